// Stand-in for QuickSDK: starts and exits through the channel adapter.
package com.quicksdk;

import android.app.Activity;
import com.quicksdk.apiadapter.ISdkAdapter;
import com.quicksdk.apiadapter.downjoy.SdkAdapter;

public class Sdk {
    private static final Sdk INSTANCE = new Sdk();
    final ISdkAdapter adapter = SdkAdapter.getInstance();

    public static Sdk getInstance() { return INSTANCE; }

    public void init(Activity activity, String productCode, String productKey) { adapter.init(activity); }

    public void exit(Activity activity) { adapter.exit(activity); }
}
