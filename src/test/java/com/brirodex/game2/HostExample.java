/*
 * Drives one whole session and prints what happens rather than asserting it. The splash hands off
 * once the clock moves one second, and the feature named in the properties file is built by
 * reflection. Every JS call goes through call() and every dialog click through press(), so each
 * callback is printed before the next step starts.
 */
package com.brirodex.game2;

import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.os.Looper;
import android.widget.EditText;
import com.quicksdk.User;
import io.dcloud.common.DHInterface.IWebview;
import java.time.Duration;
import java.util.Arrays;
import javax.xml.xpath.XPathFactory;
import org.json.JSONArray;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowDialog;
import org.xml.sax.InputSource;

/**
 * The start (mvn -B test -Dtest=HostExample): launches the app as Android would, then plays the
 * DCloud runtime's part: it creates the feature registered as HBQuick, hands it a page that prints
 * each callback, and calls it as the game's JS would.
 */
@RunWith(RobolectricTestRunner.class)
public class HostExample {
    private Object feature;
    private IWebview page;
    /**
     * Counts calls so that each one gets a new callback id: cb1, cb2 and so on.
     */
    private int ids;

    @Test
    public void run() throws Exception {
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Starts HBApp with the intent the splash started, as Android would; its onCreate then
        // runs QuickSDK init.
        Activity app = Robolectric.buildActivity(HBApp.class, shadowOf(splash).getNextStartedActivity()).setup().get();
        System.out.println("splash finished: " + splash.isFinishing() + "; main screen: " + app.getClass().getSimpleName());

        String registered = XPathFactory.newInstance().newXPath().evaluate("//feature[@name='HBQuick']/@value",
                new InputSource("src/main/assets/data/dcloud_properties.xml"));
        // Needs a public no-argument constructor. An empty XPath result makes Class.forName throw.
        feature = Class.forName(registered).getDeclaredConstructor().newInstance();
        page = new IWebview() {
            public Activity getActivity() { return app; }
            public void evalJS(String js) { System.out.println("evalJS: " + js); }
        };

        call("sdkLogoutNotifier");
        call("sdkExitNotifier");
        call("sdkSwitchAccountNotifier");
        call("sdkLogin");
        AlertDialog signIn = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) signIn.findViewById(android.R.id.edit)).setText("player1");
        press(signIn, AlertDialog.BUTTON_POSITIVE);
        // Sixteen values. JobsTest expects the first, add, to mark a new role, and expects fifteen
        // values to be ignored.
        call("sdkRoleInfo", "add", "1", "S1", "Hero", "1001", "500", "3", "40", "Guild", "1700000000", "7", "m", "9000", "2", "Mage", "none");
        System.out.println("role reached the SDK: " + User.getInstance().roleInfo.getGameRoleName() + ", new: " + User.getInstance().isCreate);
        // The billing service always reports this order unpaid, so the pay callback prints failed.
        call("sdkPay", "1", "S1", "Hero", "1001", "40", "3", "500", "Guild", "order-1", "Gems", "10", "6", "gem10", "extra");
        call("sdkLogout");
        call("sdkExitBox");
        press((AlertDialog) ShadowDialog.getLatestDialog(), AlertDialog.BUTTON_POSITIVE);
    }

    private void call(String method, String... args) throws Exception {
        System.out.println("JS calls HBQuick." + method);
        // The values travel as one JSON string, not as a nested array. For example, a third call
        // with the single value a sends cb3 followed by the string ["a"].
        JSONArray array = new JSONArray().put("cb" + ++ids).put(new JSONArray(Arrays.asList(args)).toString());
        feature.getClass().getMethod(method, IWebview.class, JSONArray.class).invoke(feature, page, array);
    }

    private static void press(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        // Drains posted main-thread work so the button's callback, and any evalJS it causes,
        // finish before the next call.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
