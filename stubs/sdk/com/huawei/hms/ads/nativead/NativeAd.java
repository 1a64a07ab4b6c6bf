/* Stand-in for the Huawei ads SDK, which no registry serves here. */
package com.huawei.hms.ads.nativead;

import com.huawei.hms.ads.AdListener;

/** A placeholder native ad titled "AD". */
public class NativeAd {
    public interface NativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd ad);
    }

    final AdListener adListener;
    DislikeAdListener dislikeAdListener;

    NativeAd(AdListener adListener) {
        this.adListener = adListener;
    }

    /**
     * Fixed "AD" here; the Huawei SDK gives the loaded ad's title.
     */
    public String getTitle() {
        return "AD";
    }

    public void setDislikeAdListener(DislikeAdListener listener) {
        dislikeAdListener = listener;
    }
}
