package com.example.premium.orangebenifits.ad_manager;

import android.content.Context;

import com.example.premium.orangebenifits.app.MasterApp;
import com.facebook.ads.InterstitialAd;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;

/**
 * One process-wide holder for a Google and a Facebook interstitial. getInstance has no locking, so
 * call it from one thread.
 */
public class AdManager {

    /**
     * Static and never reset. It counts failed loads for the whole process: failures 1 to 3 each
     * retry, and from the fourth failure on nothing is reloaded.
     */
    public static int count = 0;

    private static AdManager singleton;

    private com.google.android.gms.ads.InterstitialAd mInterstitialAd;

    private InterstitialAd interstitialAdFacebook;

    private AdManager() {
    }


    public static AdManager getInstance() {
        if (singleton == null) {
            singleton = new AdManager();
        }
        return singleton;
    }




    /**
     * Replaces any earlier Google ad. getGoogleAd returns null until this has run.
     */
    public void createGoogleAd(Context context) {
        mInterstitialAd = new com.google.android.gms.ads.InterstitialAd(context);
        mInterstitialAd.setAdUnitId(MasterApp.getInstance().getFullScreenAdId());
        requestNewInterstitial(mInterstitialAd);
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                // An interstitial shows once, so a new load starts on close to have the next one
                // ready.
                requestNewInterstitial(mInterstitialAd);
            }

            @Override
            public void onAdFailedToLoad(int i) {
                super.onAdFailedToLoad(i);
                count++;
                if (count <= 3) {
                    requestNewInterstitial(mInterstitialAd);
                }
            }
        });
    }


    public void requestNewInterstitial(com.google.android.gms.ads.InterstitialAd mInterstitialAd) {
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB")
                .addTestDevice("D00FE9BAAB8B0924C4758AEC04803210")
                .build();
        mInterstitialAd.loadAd(adRequest);
    }

    public com.google.android.gms.ads.InterstitialAd getGoogleAd() {
        return mInterstitialAd;
    }


    public void createFBAd(Context context) {
        interstitialAdFacebook = new InterstitialAd(context, MasterApp.getInstance().getFBFullScreenAdId());
        interstitialAdFacebook.loadAd();
    }


    public InterstitialAd getFBAd() {
        return interstitialAdFacebook;
    }
}
