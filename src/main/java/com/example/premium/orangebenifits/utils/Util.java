/*
 * Sets up AdMob ads for an activity and tears down fragment banners. initAds may put a smart
 * banner into the given container, which stays hidden until the banner loads. It then builds an
 * interstitial, starts its first load and returns it so the caller can pass it to
 * showInterstitialAd later. The interstitial reloads itself after each close and retries failed
 * loads, counting failures in a static field that every interstitial made here shares.
 * releaseBanner is what the fragments call from onDestroyView.
 */
package com.example.premium.orangebenifits.utils;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class Util {
    /**
     * Counts failed interstitial loads since the last initAds call; a new initAds resets it for
     * all interstitials, including older ones that are still retrying.
     */
    public static int count = 0;

    public static InterstitialAd initAds(final Activity activity, final RelativeLayout adContainer, final String fullId, String bannerAd) {
        if (adContainer != null) {
            // Kept hidden until onAdLoaded shows it, so a banner that never loads takes no room.
            adContainer.setVisibility(View.GONE);
            final AdView adView = new AdView(activity);
            adView.setAdSize(AdSize.SMART_BANNER);
            adView.setAdUnitId(bannerAd);

            adContainer.addView(adView);
            AdRequest adRequest = new AdRequest.Builder()
                    .addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB")
                    .addTestDevice("D02CA7C9010EADC34E20FD0903F9BE5B")
                    .build();
            adView.loadAd(adRequest);
            adView.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                    adContainer.setVisibility(View.VISIBLE);
                }
            });
        }
        count = 0;
        final InterstitialAd mInterstitialAd = new InterstitialAd(activity);
        mInterstitialAd.setAdUnitId(fullId);
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                // Starts the next load right after a close, so a later show has a loaded ad.
                requestNewInterstitial(mInterstitialAd);
            }

            @Override
            public void onAdFailedToLoad(int i) {
                super.onAdFailedToLoad(i);
                count++;
                // The first failure makes count 1 and retries; the fourth failure makes it 4 and
                // stops, so at most three retries follow the first load.
                if (count <= 3) {
                    requestNewInterstitial(mInterstitialAd);
                }
            }
        });
        requestNewInterstitial(mInterstitialAd);
        return mInterstitialAd;
    }

    public static void requestNewInterstitial(InterstitialAd mInterstitialAd) {
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB")
                .addTestDevice("D02CA7C9010EADC34E20FD0903F9BE5B")
                .build();

        mInterstitialAd.loadAd(adRequest);
    }

    /**
     * Takes a fragment's banner out of its container and stops any load still pending; null is
     * allowed for a fragment that loaded none.
     */
    public static void releaseBanner(AdView adView) {
        if (adView != null) {
            if (adView.getParent() != null) {
                ((ViewGroup) adView.getParent()).removeView(adView);
            }
            adView.destroy();
        }
    }

    public static void showInterstitialAd(Activity activity, InterstitialAd mInterstitialAd) {
        if (activity != null && mInterstitialAd != null) {
            // An ad that is still loading is skipped rather than waited for.
            if (mInterstitialAd.isLoaded()) {
                mInterstitialAd.show();
            }
        }
    }
}
