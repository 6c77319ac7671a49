// Stand-in for QuickSDK: the result of the channel's start.
package com.quicksdk.notifier;

public interface InitNotifier {
    void onSuccess();
    void onFailed(String message, String trace);
}
