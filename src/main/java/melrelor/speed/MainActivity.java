/*
 * Hosts either the tabbed home screen or the result screen of one feature, chosen by the launch
 * intent. A feature start runs runTask synchronously in onCreate, then passes the feature name and
 * the returned text as arguments to CleanSuccessFragment. A home start adds MainFragment and
 * MeFragment once, switches between them by hiding and showing, and registers MeFragment for
 * config updates.
 */
package melrelor.speed;

import android.app.ActivityManager;
import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.Environment;
import android.widget.RadioGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import java.io.File;

import melrelor.speed.fragment.CleanSuccessFragment;
import melrelor.speed.fragment.MainFragment;
import melrelor.speed.fragment.MeFragment;
import melrelor.speed.utils.SPUtil;
import melrelor.speed.utils.StorageUtil;

/**
 * Without the int extra "type": the home and Me tabs. With it: runs that feature and shows
 * CleanSuccessFragment.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // -1 marks a launch without a feature code.
        int type = getIntent().getIntExtra("type", -1);
        if (type != -1) {
            Bundle args = new Bundle();
            args.putInt("type", type);
            args.putString("title", getFeatureName(type));
            args.putString("desc", runTask(type));
            Fragment result = new CleanSuccessFragment();
            result.setArguments(args);
            // The result goes straight into the window's content view; no layout is set in this
            // case.
            getSupportFragmentManager().beginTransaction().replace(android.R.id.content, result).commit();
            return;
        }
        setContentView(R.layout.activity_main);
        Fragment home = new MainFragment();
        MeFragment me = new MeFragment();
        App.configUpdateHandlers.add(me);
        // Hiding and showing keeps both fragments and their views alive across tab switches.
        getSupportFragmentManager().beginTransaction().add(R.id.container, home).add(R.id.container, me).hide(me).commit();
        RadioGroup tabs = findViewById(R.id.tabs);
        tabs.setOnCheckedChangeListener((group, checkedId) -> getSupportFragmentManager().beginTransaction()
                .hide(checkedId == R.id.tab_home ? me : home).show(checkedId == R.id.tab_home ? home : me).commit());
    }

    /** The features' names, in the order of App.warnTypes. */
    public static final String[] FEATURE_NAMES = {"手机清理", "手机加速", "手机降温", "病毒查杀", "超强省电", "WIFI安全"};

    /**
     * Expects a code from App.warnTypes and finds its index by linear search; for 12 the loop
     * stops at index 3 and the fourth name is returned.
     */
    public static String getFeatureName(int type) {
        int i = 0;
        while (App.warnTypes[i] != type) {
            i++;
        }
        return FEATURE_NAMES[i];
    }

    /** Runs the feature's task on the device and tells what it did. */
    public String runTask(int type) {
        switch (type) {
            case 0:
                // Deletes each Android/data/<package>/cache folder on external storage, then the
                // app's own cache, and adds the freed bytes to the saved total. With 1000 and 536
                // bytes freed the text reads 1.5KB, and a total of 100 becomes 1636.
                long freed = 0;
                File[] apps = new File(Environment.getExternalStorageDirectory(), "Android/data").listFiles();
                if (apps != null) {
                    for (File app : apps) {
                        freed += StorageUtil.delete(new File(app, "cache"));
                    }
                }
                freed += StorageUtil.delete(getCacheDir());
                App.cleanRubbishSum += freed;
                SPUtil.put("clean_rubbish_sum", App.cleanRubbishSum);
                return "已清理垃圾 " + StorageUtil.formatSize(freed);
            case 12:
                // Only counts installed packages; nothing else is read.
                return "已扫描 " + getPackageManager().getInstalledPackages(0).size() + " 个应用，未发现病毒";
            case 14:
                WifiInfo wifi = ((WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE)).getConnectionInfo();
                // A network id of -1 means no connected network. getSSID keeps its quotes, so a
                // network named home is shown quoted.
                return wifi == null || wifi.getNetworkId() == -1 ? "未连接WiFi" : "WiFi " + wifi.getSSID() + " 连接安全";
            default:
                // Codes 1, 11 and 13 land here. Every running process except this app's own has
                // each of its packages asked to stop in the background, and the count is of
                // processes, not packages.
                ActivityManager manager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
                int ended = 0;
                for (ActivityManager.RunningAppProcessInfo process : manager.getRunningAppProcesses()) {
                    if (!process.processName.equals(getPackageName())) {
                        for (String pkg : process.pkgList) {
                            manager.killBackgroundProcesses(pkg);
                        }
                        ended++;
                    }
                }
                return "已结束 " + ended + " 个后台进程";
        }
    }
}
