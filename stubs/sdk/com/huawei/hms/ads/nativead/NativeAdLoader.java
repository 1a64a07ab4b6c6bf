/* Stand-in for the Huawei ads SDK, which no registry serves here. */
package com.huawei.hms.ads.nativead;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.huawei.hms.ads.AdListener;

/** Delivers one placeholder NativeAd on the main thread. */
public class NativeAdLoader {
    final NativeAd.NativeAdLoadedListener loadedListener;
    final AdListener adListener;

    public NativeAdLoader(Context context, String adId, NativeAd.NativeAdLoadedListener loadedListener, AdListener adListener) {
        this.loadedListener = loadedListener;
        this.adListener = adListener;
    }

    /**
     * Never fails and ignores the ad id, unlike the Huawei SDK, which requests an ad for it.
     */
    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> loadedListener.onNativeAdLoaded(new NativeAd(adListener)));
    }
}
