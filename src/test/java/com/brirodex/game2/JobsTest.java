/*
 * Each test calls one HBQuick method as the JS would, over a page whose evalJS lines collect in
 * js. message() then checks the last line's callback id and keep flag and returns its message
 * text. Dialogs are answered by filling the shown EditText and clicking a button through press().
 * What reached the SDK is read back from the User and Payment singletons, whose fields outlive a
 * call, so tests null them before checking that nothing arrived.
 */
package com.brirodex.game2;

import static android.app.AlertDialog.BUTTON_NEGATIVE;
import static android.app.AlertDialog.BUTTON_POSITIVE;
import static java.util.Arrays.asList;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.EditText;
import com.quicksdk.*;
import com.quicksdk.apiadapter.downjoy.SdkAdapter;
import com.quicksdk.entity.*;
import com.quicksdk.notifier.*;
import io.dcloud.common.DHInterface.*;
import java.time.Duration;
import java.util.*;
import javax.xml.xpath.XPathFactory;
import org.json.*;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowDialog;
import org.xml.sax.InputSource;

/** One test a job of the app, HBQuick called as the game's JS calls it over a page that records each callback. */
@RunWith(RobolectricTestRunner.class)
public class JobsTest {
    private final List<String> js = new ArrayList<>();
    private final HBQuick quick = new HBQuick();
    private IWebview page;

    @Before
    public void openMainScreen() {
        // Built fresh before each test so that page always has a live activity for dialogs;
        // creating it also runs QuickSDK init.
        Activity app = Robolectric.buildActivity(HBApp.class).setup().get();
        page = new IWebview() {
            public Activity getActivity() { return app; }
            public void evalJS(String line) { js.add(line); }
        };
    }

    @Test
    public void launchShowsWhiteSplashThenHBAppWhichStartsDownjoy() {
        // A one-element array lets the anonymous notifier set a flag the test can read, since
        // captured locals must be effectively final.
        boolean[] initialised = {false};
        QuickSDK.getInstance().setInitNotifier(new InitNotifier() {
            public void onSuccess() { initialised[0] = true; }
            public void onFailed(String message, String trace) { }
        });
        // Hides the icon first, so a shown icon later can only come from this launch.
        SdkAdapter.getInstance().hideToolbar();
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ViewGroup content = splash.findViewById(android.R.id.content);
        assertEquals(Color.WHITE, ((ColorDrawable) content.getChildAt(0).getBackground()).getColor());
        // Nothing has started yet, because the hand-off waits on a delayed post.
        assertNull(shadowOf(splash).getNextStartedActivity());
        // Moving the looper clock one second runs that post; the checks below expect it to start
        // HBApp and finish the splash.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(HBApp.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        Robolectric.buildActivity(HBApp.class, next).setup();
        // True only if the new HBApp's init reported success to the notifier registered above.
        assertTrue(initialised[0]);
        assertTrue(SdkAdapter.getInstance().getDownjoy().isIconShown());
    }

    @Test
    public void runtimeFindsHBQuickRegistered() throws Exception {
        String registered = XPathFactory.newInstance().newXPath().evaluate("//feature[@name='HBQuick']/@value",
                new InputSource("src/main/assets/data/dcloud_properties.xml"));
        // A missing registration gives an empty string here, and Class.forName then throws, so the
        // test fails on it too.
        assertTrue(StandardFeature.class.isAssignableFrom(Class.forName(registered)));
    }

    @Test
    public void sdkLoginAnswersSuccessFailureAndCancel() throws Exception {
        logIn("p1", BUTTON_POSITIVE);
        JSONObject user = new JSONObject(message("login", false));
        // User.login makes the uid dj plus the typed name, so p1 gives djp1. Success is expected
        // to carry ok 200 and channel type 1.
        assertEquals(asList(200, 1, "djp1", "p1"), asList(user.get("ok"), user.get("channeltype"), user.get("uid"), user.get("username")));
        // The token is a random UUID, so only its presence is checked.
        assertFalse(user.getString("token").isEmpty());
        logIn("", BUTTON_POSITIVE);
        // An empty name goes to onFailed, and the expected text joins its message and trace with a
        // colon.
        assertEquals("{\"ok\":1,\"msg\":\"login failed:empty account name\"}", message("login", false));
        logIn("p1", BUTTON_NEGATIVE);
        assertEquals("{\"ok\":0}", message("login", false));
    }

    @Test
    public void sdkLogoutAnswersOkAndKeepsTheCallback() {
        quick.sdkLogoutNotifier(page, args("logout"));
        quick.sdkLogout(page, args("unused"));
        // The reply goes to the id given to sdkLogoutNotifier, not to sdkLogout's. It keeps the
        // callback so that later sign-outs reach the page too.
        assertEquals("\"ok\"", message("logout", true));
    }

    @Test
    public void switchedAccountReachesJs() {
        quick.sdkSwitchAccountNotifier(page, args("switch"));
        UserInfo user = new UserInfo();
        user.setUID("7");
        user.setUserName("p2");
        user.setToken("t");
        // Plays the channel reporting a switch. The reply keeps the callback so that later
        // switches also reach the page.
        QuickSDK.getInstance().getSwitchAccountNotifier().onSuccess(user);
        assertEquals("{\"ok\":200,\"channeltype\":1,\"uid\":\"7\",\"username\":\"p2\",\"token\":\"t\"}", message("switch", true));
        QuickSDK.getInstance().getSwitchAccountNotifier().onFailed("a", "b");
        assertEquals("{\"ok\":1}", message("switch", true));
    }

