/*
 * Checks the wallet tab's history list. It covers the rows from the data's history, a refresh
 * after an entry is added to the live data, and the nothing_here page for an empty history.
 */
package com.example.premium.orangebenifits.wallet;

import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;
import android.widget.ViewAnimator;

import com.example.premium.orangebenifits.AppTestBase;
import com.example.premium.orangebenifits.HomeActivity;
import com.example.premium.orangebenifits.R;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class WalletHistoryFragmentTest extends AppTestBase {

    /**
     * Reads each row on screen as "description | amount | date" so a whole list can be compared at
     * once.
     */
    private static List<String> historyRows(HomeActivity home) {
        RecyclerView list = home.findViewById(R.id.recyclerView);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            rows.add(((TextView) row.findViewById(R.id.txt_desc)).getText() + " | "
                    + ((TextView) row.findViewById(R.id.txt_amount)).getText() + " | "
                    + ((TextView) row.findViewById(R.id.txt_date)).getText());
        }
        return rows;
    }

    @Test
    public void historyListsEntriesAndPullToRefreshLoadsAgain() {
        HomeActivity home = startHome();
        openTab(home, R.id.tab_wallet, WalletHistoryFragment.class);
        idleUntil(() -> historyRows(home).equals(Arrays.asList(
                "Referral bonus | 8.0 | 2026-12-02", "Joining bonus | 4.0 | 2026-12-01")));

        JsonObject entry = new JsonObject();
        entry.addProperty("DESCRIPTION", "Task 1 completed");
        entry.addProperty("AMOUNT", 5);
        entry.addProperty("DATE", "2026-12-03");
        // Appended at the end of the array, so the test counts rows rather than checking where the
        // new one shows.
        data.getAsJsonArray("history").add(entry);
        ((WalletHistoryFragment) shownFragment(home)).onRefresh();
        // Three rows can only come from a second history call, which shows that onRefresh loaded
        // again.
        idleUntil(() -> historyRows(home).size() == 3);
    }

    @Test
    public void emptyHistoryShowsNothingHere() {
        // The empty array is served as it is, and the fragment is expected to show child 2, the
        // error page.
        data.add("history", new JsonArray());
        HomeActivity home = startHome();
        openTab(home, R.id.tab_wallet, WalletHistoryFragment.class);
        ViewAnimator animator = home.findViewById(R.id.viewAnimator);
        idleUntil(() -> animator.getDisplayedChild() == 2);
        assertEquals(home.getString(R.string.nothing_here), ((TextView) home.findViewById(R.id.txt_error)).getText().toString());
    }
}
