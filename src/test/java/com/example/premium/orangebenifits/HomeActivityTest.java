/*
 * Checks the home screen's first start against the local backend. The tasks tab shows first, and
 * the wallet amount and the saved registration both arrive from the network. Each tab of the
 * bottom bar then swaps in its own fragment.
 */
package com.example.premium.orangebenifits;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.example.premium.orangebenifits.app.MasterApp;
import com.example.premium.orangebenifits.applications.ApplicationsFragment;
import com.example.premium.orangebenifits.share.ShareFragment;
import com.example.premium.orangebenifits.wallet.WalletHistoryFragment;
import com.example.premium.orangebenifits.withdraw.WithDrawFragment;

import org.junit.Test;

public class HomeActivityTest extends AppTestBase {

    @Test
    public void startRegistersOnceShowsTasksAndWalletAndSwitchesTabs() {
        HomeActivity home = startHome();
        assertTrue(shownFragment(home) instanceof ApplicationsFragment);
        TextView amount = home.findViewById(R.id.txt_wallet_amount);
        // Both values arrive asynchronously, so the test polls until the wallet text reads 62.5
        // and the credentials are saved. WithDrawFragmentTest shows the same 62.5 as the current
        // balance.
        idleUntil(() -> amount.getText().toString().equals("62.5") && MasterApp.getInstance().getCredetials() != null);
        // The key comes from the register call, which StubBackend answers with the data's
        // referralKey.
        assertEquals("ORANGE7391", MasterApp.getInstance().getCredetials().getData().getUNIQUE_KEY());

        // The tabs are visited in a cycle that ends back on tasks, and each switch is polled with
        // idleUntil rather than asserted at once.
        home.findViewById(R.id.tab_wallet).performClick();
        idleUntil(() -> shownFragment(home) instanceof WalletHistoryFragment);
        home.findViewById(R.id.tab_withdraw).performClick();
        idleUntil(() -> shownFragment(home) instanceof WithDrawFragment);
        home.findViewById(R.id.tab_share).performClick();
        idleUntil(() -> shownFragment(home) instanceof ShareFragment);
        home.findViewById(R.id.tab_tasks).performClick();
        idleUntil(() -> shownFragment(home) instanceof ApplicationsFragment);
    }
}
