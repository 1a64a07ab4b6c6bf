/*
 * Robolectric tests of the screens without a server: the home and Me tabs, each home entry's
 * feature code, ButterKnife unbinding, the cleaning, process and Wi-Fi tasks, and the result
 * screen's shortcut buttons. The helpers build MainActivity with or without a "type" extra and
 * read texts from its views. idle() drains the main looper between clicks. Files written under
 * external storage and the app cache let the cleaning test check exactly which bytes go.
 */
package melrelor.speed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.ActivityManager.RunningAppProcessInfo;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWifiInfo;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import melrelor.speed.fragment.CleanSuccessFragment;
import melrelor.speed.fragment.MainFragment;
import melrelor.speed.utils.SPUtil;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    /** Each view that MainFragment_ViewBinding routes to itemClick, and its feature code. */
    static final int[][] ENTRIES = {
            {R.id.iv_bg_center, 0}, {R.id.tv_btn_clean_now1, 0}, {R.id.fl_wx, 0}, {R.id.fl_fast, 1},
            {R.id.fl_wd, 11}, {R.id.btn_xx3, 11}, {R.id.tv_btn_clean_now2, 11},
            {R.id.fl_safe, 12}, {R.id.btn_xx5, 12}, {R.id.tv_btn_clean_now3, 12},
            {R.id.fl_power, 13}, {R.id.btn_xx6, 13}, {R.id.tv_btn_clean_now4, 13},
            {R.id.fl_wifi, 14}, {R.id.btn_xx7, 14}, {R.id.tv_btn_clean_now5, 14},
    };

    /** ButterKnife takes clicks again after this. */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static MainActivity home() {
        // setup() takes the activity through create, start and resume, so its fragments are
        // committed.
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    static MainActivity start(int type) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("type", type);
        return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    }

    static CleanSuccessFragment result(MainActivity activity) {
        // With a feature code, the result fragment is the only one added.
        return (CleanSuccessFragment) activity.getSupportFragmentManager().getFragments().get(0);
    }

    static String text(MainActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static File file(File folder, int size) throws IOException {
        folder.mkdirs();
        // Writes size zero bytes to f.bin, so each file adds exactly size to the freed total.
        return Files.write(new File(folder, "f.bin").toPath(), new byte[size]).toFile();
    }

    @Test
    public void startsOnHomeTabAndSwitchesTabs() {
        MainActivity activity = home();
        View home = activity.findViewById(R.id.rl_main_clean);
        View me = activity.findViewById(R.id.btn_fankui);
        assertTrue(home.isShown());
        assertFalse(me.isShown());

        activity.findViewById(R.id.tab_me).performClick();
        idle();
        assertFalse(home.isShown());
        assertTrue(me.isShown());
        // The first run was recorded during this run, so zero whole days have passed, and the tab
        // shows 1天.
        assertEquals("1天", text(activity, R.id.tv_sum_days));
    }

    @Test
    public void everyHomeEntryOpensItsFeature() {
        MainActivity activity = home();
        for (int[] entry : ENTRIES) {
            activity.findViewById(entry[0]).performClick();
            // Without draining the looper here, the next click in the loop would be ignored.
            idle();
            assertEquals(entry[1], shadowOf(activity).getNextStartedActivity().getIntExtra("type", -1));
        }
    }

    @Test
    public void unbindClearsFieldsAndListenersOnce() {
        MainActivity activity = home();
        MainFragment fragment = (MainFragment) activity.getSupportFragmentManager().getFragments().get(0);
        Unbinder unbinder = ButterKnife.bind(fragment, fragment.rootView);
        unbinder.unbind();
        assertNull(fragment.iv_bg_center);
        assertNull(fragment.app_bar);
        assertFalse(activity.findViewById(R.id.fl_wx).hasOnClickListeners());
        // A second unbind on the same Unbinder throws.
        assertThrows(IllegalStateException.class, unbinder::unbind);
    }

    @Test
    public void cleanDeletesCachesAndAddsToTotal() throws IOException {
        File data = new File(Environment.getExternalStorageDirectory(), "Android/data");
        // Only the file inside cache is counted; the one under files must survive.
        File other = file(new File(data, "com.other/cache/img"), 1000);
        File kept = file(new File(data, "com.other/files"), 700);
        File own = file(RuntimeEnvironment.getApplication().getCacheDir(), 536);
        App.cleanRubbishSum = 100;

        MainActivity activity = start(0);
        assertFalse(other.exists());
        assertFalse(own.exists());
        assertTrue(kept.exists());
        assertEquals("手机清理", text(activity, R.id.tv_title));
        // 1000 + 536 = 1536 bytes, shown as 1.5KB; the total 100 + 1536 = 1636 is also saved.
        assertEquals("已清理垃圾 1.5KB", text(activity, R.id.tv_desc));
        assertEquals(1636L, App.cleanRubbishSum);
        assertEquals(1636L, SPUtil.get("clean_rubbish_sum", 0L));
    }

    @Test
    public void resultButtonsOpenTwoOtherFeatures() {
        // Each code in turn; the two shortcuts must name two other, distinct features.
        for (int type : App.warnTypes) {
            MainActivity activity = start(type);
            CleanSuccessFragment result = result(activity);
            int first = App.warnTypes[result.fastIndex1];
            int second = App.warnTypes[result.fastIndex2];
            assertEquals(MainActivity.getFeatureName(type), text(activity, R.id.tv_title));
            assertNotEquals(type, first);
            assertNotEquals(type, second);
            assertNotEquals(first, second);
            assertEquals(MainActivity.getFeatureName(first), result.btn_fast_1.getText().toString());

            result.btn_fast_2.performClick();
            idle();
            assertEquals(second, shadowOf(activity).getNextStartedActivity().getIntExtra("type", -1));
            // Following a shortcut finishes the current result screen.
            assertTrue(activity.isFinishing());
        }
    }

    @Test
    public void tasksReadTheDeviceState() {
        // Code 12 only provides an activity; runTask is then called directly.
        MainActivity activity = start(12);
        ActivityManager manager = (ActivityManager) activity.getSystemService(Context.ACTIVITY_SERVICE);
        List<RunningAppProcessInfo> processes = new ArrayList<>();
        for (String name : new String[]{"melrelor.speed", "com.music", "com.maps"}) {
            processes.add(new RunningAppProcessInfo(name, processes.size(), new String[]{name}));
        }
        shadowOf(manager).setProcesses(processes);
        // Three processes, one of them this app's own, so two are ended, and com.maps is the last
        // package asked to stop.
        assertEquals("已结束 2 个后台进程", activity.runTask(1));
        assertEquals("com.maps", shadowOf(manager).getBackgroundPackage());

        // With no connection info set, the shadow reports no network.
        assertEquals("未连接WiFi", activity.runTask(14));
        WifiInfo wifi = ShadowWifiInfo.newInstance();
        shadowOf(wifi).setSSID("home");
        shadowOf(wifi).setNetworkId(4);
        shadowOf((WifiManager) activity.getApplicationContext().getSystemService(Context.WIFI_SERVICE)).setConnectionInfo(wifi);
        assertEquals("WiFi \"home\" 连接安全", activity.runTask(14));
    }

    @Test
    public void meTabShowsSavedTotalsAndOpensItsPages() {
        // Three days and a minute ago; the tab shows one day more than the whole days passed.
        SPUtil.put("first_run_time", System.currentTimeMillis() - 3 * 24 * 3600 * 1000L - 60000);
        SPUtil.put("clean_rubbish_sum", 1536L);
        // A restart loads the saved total and keeps the first-run time.
        RuntimeEnvironment.getApplication().onCreate();
        MainActivity activity = home();
        assertEquals("1.5KB", text(activity, R.id.tv_sum_data));
        assertEquals("4天", text(activity, R.id.tv_sum_days));

        activity.findViewById(R.id.btn_fankui).performClick();
        idle();
        assertEquals(FeedbackActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        activity.findViewById(R.id.btn_yinshi).performClick();
        idle();
        Intent page = shadowOf(activity).getNextStartedActivity();
        // The privacy link carries the channel and the package name as query parameters.
        assertEquals("http://app.example:8286/page/privacy?channel=official&pkg=melrelor.speed", page.getDataString());
        WebViewActivity web = Robolectric.buildActivity(WebViewActivity.class, page).setup().get();
        assertEquals("隐私政策", web.getTitle().toString());
        WebView webView = (WebView) ((ViewGroup) web.findViewById(android.R.id.content)).getChildAt(0);
        // The WebView loads exactly the URL from the intent.
        assertEquals(page.getDataString(), shadowOf(webView).getLastLoadedUrl());
    }
}
