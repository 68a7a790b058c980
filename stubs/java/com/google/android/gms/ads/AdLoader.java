package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for Google Mobile Ads (the SDK is not served here): the load shared by AdView and
 * InterstitialAd. A load reports on the main looper after loadAd returns, as the SDK loads
 * asynchronously: loaded when an ad unit id is set, ERROR_CODE_NO_FILL otherwise.
 */
class AdLoader {

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    String adUnitId;
    AdListener adListener;
    boolean loaded;

    void load() {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                loaded = adUnitId != null && !adUnitId.isEmpty();
                if (adListener == null) {
                    return;
                }
                if (loaded) {
                    adListener.onAdLoaded();
                } else {
                    adListener.onAdFailedToLoad(AdRequest.ERROR_CODE_NO_FILL);
                }
            }
        });
    }

    /**
     * A loaded ad shows once; the user closing it ends in onAdClosed.
     */
    void show() {
        if (!loaded) {
            return;
        }
        loaded = false;
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (adListener != null) {
                    adListener.onAdClosed();
                }
            }
        });
    }
}
