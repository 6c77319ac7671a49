// Stand-in for QuickSDK (sign-in and billing): its application class.
package com.quicksdk;

public class QuickSdkApplication extends android.app.Application {
}
