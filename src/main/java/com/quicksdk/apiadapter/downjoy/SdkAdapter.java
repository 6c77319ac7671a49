/*
 * Adapts the Downjoy channel SDK to QuickSDK's ISdkAdapter as a lazily created singleton. init
 * obtains the Downjoy instance, shows its floating icon after login and reports success or failure
 * to QuickSDK's init notifier. exit opens Downjoy's exit dialog and forwards only a successful
 * exit to QuickSDK's exit notifier. init must run before exit, since exit uses the downjoy field
 * that init sets.
 */
package com.quicksdk.apiadapter.downjoy;

import android.app.Activity;
import android.util.Log;

import com.downjoy.DYExitChoice;
import com.downjoy.Downjoy;
import com.downjoy.DownjoyExitListener;
import com.quicksdk.QuickSDK;
import com.quicksdk.apiadapter.ISdkAdapter;
import com.quicksdk.ex.ExCollector;
import com.quicksdk.ex.ExNode;
import com.quicksdk.ex.ExUtils;

public class SdkAdapter implements ISdkAdapter {

    /**
     * Reuses ActivityAdapter's tag so logs from both adapters share one filter.
     */
    static final String TAG = ActivityAdapter.TAG;
    /**
     * Stays null until init succeeds; the toolbar methods guard against that, while exit does not.
     */
    private Downjoy downjoy;


    /**
     * Private constructor for singleton
     */
    private SdkAdapter() {
    }


    /**
     * Lazily created singleton holder
     */
    private static class AdapterHolder {
        /**
         * Class loading creates this once, on the first getInstance call.
         */
        private static final SdkAdapter INSTANCE = new SdkAdapter();
    }


    /**
     * @return the instance
     */
    public static SdkAdapter getInstance() {
        return AdapterHolder.INSTANCE;
    }


    /**
     * @return the downjoy
     */
    public Downjoy getDownjoy() {
        return downjoy;
    }


    /**
     * 检查更新
     *
     * @param activity
     */
    @Override
    public void checkUpdate(Activity activity) {
        Log.d(TAG, "checkUpdate");
        // 渠道不支持检测更新
    }


    /**
     * 渠道SDK初始化
     *
     * @param activity
     */
    @Override
    public void init(Activity activity) {
        try {
            Log.d(TAG, "init");
            this.downjoy = Downjoy.getInstance();

            this.downjoy.showDownjoyIconAfterLogined(true);
            this.downjoy.setInitLocation(0);

            // Without a registered init notifier, the result of init is silently dropped.
            if (QuickSDK.getInstance().getInitNotifier() != null) {
                QuickSDK.getInstance().getInitNotifier().onSuccess();
            }

        } catch (Exception e) {
            Log.e(TAG, "init Exception = " + e.toString());
            ExUtils.printThrowableInfo(e);
            ExCollector.reportError(e, ExNode.INIT);

            // QuickSDK初始化回调
            if (QuickSDK.getInstance().getInitNotifier() != null) {
                // Passes the exception message together with the full stack trace text.
                QuickSDK.getInstance().getInitNotifier().onFailed(e.getMessage(),
                        Log.getStackTraceString(e));
            }
        }

    }


    /**
     * 渠道退出
     */
    @Override
    public void exit(Activity activity) {
        Log.d(TAG, "exit");
        try {
            // If init never ran, downjoy is null; the resulting exception is caught below, logged
            // and reported, and no exit notifier is called.
            downjoy.openExitDialog(activity, new DownjoyExitListener() {
                @Override
                public void userOperated(DYExitChoice choice) {
                    switch (choice) {
                        case EXIT_SUCCEED:
                            if (QuickSDK.getInstance().getExitNotifier() != null) {
                                QuickSDK.getInstance().getExitNotifier().onSuccess();
                            }
                            break;
                        // Failure and cancel send nothing, so QuickSDK's exit notifier fires only
                        // on a confirmed exit.
                        case EXIT_FAIL:
                        case EXIT_CANCELED:
                            break;
                    }
                }
            });


        } catch (Exception e) {
            Log.e(TAG, "exit Exception = " + e.toString());
            ExUtils.printThrowableInfo(e);
            ExCollector.reportError(e, ExNode.EXIT);
        }
    }


    /**
     * 渠道SDK版本
     *
     * @return
     */
    @Override
    public String getChannelSdkVersion() {
        return "4.4.0";
    }


    /**
     * SDK子版本号
     *
     * @return
     */
    @Override
    public String getSdkSubVersion() {
        return "19";

    }


    /**
     * 游戏悬浮窗口快速访问工具条显示接口
     */
    public void showToolbar() {
        // Does nothing before init has set downjoy.
        if (null != this.downjoy) {
            this.downjoy.showDownjoyIconAfterLogined(true);
        }
    }


    /**
     * 游戏悬浮窗口快速访问工具条隐藏接口
     */
    public void hideToolbar() {
        if (null != this.downjoy) {
            this.downjoy.showDownjoyIconAfterLogined(false);
        }
    }


    /**
     * 渠道是否显示退出对话框
     *
     * @return 返回true，退出游戏由渠道提供退出对话框
     */
    @Override
    public boolean isShowExitDialog() {
        return true;
    }

}
