/*
 * Robolectric tests that start MainActivity from the manifest's launcher intent, call JSBridge's
 * static methods the way the game's JS would, and then run the main looper. They check what lands
 * on the splash dialog, the counters and flags of McSdkManager, and the replies that
 * ExportJavaFunction.calls records. Tests change the SDK's behaviour through its public fields
 * before they make the call.
 */
package demo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.evvilor.McSdkManager;

import layaair.game.browser.ExportJavaFunction;

import org.json.JSONArray;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Duration;

/** The app as its manifest starts it, with the game's JS calls made as the engine makes them. */
@RunWith(RobolectricTestRunner.class)
public class JSBridgeTest {
    private MainActivity activity;
    private McSdkManager sdk;

    @Before
    public void launch() {
        // The list is static, so it is cleared before each test; indexes such as get(0) and the
        // count of 3 then hold per test.
        ExportJavaFunction.calls.clear();
        Application app = RuntimeEnvironment.getApplication();
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(MainActivity.class.getName(), launcher.getComponent().getClassName());
        // setup() runs the activity through create, start and resume, so the splash is showing and
        // its tip loop has been posted.
        activity = Robolectric.buildActivity(MainActivity.class, launcher).setup().get();
        sdk = McSdkManager.getInstance();
    }

    private static void idle() {
        // Runs everything already posted to the main looper, so any work that JSBridge queued is
        // done before the asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void assertLastCall(String method, String value) {
        // Reads the newest reply only; an earlier reply is checked by index.
        String[] call = ExportJavaFunction.calls.get(ExportJavaFunction.calls.size() - 1);
        assertEquals(JSBridge.class.getName(), call[0]);
        assertEquals(method, call[1]);
        assertEquals(value, call[2]);
    }

    @Test
    public void appStartsWithSplash() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof MyApplication);
        // A non-null instance shows the SDK was started during application startup.
        assertTrue(sdk != null);
        assertSame(activity, JSBridge.mMainActivity);
        assertTrue(MainActivity.mSplashDialog.isShowing());
    }

    @Test
    public void splashFollowsJs() throws Exception {
        SplashDialog splash = MainActivity.mSplashDialog;
        TextView tip = splash.findViewById(R.id.splash_tip);
        TextView percent = splash.findViewById(R.id.splash_percent);
        JSBridge.setFontColor("#FF0000");
        JSBridge.setTips(new JSONArray("[\"one\",\"two\"]"));
        JSBridge.bgColor("#123456");
        // 45.9 is expected to show as "45%", so the fraction is dropped, not rounded.
        JSBridge.loading(45.9);
        JSBridge.showTextInfo(false);
        idle();
        assertEquals(Color.RED, tip.getCurrentTextColor());
        assertEquals(Color.RED, percent.getCurrentTextColor());
        assertEquals("one", tip.getText().toString());
        // Moving the clock one second lets the reposted tip runnable run, so the tips go one, two
        // and back to one.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("two", tip.getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("one", tip.getText().toString());
        // A colour with no alpha part is expected to come out opaque.
        assertEquals(0xFF123456, ((ColorDrawable) splash.findViewById(R.id.splash_root).getBackground()).getColor());
        assertEquals("45%", percent.getText().toString());
        assertEquals(View.GONE, tip.getVisibility());
        assertEquals(View.GONE, percent.getVisibility());

        JSBridge.showTextInfo(true);
        JSBridge.hideSplash();
        idle();
        assertEquals(View.VISIBLE, percent.getVisibility());
        assertFalse(splash.isShowing());
    }

    @Test
    public void bannerAndInsertReachSdk() {
        JSBridge.onShowBannerAD();
        JSBridge.onShowInsertAD();
        idle();
        assertEquals(1, sdk.bannersShown);
        assertEquals(1, sdk.insertsShown);
    }

    @Test
    public void videoRepliesByOutcome() {
        JSBridge.onShowVideoAD();
        idle();
        // A full play is expected to send a "200" reply first and an empty object as the last
        // reply.
        assertEquals("{\"code\":\"200\"}", ExportJavaFunction.calls.get(0)[2]);
        assertLastCall("onShowVideoAD", "{}");

        // Closed early, the video gets onClose(false) without onCompleteAward, and the reply is
        // "202".
        sdk.videoClosedEarly = true;
        JSBridge.onShowVideoAD();
        idle();
        assertLastCall("onShowVideoAD", "{\"code\":\"202\"}");

        // videoClosedEarly is still true here, but McSdkManager checks the error first, so the
        // reply is "201".
        sdk.videoError = "no fill";
        JSBridge.onShowVideoAD();
        idle();
        assertLastCall("onShowVideoAD", "{\"code\":\"201\"}");
    }

    @Test
    public void ggTypeIsSdkValueAsNumber() {
        sdk.ggValue = 3;
        JSBridge.getGGType();
        idle();
        // The SDK value is expected as a JSON number, not a string.
        assertLastCall("getGGType", "{\"gType\":3}");
    }

    @Test
    public void privacyShowsOnMainActivity() {
        JSBridge.onShowPrivacy();
        idle();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        // The dialog's context wraps the activity, so the check goes through its base context.
        assertSame(activity, ((ContextWrapper) dialog.getContext()).getBaseContext());
    }

    @Test
    public void moreGameReachesSdk() {
        JSBridge.moreGame();
        idle();
        assertEquals(1, sdk.moreRequests);
    }

    @Test
    public void payToRepliesByPayment() {
        JSBridge.PayTo("7", "6.0", "gold");
        idle();
        // With paid false, mcpay calls onFalse, and the reply is "0".
        assertLastCall("PayTo", "0");

        sdk.paid = true;
        JSBridge.PayTo("7", "6.0", "gold");
        idle();
        assertLastCall("PayTo", "1");
    }

    @Test
    public void orderQueryReportsPaidOrderOnce() {
        JSBridge.PayTo("7", "6.0", "gold");
        JSBridge.orderQuery();
        idle();
        // An unpaid order is never queued, so orderQuery sends nothing, and the last reply is
        // still the PayTo one.
        assertLastCall("PayTo", "0");

        sdk.paid = true;
        JSBridge.PayTo("7", "6.0", "gold");
        JSBridge.orderQuery();
        JSBridge.orderQuery();
        idle();
        assertLastCall("orderQuery", "7");
        // The three replies are PayTo "0", PayTo "1" and orderQuery "7". The second orderQuery
        // adds nothing, because doQuery empties its queue.
        assertEquals(3, ExportJavaFunction.calls.size());
    }
}
