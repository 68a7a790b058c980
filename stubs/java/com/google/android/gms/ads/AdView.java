package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Stand-in for Google Mobile Ads (the SDK is not served here; ad services are not rebuilt): a
 * banner view that shows a plain "Ad" placeholder and loads as AdLoader says.
 */
public class AdView extends FrameLayout {

    private final AdLoader loader = new AdLoader();
    private AdSize adSize;

    public AdView(Context context) {
        super(context);
        TextView label = new TextView(context);
        label.setText("Ad");
        label.setTextColor(Color.BLACK);
        label.setGravity(Gravity.CENTER);
        label.setMinHeight((int) (50 * context.getResources().getDisplayMetrics().density));
        setBackgroundColor(0xFFFFE082);
        addView(label);
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public void setAdUnitId(String adUnitId) {
        loader.setAdUnitId(adUnitId);
    }

    public void setAdListener(AdListener adListener) {
        loader.setAdListener(adListener);
    }

    public void loadAd(AdRequest adRequest) {
        // Needs no size first; the SDK throws IllegalStateException without one.
        loader.loadAd(adRequest);
    }

    /**
     * A destroyed banner reports no load that is still pending.
     */
    public void destroy() {
        loader.setAdListener(null);
    }
}
