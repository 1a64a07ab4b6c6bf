/*
 * Fills a screen with cleaning totals and one small ad, and routes three buttons to feedback and
 * two web pages. onResume recomputes the cleaned-size total and the day count each time the
 * fragment resumes, reading the first-run timestamp through SPUtil. initData asks for the ad at
 * most once per instance, guarded by adRequested, and onConfigUpdated calls it again so an ad
 * allowed by a later config still gets requested. The NativeExpressAD callbacks report slot9 trace
 * URLs and place the returned express view into mContainer.
 */
package melrelor.speed.fragment;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.huawei.hms.ads.nativead.DislikeAdListener;
import com.huawei.hms.ads.nativead.NativeAd;
import com.huawei.hms.ads.nativead.NativeView;
import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.comm.util.AdError;

import java.util.List;

import melrelor.speed.App;
import melrelor.speed.ConfigUpdateHandler;
import melrelor.speed.FeedbackActivity;
import melrelor.speed.R;
import melrelor.speed.WebViewActivity;
import melrelor.speed.base.BaseFragment;
import melrelor.speed.utils.ADUtils;
import melrelor.speed.utils.AppUtil;
import melrelor.speed.utils.DateUtils;
import melrelor.speed.utils.SPUtil;
import melrelor.speed.utils.StorageUtil;

/**
 * Two ad paths meet here: loadNativeAd goes through an ADUtils listener, while the
 * NativeExpressADListener methods below act on callbacks delivered to this instance when it is
 * registered as that listener.
 */
public class MeFragment extends BaseFragment implements ConfigUpdateHandler,NativeExpressAD.NativeExpressADListener {

    @BindView(R.id.tv_sum_data)
    public TextView tv_sum_data;
    @BindView(R.id.tv_sum_days)
    public TextView tv_sum_days;
    @BindView(R.id.fl_adContainer)
    public FrameLayout mContainer;
    @BindView(R.id.scroll_view_ad)
    public ScrollView scroll_view_ad;
    /**
     * The express view currently shown in mContainer, kept so the next onADLoaded can destroy it
     * before replacing it.
     */
    public NativeExpressADView expressAdView;


    @Override
    public void onDestroyView() {

        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Read with a default of 0, so 0 means no first-run time has been saved.
        long first_run_time = (long) SPUtil.get("first_run_time",0l);
        tv_sum_data.setText(StorageUtil.formatSize(App.cleanRubbishSum));
        int days = 0;
        if (first_run_time != 0l){
            // Counted inclusively: if daysSince returns 2, the screen shows 3.
            days = DateUtils.daysSince(first_run_time) + 1;
        }
        // Covers a missing timestamp and a daysSince result of -1, so at least 1 day is shown.
        if (days == 0){
            days = 1;
        }
        tv_sum_days.setText(days+"天");
    }

    /**
     * Once true it stays true for this instance, so later initData calls, including those from
     * onConfigUpdated, return at the first check.
     */
    public boolean adRequested;

