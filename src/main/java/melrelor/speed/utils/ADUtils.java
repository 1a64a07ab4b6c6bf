/*
 * Loads an ad for a config slot, reports its progress to an ADListener, and sends the slot's trace
 * URLs. loadSmallAd first stores the slot on the SXXLNativeExpressADListener, then picks the SDK.
 * Express-ad callbacks arrive on that listener directly, and native-ad callbacks are forwarded to
 * its same methods, so both paths send the load, show and click traces the same way.
 */
package melrelor.speed.utils;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.huawei.hms.ads.AdListener;
import com.huawei.hms.ads.nativead.NativeAd;
import com.huawei.hms.ads.nativead.NativeAdLoader;
import com.huawei.hms.ads.nativead.NativeView;
import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.comm.util.AdError;

import java.util.List;

import melrelor.speed.App;
import melrelor.speed.R;
import melrelor.speed.bean.HomeConfig;

/**
 * Loads an ad slot (sourceId 6: Huawei native ad, else Tencent express ad) and sends its traces.
 */
public class ADUtils {

    public interface ADListener {
        void onError();

        void onExpressAdLoaded(View view);

        void onNativeAdLoaded(NativeAd ad);

        void onADClick();

        default void onADShow() {
        }

        void onClose();
    }

    /** Turns the Tencent SDK's express-ad callbacks into ADListener calls. */
    public static class SXXLNativeExpressADListener implements NativeExpressAD.NativeExpressADListener {
        public final ADListener listener;
        /**
         * Set by loadSmallAd before any load starts; each callback reads its trace URL from it.
         */
        public HomeConfig.Slot slot;

        public SXXLNativeExpressADListener(ADListener listener) {
            this.listener = listener;
        }

        @Override
        public void onADLoaded(List<NativeExpressADView> list) {
            App.sendAdEventUrl(slot.traceLoad);
            // Only the first view of the list is handed on and rendered.
            listener.onExpressAdLoaded(list.get(0));
            list.get(0).render();
        }

        @Override
        public void onNoAD(AdError adError) {
            listener.onError();
        }

        @Override
        public void onADExposure(NativeExpressADView nativeExpressADView) {
            App.sendAdEventUrl(slot.traceShow);
            listener.onADShow();
        }

        @Override
        public void onADClicked(NativeExpressADView nativeExpressADView) {
            App.sendAdEventUrl(slot.traceClick);
            listener.onADClick();
        }

        @Override
        public void onADClosed(NativeExpressADView nativeExpressADView) {
            listener.onClose();
        }
    }

    public static void loadSmallAd(HomeConfig.Slot slot, Activity activity, SXXLNativeExpressADListener listener, ViewGroup container) {
        listener.slot = slot;
        // Any sourceId other than 6 takes the express-ad path.
        if (slot.sourceId != 6) {
            new NativeExpressAD(activity, slot.adId, listener).loadAD();
            return;
        }
        new NativeAdLoader(activity, slot.adId, ad -> {
            App.sendAdEventUrl(slot.traceLoad);
            listener.listener.onNativeAdLoaded(ad);
        }, new AdListener() {
            @Override
            public void onAdImpression() {
                // onADExposure ignores its view argument, so passing null still sends the show
                // trace and calls onADShow, as for express ads; the click below works the same
                // way.
                listener.onADExposure(null);
            }

            @Override
            public void onAdClicked() {
                listener.onADClicked(null);
            }
        }).loadAd();
    }

    public static void loadVideoAd(HomeConfig.Slot slot, Activity activity, SXXLNativeExpressADListener listener, ViewGroup container) {
        loadSmallAd(slot, activity, listener, container);
    }

    public static void bindNativeView(NativeAd ad, NativeView nativeView) {
        ((TextView) nativeView.findViewById(R.id.ad_title)).setText(ad.getTitle());
        // The title is filled in before the ad is attached to its NativeView.
        nativeView.setNativeAd(ad);
    }
}
