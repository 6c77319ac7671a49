// Stand-in for QuickSDK's sign-in service: a plain dialog signs in under the typed name.
package com.quicksdk;

import android.app.Activity;
import android.app.AlertDialog;
import android.widget.EditText;
import com.quicksdk.entity.GameRoleInfo;
import com.quicksdk.entity.UserInfo;
import com.quicksdk.notifier.LoginNotifier;
import com.quicksdk.notifier.LogoutNotifier;
import java.util.UUID;

public class User {
    private static final User INSTANCE = new User();
    /** The last role info and its new-role flag, as the SDK received them. */
    public GameRoleInfo roleInfo;
    public boolean isCreate;

    public static User getInstance() { return INSTANCE; }

    public void login(Activity activity) {
        EditText name = new EditText(activity);
        name.setId(android.R.id.edit);
        LoginNotifier notifier = QuickSDK.getInstance().getLoginNotifier();
        new AlertDialog.Builder(activity).setTitle("Sign in").setView(name)
                .setPositiveButton("Log in", (d, w) -> {
                    String account = name.getText().toString();
                    if (account.isEmpty()) {
                        notifier.onFailed("login failed", "empty account name");
                        return;
                    }
                    UserInfo user = new UserInfo();
                    user.setUID("dj" + account);
                    user.setUserName(account);
                    user.setToken(UUID.randomUUID().toString());
                    notifier.onSuccess(user);
                })
                .setNegativeButton("Cancel", (d, w) -> notifier.onCancel()).show();
    }

    public void logout(Activity activity) {
        LogoutNotifier notifier = QuickSDK.getInstance().getLogoutNotifier();
        if (notifier != null) notifier.onSuccess();
    }

    public void setGameRoleInfo(Activity activity, GameRoleInfo roleInfo, boolean isCreate) {
        this.roleInfo = roleInfo;
        this.isCreate = isCreate;
    }
}
