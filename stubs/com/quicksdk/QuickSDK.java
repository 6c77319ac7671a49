// Stand-in for QuickSDK: holds the game's notifiers.
package com.quicksdk;

import com.quicksdk.notifier.*;

public class QuickSDK {
    private static final QuickSDK INSTANCE = new QuickSDK();
    private InitNotifier initNotifier;
    private LoginNotifier loginNotifier;
    private LogoutNotifier logoutNotifier;
    private SwitchAccountNotifier switchAccountNotifier;
    private PayNotifier payNotifier;
    private ExitNotifier exitNotifier;

    public static QuickSDK getInstance() { return INSTANCE; }

    public void setInitNotifier(InitNotifier n) { initNotifier = n; }
    public InitNotifier getInitNotifier() { return initNotifier; }
    public void setLoginNotifier(LoginNotifier n) { loginNotifier = n; }
    public LoginNotifier getLoginNotifier() { return loginNotifier; }
    public void setLogoutNotifier(LogoutNotifier n) { logoutNotifier = n; }
    public LogoutNotifier getLogoutNotifier() { return logoutNotifier; }
    public void setSwitchAccountNotifier(SwitchAccountNotifier n) { switchAccountNotifier = n; }
    public SwitchAccountNotifier getSwitchAccountNotifier() { return switchAccountNotifier; }
    public void setPayNotifier(PayNotifier n) { payNotifier = n; }
    public PayNotifier getPayNotifier() { return payNotifier; }
    public void setExitNotifier(ExitNotifier n) { exitNotifier = n; }
    public ExitNotifier getExitNotifier() { return exitNotifier; }

    public boolean isShowExitDialog() { return Sdk.getInstance().adapter.isShowExitDialog(); }
}
