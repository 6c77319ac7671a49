// Stand-in for QuickSDK's billing service: it always answers unpaid.
package com.quicksdk;

import android.app.Activity;
import com.quicksdk.entity.GameRoleInfo;
import com.quicksdk.entity.OrderInfo;

public class Payment {
    private static final Payment INSTANCE = new Payment();
    /** The last order and role, as the SDK received them. */
    public OrderInfo orderInfo;
    public GameRoleInfo roleInfo;

    public static Payment getInstance() { return INSTANCE; }

    public void pay(Activity activity, OrderInfo orderInfo, GameRoleInfo roleInfo) {
        this.orderInfo = orderInfo;
        this.roleInfo = roleInfo;
        QuickSDK.getInstance().getPayNotifier().onFailed(orderInfo.getCpOrderID(), "unpaid", "billing stand-in");
    }
}
