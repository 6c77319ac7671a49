// Stand-in for QuickSDK: the player's answer to the channel's exit dialog.
package com.quicksdk.notifier;

public interface ExitNotifier {
    void onSuccess();
    void onFailed(String message, String trace);
}
