package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for Facebook Audience Network's interstitial (ad services are not rebuilt): a load
 * finishes on the main looper after loadAd returns, loaded when a placement id is set; a loaded
 * ad shows once.
 */
public class InterstitialAd {

    private final String placementId;
    private boolean loaded;

    public InterstitialAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                // Only the id decides here; the real SDK loads over the network.
                loaded = placementId != null && !placementId.isEmpty();
            }
        });
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    public boolean show() {
        if (!loaded) {
            return false;
        }
        loaded = false;
        return true;
    }
}
