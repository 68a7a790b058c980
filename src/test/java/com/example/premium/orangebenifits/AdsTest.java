/*
 * Robolectric-style tests of the ad flow on HomeActivity, built on AppTestBase helpers such as
 * startHome, openTab, idleUntil and data. They check that the wallet tab's banner follows the
 * saved ad code, that a tab left before it loaded adds no stray banner, and that interstitials are
 * created only by a HomeActivity started after the code was saved. The tests wait with idleUntil
 * on visible state rather than on fixed delays.
 */
package com.example.premium.orangebenifits;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.widget.ViewAnimator;

import com.example.premium.orangebenifits.ad_manager.AdManager;
import com.example.premium.orangebenifits.applications.ApplicationsFragment;
import com.example.premium.orangebenifits.wallet.WalletHistoryFragment;
import com.google.android.gms.ads.AdView;

import org.junit.Test;

public class AdsTest extends AppTestBase {

    /** Saves the ad code through a task reload, then opens the wallet tab and waits for its list. */
    private ViewGroup walletBanner(HomeActivity home, int adCode) {
        data.addProperty("adCode", adCode);
        // The task list must load before the wallet tab opens, because the code is stored only
        // once that load has happened.
        openTab(home, R.id.tab_tasks, ApplicationsFragment.class);
        idleUntil(() -> !taskRows(home).isEmpty());
        openTab(home, R.id.tab_wallet, WalletHistoryFragment.class);
        // Child 1 of the ViewAnimator is the state the test waits for before reading the banner,
        // so the fragment has had its chance to add it.
        idleUntil(() -> ((ViewAnimator) home.findViewById(R.id.viewAnimator)).getDisplayedChild() == 1);
        return home.findViewById(R.id.adMobView);
    }

    @Test
    public void fragmentBannerIsShownFrozenOrAbsentByTheAdCode() {
        HomeActivity home = startHome();
        ViewGroup banner = walletBanner(home, 1);
        // Code 1 gives exactly one AdView, and it is enabled.
        assertEquals(1, banner.getChildCount());
        assertTrue(banner.getChildAt(0) instanceof AdView);
        assertTrue(banner.getChildAt(0).isEnabled());

        banner = walletBanner(home, 2);
        assertEquals(1, banner.getChildCount());
        // Code 2 keeps the banner but disables it, which is the frozen state.
        assertFalse(banner.getChildAt(0).isEnabled());

        // Code 0 leaves the container empty.
        assertEquals(0, walletBanner(home, 0).getChildCount());
    }

    @Test
    public void bannerOfATabLeftBeforeItLoadedIsNotShown() {
        HomeActivity home = startHome();
        idleUntil(() -> !taskRows(home).isEmpty());
        // The share tab is opened and left at once. If its banner arrived late it would sit beside
        // the wallet's banner, so the count below must be exactly one.
        home.findViewById(R.id.tab_share).performClick();
        home.findViewById(R.id.tab_wallet).performClick();
        idleUntil(() -> shownFragment(home) instanceof WalletHistoryFragment
                && ((ViewAnimator) home.findViewById(R.id.viewAnimator)).getDisplayedChild() == 1);
        assertEquals(1, ((ViewGroup) home.findViewById(R.id.adMobView)).getChildCount());
    }

    @Test
    public void homeCreatesTheInterstitialsOnceAdsAreOn() {
        Object before = AdManager.getInstance().getGoogleAd();
        HomeActivity first = startHome();
        idleUntil(() -> !taskRows(first).isEmpty());
        // The first HomeActivity read no saved code in onCreate, so AdManager still holds the
        // object from before it.
        assertSame(before, AdManager.getInstance().getGoogleAd());

        startHome();
        // The second start reads the code saved by the first start's task load and replaces both
        // interstitials.
        assertNotSame(before, AdManager.getInstance().getGoogleAd());
        // Both the Google and the Facebook ad must finish loading for the test to end.
        idleUntil(() -> AdManager.getInstance().getGoogleAd().isLoaded() && AdManager.getInstance().getFBAd().isAdLoaded());
    }
}
