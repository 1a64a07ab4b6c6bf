/* Stand-in for the Huawei ads SDK, which no registry serves here. */
package com.huawei.hms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** Shows a native ad: a click reports it clicked, a long click dislikes it. */
public class NativeView extends FrameLayout {

    public NativeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setNativeAd(NativeAd ad) {
        setOnClickListener(view -> ad.adListener.onAdClicked());
        setOnLongClickListener(view -> {
            ad.dislikeAdListener.onAdDisliked();
            return true;
        });
        // Reports the impression at once; the Huawei SDK waits until the ad is actually shown.
        ad.adListener.onAdImpression();
    }
}
