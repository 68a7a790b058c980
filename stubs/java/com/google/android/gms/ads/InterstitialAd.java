package com.google.android.gms.ads;

import android.content.Context;

/**
 * Stand-in for Google Mobile Ads (the SDK is not served here; ad services are not rebuilt): a
 * full-screen ad that loads as AdLoader says and shows only once loaded.
 */
public class InterstitialAd extends AdLoader {

    /**
     * Context is ignored here.
     */
    public InterstitialAd(Context context) {
    }
}
