// Stand-in for QuickSDK: what a channel adapter offers it.
package com.quicksdk.apiadapter;

import android.app.Activity;

public interface ISdkAdapter {
    void checkUpdate(Activity activity);
    void init(Activity activity);
    void exit(Activity activity);
    String getChannelSdkVersion();
    String getSdkSubVersion();
    boolean isShowExitDialog();
}
