/*
 * Home tab whose entries all lead to a feature. itemClick turns the clicked view's id into a
 * feature code and starts MainActivity with it; MainActivity then runs that feature and shows its
 * result.
 */
package melrelor.speed.fragment;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.android.material.appbar.AppBarLayout;

import melrelor.speed.MainActivity;
import melrelor.speed.R;
import melrelor.speed.base.BaseFragment;

/**
 * Home tab, bound by MainFragment_ViewBinding.
 */
public class MainFragment extends BaseFragment {
    /**
     * These public fields are filled by the ButterKnife.bind call in BaseFragment and set back to
     * null when that binding is undone.
     */
    public TextView item_desc_7, tv_main_desc;
    public TextView tv_wifi_warn, tv_safe_warn, tv_fast_warn, tv_power_warn, tv_wd_warn, tv_wx_warn;
    public TextView tv_btn_clean_now1, tv_btn_clean_now2, tv_btn_clean_now3, tv_btn_clean_now4, tv_btn_clean_now5;
    public FrameLayout mContainer;
    public ScrollView scroll_view_ad;
    public ViewGroup advance_native_ad_container;
    public View v_round1, v_round2, v_round3, rl_main_clean;
    public AppBarLayout app_bar;
    public ImageView iv_bg_center;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_main;
    }

    @Override
    public void initData() {
    }

    public void itemClick(View view) {
        int type;
        switch (view.getId()) {
            case R.id.fl_fast:
                type = 1;
                break;
            case R.id.fl_wd:
            case R.id.btn_xx3:
            case R.id.tv_btn_clean_now2:
                type = 11;
                break;
            case R.id.fl_safe:
            case R.id.btn_xx5:
            case R.id.tv_btn_clean_now3:
                type = 12;
                break;
            case R.id.fl_power:
            case R.id.btn_xx6:
            case R.id.tv_btn_clean_now4:
                type = 13;
                break;
            case R.id.fl_wifi:
            case R.id.btn_xx7:
            case R.id.tv_btn_clean_now5:
                type = 14;
                break;
            // Every other id routed here, such as iv_bg_center, tv_btn_clean_now1 and fl_wx, means
            // the cleaning code 0.
            default:
                type = 0;
        }
        // A new MainActivity is started for the result, and it reads the code back from the "type"
        // extra.
        Intent intent = new Intent(getContext(), MainActivity.class);
        intent.putExtra("type", type);
        startActivity(intent);
    }
}
