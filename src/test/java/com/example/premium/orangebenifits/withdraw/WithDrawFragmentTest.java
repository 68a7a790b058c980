/*
 * Checks the Withdraw tab against the live data. It covers the balances shown, and a payout that
 * empties the current amount and adds a history entry. It also covers an answer that arrives while
 * the screen is stopped, and the number checks. The minimum balance is checked both by the screen
 * and by the backend.
 */
package com.example.premium.orangebenifits.withdraw;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.example.premium.orangebenifits.AppTestBase;
import com.example.premium.orangebenifits.HomeActivity;
import com.example.premium.orangebenifits.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

public class WithDrawFragmentTest extends AppTestBase {

    /**
     * Set by openWithdraw, and read by text and withdrawTo.
     */
    private HomeActivity home;

    private String text(int id) {
        return ((TextView) home.findViewById(id)).getText().toString();
    }

    /** Opens the Withdraw tab and waits for the balances. */
    private ActivityController<HomeActivity> openWithdraw() {
        // The controller is returned so that a test can drive the activity's lifecycle.
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        home = controller.get();
        openTab(home, R.id.tab_withdraw, WithDrawFragment.class);
        // The balances arrive from the GET debit call, so the test waits until the current amount
        // is filled.
        idleUntil(() -> !text(R.id.txt_current_earning).isEmpty());
        return controller;
    }

    private void withdrawTo(String number) {
        ((EditText) home.findViewById(R.id.et_mobile_no)).setText(number);
        home.findViewById(R.id.btn_withdraw).performClick();
        // Runs what the click posted; any network answer still has to be waited for.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void payoutMovesTheBalanceOutAndUpdatesTheScreen() {
        // 50.459 is expected to show as 50.45, so the value is cut to two places rather than
        // rounded, which would give 50.46.
        data.getAsJsonObject("amounts").addProperty("SELF_AMOUNT", 50.459);
        openWithdraw();
        assertEquals("50.45", text(R.id.txt_total_self_earning));
        assertEquals("12", text(R.id.txt_total_ref_earning));
        assertEquals("62.5", text(R.id.txt_current_earning));

        withdrawTo("9876543210");
        // The backend sets CURRENT_AMOUNT to 0 and returns the balances. The tab then shows "0",
        // while the header's wallet amount shows "0.0".
        idleUntil(() -> text(R.id.txt_current_earning).equals("0"));
        assertEquals("", text(R.id.et_mobile_no));
        assertEquals("0.0", text(R.id.txt_wallet_amount));
        // StubBackend puts each new entry first, so index 0 is the payout.
        assertEquals("Paytm withdrawal to 9876543210",
                data.getAsJsonArray("history").get(0).getAsJsonObject().get("DESCRIPTION").getAsString());
    }

    @Test
    public void payoutAnsweredWhileTheScreenIsStoppedShowsOnReturn() {
        ActivityController<HomeActivity> controller = openWithdraw();
        // The backend answers under its own lock, so holding it keeps the answer back until the
        // screen has stopped.
        synchronized (backend) {
            withdrawTo("9876543210");
            controller.pause().stop();
        }
        // After the restart, the held answer must still update the balance and hide the progress
        // overlay.
        controller.restart().resume();
        idleUntil(() -> text(R.id.txt_current_earning).equals("0"));
        assertEquals(View.GONE, home.findViewById(R.id.rl_progress).getVisibility());
    }

    @Test
    public void paytmNumberMustBeGivenAndTenLong() {
        openWithdraw();
        EditText number = home.findViewById(R.id.et_mobile_no);
        // Empty and five-digit numbers are refused on screen; the history staying at 2 entries
        // shows that no payout was made.
        withdrawTo("");
        assertEquals("Enter Paytm No.", number.getError().toString());
        withdrawTo("98765");
        assertEquals("Please enter valid Paytm No.", number.getError().toString());
        assertEquals(2, data.getAsJsonArray("history").size());
    }

    @Test
    public void balanceAtTheMinimumIsRefusedWithoutACall() {
        // A current amount of 50 is not above the minimum, which the backend's message gives as
        // 50.0, so the screen refuses with a toast and makes no call.
        data.getAsJsonObject("amounts").addProperty("CURRENT_AMOUNT", 50);
        openWithdraw();
        withdrawTo("9876543210");
        assertEquals("Your current balance is less than withdrawable amount.", ShadowToast.getTextOfLatestToast());
        assertEquals(2, data.getAsJsonArray("history").size());
    }

    @Test
    public void backendRefusesAPayoutAtTheMinimum() {
        openWithdraw();
        // Changed after the balances loaded, so the screen still sees 62.5 and makes the call. The
        // backend refuses 50 because it requires a balance strictly above the minimum.
        data.getAsJsonObject("amounts").addProperty("CURRENT_AMOUNT", 50);
        withdrawTo("9876543210");
        idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Your balance must be above 50.0 to withdraw.", ShadowToast.getTextOfLatestToast());
        // A refused payout leaves the shown balance as it was.
        assertEquals("62.5", text(R.id.txt_current_earning));
    }
}
