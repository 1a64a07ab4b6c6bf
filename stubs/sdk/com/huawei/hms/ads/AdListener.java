/* Stand-in for the Huawei ads SDK, which no registry serves here. */
package com.huawei.hms.ads;

/** Told when an ad is shown and when it is clicked. */
public abstract class AdListener {
    public void onAdImpression() {
    }

    public void onAdClicked() {
    }
}
