/* Stand-in for the Tencent ads SDK, which no registry serves here. */
package com.qq.e.ads.nativ;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

/** A placeholder express ad, "AD" on a green block; a click reports it clicked. */
public class NativeExpressADView extends FrameLayout {
    final NativeExpressAD.NativeExpressADListener listener;

    NativeExpressADView(Context context, NativeExpressAD.NativeExpressADListener listener) {
        super(context);
        this.listener = listener;
        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        TextView ad = new TextView(context);
        ad.setText("AD");
        ad.setGravity(Gravity.CENTER);
        ad.setTextColor(Color.WHITE);
        ad.setBackgroundColor(0xFF2E7D32);
        ad.setHeight(200);
        addView(ad);
        setOnClickListener(view -> listener.onADClicked(this));
    }

    /**
     * Succeeds and reports exposure at once, within this call; the Tencent SDK reports these when
     * rendering finishes and the ad is shown.
     */
    public void render() {
        listener.onRenderSuccess(this);
        listener.onADExposure(this);
    }

    public void destroy() {
        removeAllViews();
    }
}
