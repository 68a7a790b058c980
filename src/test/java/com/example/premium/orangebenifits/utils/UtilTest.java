/*
 * Checks the ad loading of Util and AdManager under Robolectric without the app or backend. A
 * banner container shows once its ad loads, and an interstitial loads again after it is closed.
 * Failed interstitial loads are retried only up to a static counter limit.
 */
package com.example.premium.orangebenifits.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.RelativeLayout;

import com.example.premium.orangebenifits.ad_manager.AdManager;
import com.google.android.gms.ads.InterstitialAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class UtilTest {

    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    /** Runs the main looper's tasks one by one, at most 20, so an endless retry can't hang. */
    private static void runPosted() {
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        for (int i = 0; i < 20 && !looper.isIdle(); i++) {
            looper.runOneTask();
        }
    }

    @Test
    public void bannerShowsOnceLoadedAndAClosedInterstitialLoadsAgain() {
        RelativeLayout container = new RelativeLayout(activity);
        InterstitialAd ad = Util.initAds(activity, container, "interstitial-unit", "banner-unit");
        // The container stays hidden until the banner's load is processed from the looper.
        assertEquals(View.GONE, container.getVisibility());
        runPosted();
        assertEquals(View.VISIBLE, container.getVisibility());
        assertTrue(ad.isLoaded());

        // Showing the ad uses it up; the new load is posted to the looper and runs on the next
        // runPosted.
        Util.showInterstitialAd(activity, ad);
        assertFalse(ad.isLoaded());
        runPosted();
        assertTrue(ad.isLoaded());
    }

    @Test
    public void failedInterstitialLoadsAtMostFourTimesPerInitAds() {
        // Empty unit ids make each load fail; Util.count ends at 4, with no further retry left
        // queued on the looper.
        Util.initAds(activity, null, "", "");
        runPosted();
        assertEquals(4, Util.count);
        assertTrue(shadowOf(Looper.getMainLooper()).isIdle());
    }

    @Test
    public void failedGoogleInterstitialRetriesWhileTheProcessCountIsAtMostThree() {
        // The static counter lasts across tests in the same process, so it is reset; from 0 it
        // reaches 4 before the retries stop.
        AdManager.count = 0;
        AdManager.getInstance().createGoogleAd(activity);
        runPosted();
        assertEquals(4, AdManager.count);
        assertTrue(shadowOf(Looper.getMainLooper()).isIdle());
    }
}
