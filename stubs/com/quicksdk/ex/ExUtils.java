// Stand-in for QuickSDK: logs an error.
package com.quicksdk.ex;

import android.util.Log;

public class ExUtils {
    public static void printThrowableInfo(Throwable t) { Log.w("QuickSDK", t); }
}
