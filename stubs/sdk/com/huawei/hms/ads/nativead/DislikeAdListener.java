/* Stand-in for the Huawei ads SDK, which no registry serves here. */
package com.huawei.hms.ads.nativead;

public interface DislikeAdListener {
    void onAdDisliked();
}
