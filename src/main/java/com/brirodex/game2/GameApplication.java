/*
 * Application class that adds nothing of its own and only runs the QuickSDK base startup.
 */
package com.brirodex.game2;

import com.quicksdk.QuickSdkApplication;

public class GameApplication extends QuickSdkApplication {

    @Override
    public void onCreate() {
        super.onCreate();
    }
}
