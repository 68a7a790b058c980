package com.google.android.gms.ads;

import android.content.Context;

/**
 * Stand-in for Google Mobile Ads (the SDK is not served here; ad services are not rebuilt): a
 * full-screen ad that loads as AdLoader says and shows only once loaded.
 */
public class InterstitialAd {

    private final AdLoader loader = new AdLoader();

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        loader.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener adListener) {
        loader.adListener = adListener;
    }

    public void loadAd(AdRequest adRequest) {
        loader.load();
    }

    public boolean isLoaded() {
        return loader.loaded;
    }

    public void show() {
        loader.show();
    }
}