    @Override
    public void initData() {
        if (adRequested || !App.hasAd()) {
            return;
        }

        // Set before the sdk_ad and slot9 checks, so a call that finds either missing still uses
        // up the single attempt.
        adRequested = true;

        if (App.homeConfig.sdk_ad == null){
            return;
        }

        if (App.homeConfig.sdk_ad.slot9 != null) {
            // Source 6 delivers a native ad into the ScrollView and other sources use mContainer,
            // so only the host that will receive the view is revealed.
            if (App.homeConfig.sdk_ad.slot9.sourceId == 6) {
                scroll_view_ad.setVisibility(View.VISIBLE);
            } else {
                mContainer.setVisibility(View.VISIBLE);
            }
            loadNativeAd();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_me;
    }

    public final void loadNativeAd() {
        // mContainer is handed to the loader as the container for the express path; the callbacks
        // below place the result in one of the two hosts.
        ADUtils.loadSmallAd(App.homeConfig.sdk_ad.slot9, getActivity(), new ADUtils.SXXLNativeExpressADListener(new ADUtils.ADListener() {
            @Override
            public void onError() {
            }

            @Override
            public void onExpressAdLoaded(View view) {
                mContainer.addView(view);
                // postInvalidate queues the redraw on the UI thread, so it works whichever thread
                // delivers this callback.
                mContainer.postInvalidate();
            }

            @Override
            public void onNativeAdLoaded(NativeAd ad) {

                if (ad == null) {
                    return;
                }


                // Inflated without a parent; because a ScrollView takes one direct child,
                // removeAllViews runs just before addView.
                final NativeView nativeView = (NativeView) getLayoutInflater().inflate(R.layout.hw_small_template, null);

                ADUtils.bindNativeView(ad, nativeView);
                ad.setDislikeAdListener(new DislikeAdListener() {
                    @Override
                    public void onAdDisliked() {
                        scroll_view_ad.removeView(nativeView);

                    }
                });
                scroll_view_ad.removeAllViews();
                scroll_view_ad.addView(nativeView);
            }

            @Override
            public void onADClick() {
                scroll_view_ad.removeAllViews();
            }

            @Override
            public void onADShow() {
                ADUtils.ADListener.super.onADShow();
            }

            @Override
            public void onClose() {
            }
        }), mContainer);
    }

    @Override
    public void onMessage(String msg, int type) {
        ConfigUpdateHandler.super.onMessage(msg, type);

    }

    @Override
    public void onConfigUpdated() {
        // Covers ads that become enabled after a config update. initData reveals the ad's host
        // before it requests the ad, which a hidden host would never show.
        initData();
    }

    @Override
    public void onADExposure(NativeExpressADView nativeExpressADView) {

    }

    @Override
    public void onADClicked(NativeExpressADView nativeExpressADView) {
        // Reads sdk_ad.slot9 from the shared config at callback time, so it must still be non-null
        // when the click arrives.
        App.sendAdEventUrl(App.homeConfig.sdk_ad.slot9.traceClick);
    }

    @Override
    public void onADLoaded(List<NativeExpressADView> list) {
        App.sendAdEventUrl(App.homeConfig.sdk_ad.slot9.traceLoad);
        // The previous express view is destroyed before the new one replaces it, so at most one
        // stays alive here.
        if (expressAdView != null) {
            expressAdView.destroy();
        }

        if (mContainer.getVisibility() != View.VISIBLE) {
            mContainer.setVisibility(View.VISIBLE);
        }

        if (mContainer.getChildCount() > 0) {
            mContainer.removeAllViews();
        }
        mContainer.setVisibility(View.VISIBLE);

        // Only the first view in the list is used, so the list must not be empty; any other views
        // in it are neither added nor destroyed here.
        expressAdView = list.get(0);
        mContainer.addView(expressAdView);
        // Rendered after it is attached; onRenderSuccess then reports the show trace, while
        // onRenderFail reports nothing.
        expressAdView.render();
    }

    @Override
    public void onRenderSuccess(NativeExpressADView nativeExpressADView) {
        App.sendAdEventUrl(App.homeConfig.sdk_ad.slot9.traceShow);
    }

    @Override
    public void onRenderFail(NativeExpressADView nativeExpressADView) {

    }

    @Override
    public void onADClosed(NativeExpressADView nativeExpressADView) {
    }

    @Override
    public void onADLeftApplication(NativeExpressADView nativeExpressADView) {
    }

    @Override
    public void onADOpenOverlay(NativeExpressADView nativeExpressADView) {
    }

    @Override
    public void onADCloseOverlay(NativeExpressADView nativeExpressADView) {
    }

    @Override
    public void onNoAD(AdError adError) {
    }
    /**
     * btn_fankui opens FeedbackActivity; the other two open WebViewActivity with a title extra and
     * a page address whose query carries the channel name and package name.
     */
    @OnClick({R.id.btn_fankui, R.id.btn_xieyi, R.id.btn_yinshi})
    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.btn_fankui:
                openActivity(FeedbackActivity.class);
                break;
            case R.id.btn_xieyi:
                Intent intentXY = new Intent(getActivity(), WebViewActivity.class);
                intentXY.putExtra("title", getString(R.string.xieyi));
                intentXY.setData(Uri.parse(String.format("http://app.example:8286/page/agreement?channel=%s&pkg=%s", App.getChannelName(), AppUtil.getPackageName(getContext()))));
                startActivity(intentXY);

                break;
            case R.id.btn_yinshi:
                Intent intentYS = new Intent(getActivity(), WebViewActivity.class);
                intentYS.putExtra("title", getString(R.string.yinshi));
                intentYS.setData(Uri.parse(String.format("http://app.example:8286/page/privacy?channel=%s&pkg=%s", App.getChannelName(), AppUtil.getPackageName(getContext()))));
                startActivity(intentYS);
                break;
        }
    }
}
