/*
 * Shows a result screen with a title and description from the fragment arguments, an optional ad,
 * and two buttons that each lead to another feature. initData runs once per inflated root view. It
 * reads ad slot16 from the shared App config and picks two different indexes into App.warnTypes
 * whose values differ from the incoming type. The picked indexes stay in fields so viewClick can
 * turn a tap back into a type, which is passed to MainActivity before this screen's activity
 * finishes.
 */
package melrelor.speed.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.huawei.hms.ads.nativead.DislikeAdListener;
import com.huawei.hms.ads.nativead.NativeAd;
import com.huawei.hms.ads.nativead.NativeView;

import java.util.Random;

import melrelor.speed.App;
import melrelor.speed.MainActivity;
import melrelor.speed.R;
import melrelor.speed.base.BaseFragment;
import melrelor.speed.utils.ADUtils;
import melrelor.speed.witget.LightningView;

/**
 * Expects arguments holding int "type" and strings "title" and "desc"; getArguments() is used
 * without a null check in initData and onViewCreated.
 */
public class CleanSuccessFragment extends BaseFragment {
    public Context context;
    @BindView(R.id.scroll_view_ad)
    public ScrollView native_video_view;
    @BindView(R.id.tv_title)
    public TextView tv_title;
    @BindView(R.id.tv_desc)
    public TextView tv_desc;

    @BindView(R.id.fl_adContainer)
    public RelativeLayout fl_adContainer;

    @BindView(R.id.btn_fast_1)
    public LightningView btn_fast_1;
    @BindView(R.id.btn_fast_2)
    public LightningView btn_fast_2;
    /**
     * Indexes into App.warnTypes, not type values; viewClick turns them back into types.
     */
    public int fastIndex1,fastIndex2;




    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // When rootView is already set, binding and initData are skipped, so the ad request and
        // the button picks are not repeated.
        if (rootView == null) {
            rootView = inflater.inflate(getLayoutId(), container, false);
            ButterKnife.bind(this, rootView);
            initData();
        }
        context = getActivity();

        return rootView;
    }





    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void initData() {
        if (App.hasAd() && App.homeConfig.sdk_ad != null && App.homeConfig.sdk_ad.slot16 != null) {
            // Only the host matching the slot's source is shown: source 6 reveals the ScrollView
            // filled by onNativeAdLoaded, any other source reveals fl_adContainer filled by
            // onExpressAdLoaded.
            if (App.homeConfig.sdk_ad.slot16.sourceId == 6) {
                native_video_view.setVisibility(View.VISIBLE);
            } else {
                fl_adContainer.setVisibility(View.VISIBLE);
            }
            ADUtils.loadVideoAd(App.homeConfig.sdk_ad.slot16, getActivity(), new ADUtils.SXXLNativeExpressADListener(new ADUtils.ADListener() {
                @Override
                public void onError() {

                }

                @Override
                public void onExpressAdLoaded(View view) {
                    fl_adContainer.addView(view);
                }

                @Override
                public void onNativeAdLoaded(NativeAd ad) {
                    if (ad == null) {
                        return;
                    }

                    final NativeView nativeView = (NativeView) getLayoutInflater().inflate(R.layout.hw_video_template, null);

                    ADUtils.bindNativeView(ad, nativeView);
                    ad.setDislikeAdListener(new DislikeAdListener() {
                        @Override
                        public void onAdDisliked() {
                            native_video_view.removeView(nativeView);
                        }
                    });
                    // A ScrollView accepts a single direct child, so any earlier ad view is
                    // removed before the new one is added.
                    native_video_view.removeAllViews();
                    native_video_view.addView(nativeView);
                }

                @Override
                public void onADClick() {
                    // A click on the ad removes it from the ScrollView host; anything in
                    // fl_adContainer is left in place.
                    native_video_view.removeAllViews();
                }

                @Override
                public void onADShow() {
                    ADUtils.ADListener.super.onADShow();
                }

                @Override
                public void onClose() {

                }
            }), fl_adContainer);
        }
        // Defaults to -1 when the argument is missing, so both buttons take their first-branch
        // texts and the pickers exclude only the value -1.
        int type = getArguments().getInt("type", -1);
        if (type != 11){
            // These texts are provisional: setButtonText below replaces them whenever the picked
            // warnTypes value is 0, 1, 11, 12, 13 or 14.
            btn_fast_1.setText(R.string.down_wd);
        }else {
            btn_fast_1.setText("手机加速");
        }

        if (type != 0){
            btn_fast_2.setText("一键清理");
        }else {
            btn_fast_2.setText(R.string.down_wd);
        }

        //随机选出两个与当前类型不同的功能
        fastIndex1 = pickRandomIndex(type);
        // Must run after fastIndex1 is set, since pickDistinctIndex compares against it; with
        // warnTypes {0, 1, 11} and type 0, fastIndex1 is 1 or 2 and fastIndex2 is then the other.
        fastIndex2 = pickDistinctIndex(type);

        setButtonText(btn_fast_1,App.warnTypes[fastIndex1]);
        setButtonText(btn_fast_2,App.warnTypes[fastIndex2]);


    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_clean_success;
    }

    /**
     * An unlisted type returns early and leaves the button's current text unchanged.
     */
    public final void setButtonText(LightningView btn_fast, int type) {
        String temp;
        switch (type) {
            case 0:
                temp = "手机清理";
                break;
            case 1:
                temp = "手机加速";
                break;
            case 11:
                temp = "手机降温";
                break;
            case 12:
                temp = "病毒查杀";
                break;
            case 13:
                temp = "超强省电";
                break;
            case 14:
                temp = "WIFI安全";
                break;
            default:
                return;
        }

        btn_fast.setText(temp);
    }

    //随机选一个与当前类型不同的功能下标
    public int pickRandomIndex(int type){
        // Draws a uniform index and recurses until the value at that index differs from type;
        // every retry is a fresh draw.
        Random rand = new Random();
        int temp = rand.nextInt(App.warnTypes.length);
        return type != App.warnTypes[temp] ? temp : pickRandomIndex(type);
    }

    //与第一个不重复
    public int pickDistinctIndex(int type){
        Random rand = new Random();
        int temp = rand.nextInt(App.warnTypes.length);
        // The index must differ from fastIndex1 and its value from type; two different indexes
        // holding the same value both pass.
        return type != App.warnTypes[temp] && fastIndex1 != temp ? temp : pickDistinctIndex(type);
    }

    @OnClick({R.id.btn_fast_1, R.id.btn_fast_2})
    public void viewClick(View view) {
        int type;
        switch (view.getId()){
            case R.id.btn_fast_1:
                type = App.warnTypes[fastIndex1];
                break;
            case R.id.btn_fast_2:
                type = App.warnTypes[fastIndex2];
                break;
            default:
                return;
        }
        openMainActivity(type);
    }

    /**
     * Sends the chosen type as the "type" extra and finishes the current activity after starting
     * MainActivity.
     */
    public void openMainActivity(int type){
        Intent intent = new Intent(getContext(),MainActivity.class);
        intent.putExtra("type",type);
        startActivity(intent);
        getActivity().finish();
    }
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // Runs on every view creation, unlike initData, so title and description are reapplied
        // even when the cached root view is reused; missing keys give empty text.
        tv_title.setText(getArguments().getString("title",""));
        tv_desc.setText(getArguments().getString("desc",""));
    }
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }
}
