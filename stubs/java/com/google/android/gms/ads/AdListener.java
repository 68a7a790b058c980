package com.google.android.gms.ads;

/**
 * Stand-in for Google Mobile Ads (the SDK is not served here; ad services are not rebuilt):
 * the events of a banner or interstitial load. Each does nothing unless overridden.
 */
public abstract class AdListener {

    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdClosed() {
    }

    public void onAdLeftApplication() {
    }
}