    @Test
    public void sdkRoleInfoReachesTheSdkAsNewRoleOnlyForAdd() {
        // Index 0 is the action. The rest fill the role in order: server id, server name, role
        // name, role id and on to the friend list. The party role name and id are expected to copy
        // the role name and id, Hero and 1001.
        String[] role = {"add", "s1", "S1", "Hero", "1001", "500", "3", "40", "Guild", "170", "7", "m", "900", "2", "Mage", "f1"};
        quick.sdkRoleInfo(page, args("role", role));
        GameRoleInfo info = User.getInstance().roleInfo;
        assertTrue(User.getInstance().isCreate);
        assertEquals(asList("Hero", "1001", "Hero", "1001", "2", "Mage", "f1"), asList(info.getGameRoleName(), info.getGameRoleID(),
                info.getPartyRoleName(), info.getPartyRoleId(), info.getProfessionId(), info.getProfession(), info.getFriendlist()));
        // With update in place of add, the role is expected to reach the SDK as not new.
        role[0] = "update";
        quick.sdkRoleInfo(page, args("role", role));
        assertFalse(User.getInstance().isCreate);
        User.getInstance().roleInfo = null;
        // Fifteen values, one short, are expected to be dropped before the SDK. Nulling the field
        // just above makes that visible.
        quick.sdkRoleInfo(page, args("role", Arrays.copyOf(role, 15)));
        assertNull(User.getInstance().roleInfo);
    }

    @Test
    public void sdkPayAnswersOrderIdFailedOrCancel() {
        String[] order = {"s1", "S1", "Hero", "1001", "40", "3", "500", "Guild", "o1", "Gems", "10", "6", "g10", "x"};
        quick.sdkPay(page, args("pay", order));
        // Payment.pay reports failure at once, so the first reply is failed.
        assertEquals("\"failed\"", message("pay", false));
        OrderInfo sent = Payment.getInstance().orderInfo;
        // Indexes 10 and 11 are parsed to count 10 and amount 6, and index 3 becomes the role id
        // 1001.
        assertEquals(asList("o1", 10, 6, "1001"), asList(sent.getCpOrderID(), sent.getCount(), sent.getAmount(), Payment.getInstance().roleInfo.getGameRoleID()));
        PayNotifier notifier = QuickSDK.getInstance().getPayNotifier();
        notifier.onSuccess("sdk9", "o1", "x"); // paid: only a test may say so
        assertEquals("\"sdk9\"", message("pay", false));
        notifier.onCancel("o1");
        assertEquals("\"cancel\"", message("pay", false));
        js.clear();
        Payment.getInstance().orderInfo = null;
        // A count that is not a number is expected to stop the call before billing, with no
        // callback at all.
        order[10] = "ten";
        quick.sdkPay(page, args("pay", order));
        assertNull(Payment.getInstance().orderInfo);
        assertTrue(js.isEmpty());
    }

    @Test
    public void exitDialogSendsOkOnlyWhenConfirmed() {
        quick.sdkExitNotifier(page, args("exit"));
        quick.sdkExitBox(page, args("box"));
        // Cancelling sends nothing, so the exit callback is still waiting.
        press(BUTTON_NEGATIVE);
        assertTrue(js.isEmpty());
        // sdkExit is expected to open the same dialog, and only the confirm reaches the page,
        // exactly once.
        quick.sdkExit(page, args("unused"));
        press(BUTTON_POSITIVE);
        assertEquals("\"ok\"", message("exit", false));
        assertEquals(1, js.size());
    }

    @Test
    public void downjoyAdapterSwitchesItsIconAndOwnsTheExitDialog() {
        SdkAdapter adapter = SdkAdapter.getInstance();
        adapter.hideToolbar();
        assertFalse(adapter.getDownjoy().isIconShown());
        adapter.showToolbar();
        assertTrue(adapter.getDownjoy().isIconShown());
        // QuickSDK answers this from the adapter that Sdk holds.
        assertTrue(QuickSDK.getInstance().isShowExitDialog());
    }

    private static JSONArray args(String callbackId, String... values) {
        // The callback id comes first, then the values as one JSON string. For example, args with
        // pay and a gives pay followed by the string ["a"].
        return new JSONArray().put(callbackId).put(new JSONArray(asList(values)).toString());
    }

    /** The message of the last callback, once its id and keep flag are checked. */
    private String message(String callbackId, boolean keep) {
        // With no callback yet, get(-1) throws, which also fails the test.
        String line = js.get(js.size() - 1);
        // The line itself is the failure message, so a mismatch shows what was sent.
        assertTrue(line, line.startsWith("plus.bridge.callbackFromNative(\"" + callbackId + "\"") && line.endsWith("keepCallback:" + keep + "});"));
        // 8 is the length of message:. For a line ending message:"ok",keepCallback:true}); this
        // returns "ok" with its quotes.
        return line.substring(line.indexOf("message:") + 8, line.lastIndexOf(",keepCallback"));
    }

    private void logIn(String name, int button) {
        quick.sdkLogin(page, args("login"));
        ((EditText) ShadowDialog.getLatestDialog().findViewById(android.R.id.edit)).setText(name);
        press(button);
    }

    private static void press(int button) {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Fails if an earlier step already closed the dialog.
        assertTrue(dialog.isShowing());
        dialog.getButton(button).performClick();
        // Runs the posted work so that callbacks from the click arrive before the asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
