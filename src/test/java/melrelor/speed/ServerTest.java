/*
 * Robolectric tests against a local HTTP server that serves the config and records each request in
 * AppServer.received. The server runs for the whole class, and app.server points App at it, so
 * each test's App.onCreate fetches that config; tests then wait for it with waitFor. The tests
 * cover the Me tab's slot9 ad and its traces, result-screen ads for each source, disabled ads, and
 * feedback posting.
 */
package melrelor.speed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.ScrollView;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.function.BooleanSupplier;

import appserver.AppServer;
import melrelor.speed.bean.HomeConfig;
import melrelor.speed.fragment.CleanSuccessFragment;
import melrelor.speed.fragment.MeFragment;

/** Config, ads and feedback, with the app server stand-in of stubs/server on this machine. */
@RunWith(RobolectricTestRunner.class)
public class ServerTest {
    static HttpServer server;
    static String before;

    @BeforeClass
    public static void startServer() throws Exception {
        Path config = Files.createTempFile("config", ".json");
        // Port 0 lets the system pick a free port. The config file is filled after the start
        // because its trace URLs need that port.
        server = AppServer.start(0, config);
        String url = "http://127.0.0.1:" + server.getAddress().getPort();
        Files.writeString(config, "{'ad_switch':true,'sdk_ad':{'slot9':{'sourceId':6,'adId':'s9','traceLoad':'" + url
                + "/load','traceShow':'" + url + "/show','traceClick':'" + url + "/click'}}}");
        // The earlier value is kept for stopServer.
        before = System.setProperty("app.server", url);
    }

    @AfterClass
    public static void stopServer() {
        server.stop(0);
        System.setProperty("app.server", before);
    }

    @After
    public void forget() {
        // Cleared so no config or recorded request leaks into the next test.
        App.homeConfig = null;
        AppServer.received.clear();
    }

    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Polls up to 100 times, 50 ms apart (about 5 seconds), running main-looper tasks each
        // time so the posted config step can happen; the final assert fails on timeout.
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            AppTest.idle();
        }
        assertTrue(condition.getAsBoolean());
    }

    /** Replaces the server's config, once it has arrived. */
    static CleanSuccessFragment resultScreenWith(boolean adSwitch, int sourceId) throws InterruptedException {
        // Waiting first keeps the background fetch from later overwriting the replacement set
        // below.
        waitFor(() -> App.homeConfig != null);
        // slot16 has no trace URLs, so no traces are sent for this ad.
        App.homeConfig = new Gson().fromJson("{'ad_switch':" + adSwitch + ",'sdk_ad':{'slot16':{'sourceId':" + sourceId + ",'adId':'s16'}}}", HomeConfig.class);
        CleanSuccessFragment result = AppTest.result(AppTest.start(12));
        AppTest.idle();
        return result;
    }

    @Test
    public void arrivingConfigShowsMeTabAdAndSendsItsTraces() throws Exception {
        MainActivity activity = AppTest.home();
        ScrollView ad = ((MeFragment) activity.getSupportFragmentManager().getFragments().get(1)).scroll_view_ad;
        // The ad appears once the config has arrived and MeFragment has loaded its slot9 native
        // ad.
        waitFor(() -> ad.getChildCount() == 1);
        assertEquals(View.VISIBLE, ad.getVisibility());
        waitFor(() -> AppServer.received.contains("GET /load") && AppServer.received.contains("GET /show"));

        ad.getChildAt(0).performClick();
        // Clicking the ad removes it and sends the click trace.
        assertEquals(0, ad.getChildCount());
        waitFor(() -> AppServer.received.contains("GET /click"));
    }

    @Test
    public void resultScreenShowsAdOfEachKindUnlessAdsAreOff() throws Exception {
        CleanSuccessFragment result = resultScreenWith(true, 6);
        assertEquals(View.VISIBLE, result.native_video_view.getVisibility());
        assertEquals(1, result.native_video_view.getChildCount());
        // Disliking the native ad removes it.
        result.native_video_view.getChildAt(0).performLongClick();
        assertEquals(0, result.native_video_view.getChildCount());

        result = resultScreenWith(true, 2);
        assertEquals(View.VISIBLE, result.fl_adContainer.getVisibility());
        assertEquals(1, result.fl_adContainer.getChildCount());
        assertEquals(View.GONE, result.native_video_view.getVisibility());

        // With ad_switch false, nothing is added.
        assertEquals(0, resultScreenWith(false, 2).fl_adContainer.getChildCount());
        MeFragment me = (MeFragment) AppTest.home().getSupportFragmentManager().getFragments().get(1);
        me.onConfigUpdated();
        // With ads off, onConfigUpdated requests no ad.
        assertFalse(me.adRequested);
        // Ads turned on by a config with no slot9 leave the Me tab's hosts hidden.
        App.homeConfig.ad_switch = true;
        me.onConfigUpdated();
        assertEquals(View.GONE, me.scroll_view_ad.getVisibility());
    }

    @Test
    public void feedbackIsSentUnlessEmpty() throws Exception {
        FeedbackActivity activity = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        activity.findViewById(R.id.btn_submit).performClick();
        assertEquals("请输入您的意见", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());

        ((EditText) activity.findViewById(R.id.et_feedback)).setText("清理很快");
        activity.findViewById(R.id.btn_submit).performClick();
        assertEquals("感谢您的反馈", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
        waitFor(() -> AppServer.received.contains("POST /feedback 清理很快"));
        // Only one POST is recorded, for the one accepted submission.
        assertEquals(1, AppServer.received.stream().filter(request -> request.startsWith("POST")).count());
    }
}
