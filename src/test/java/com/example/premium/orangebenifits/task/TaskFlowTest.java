/*
 * Walks a task from the home list through TaskInfoActivity and TaskActivity and back again.
 * Robolectric only records started activities, so each recorded intent is built into a new
 * activity, and its result is handed back with receiveResult by hand. The tests cover a completed
 * task crediting the wallet, the backend refusing a report, and a task that is not open sending
 * none. They also cover which interstitial shows after a finished task, chosen by the saved
 * isGoogleAds flag.
 */
package com.example.premium.orangebenifits.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.example.premium.orangebenifits.AppTestBase;
import com.example.premium.orangebenifits.HomeActivity;
import com.example.premium.orangebenifits.R;
import com.example.premium.orangebenifits.ad_manager.AdManager;
import com.google.android.gms.ads.AdListener;
import com.google.gson.JsonArray;

import java.util.Arrays;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

public class TaskFlowTest extends AppTestBase {

    /**
     * openTask sets home and infoIntent so that a test can hand TaskInfoActivity's result back to
     * that same HomeActivity.
     */
    private HomeActivity home;
    private Intent infoIntent;

    /** Starts the app and taps a task row; returns the TaskInfoActivity it opens. */
    private TaskInfoActivity openTask(int row) {
        home = startHome();
        // The data's first app is expected to give four rows; the tap waits until they are all on
        // screen.
        idleUntil(() -> taskRows(home).size() == 4);
        ((RecyclerView) home.findViewById(R.id.recyclerView)).getChildAt(row).performClick();
        // The recorded intent must name TaskInfoActivity before it is built into a real activity.
        ShadowActivity.IntentForResult started = shadowOf(home).getNextStartedActivityForResult();
        infoIntent = started.intent;
        assertEquals(TaskInfoActivity.class.getName(), infoIntent.getComponent().getClassName());
        return Robolectric.buildActivity(TaskInfoActivity.class, infoIntent).setup().get();
    }

    /** Opens the first question, taps Done and hands TaskActivity's result back. */
    private TaskActivity doFirstQuestion(TaskInfoActivity info) {
        RecyclerView questions = info.findViewById(R.id.recyclerView);
        // Task 1 is expected to list two questions; only the first is done here.
        idleUntil(() -> questions.getChildCount() == 2);
        questions.getChildAt(0).performClick();
        Intent taskIntent = shadowOf(info).getNextStartedActivityForResult().intent;
        TaskActivity task = Robolectric.buildActivity(TaskActivity.class, taskIntent).setup().get();
        task.findViewById(R.id.btn_done).performClick();
        // Passes TaskActivity's result to info as if the system had returned it; after this the
        // app is expected to report the task to the backend.
        shadowOf(info).receiveResult(taskIntent, shadowOf(task).getResultCode(), shadowOf(task).getResultIntent());
        return task;
    }

    @Test
    public void doingTaskOneCompletesItOpensTaskTwoAndCreditsTheWallet() {
        TaskInfoActivity info = openTask(0);
        assertEquals("Task 1", ((TextView) info.findViewById(R.id.txt_level)).getText().toString());
        assertEquals("OPEN", ((TextView) info.findViewById(R.id.txt_status)).getText().toString());
        TaskActivity task = doFirstQuestion(info);
        assertEquals("Open the sponsor's page", ((TextView) task.findViewById(R.id.txt_que)).getText().toString());
        // info finishes once the backend accepts the report; its result is then passed back to
        // home by hand.
        idleUntil(info::isFinishing);
        shadowOf(home).receiveResult(infoIntent, shadowOf(info).getResultCode(), shadowOf(info).getResultIntent());
        idleUntil(() -> taskRows(home).equals(Arrays.asList(
                "Task 1 task_complete", "Task 2 lock_open", "Task 3 lock_close", "Task 4 lock_close")));
        // 62.5 before plus task 1's LEVEL_AMOUNT of 5 gives 67.5, because StubBackend adds it to
        // CURRENT_AMOUNT.
        assertEquals("67.5", ((TextView) home.findViewById(R.id.txt_wallet_amount)).getText().toString());
    }

    private JsonArray messages() {
        return data.getAsJsonArray("CHILD_ASSIGN_APP_LIST").get(0).getAsJsonObject().getAsJsonArray("CURRENT_MESSAGE");
    }

    @Test
    public void refusedTaskToastsTheMessageAndStays() {
        TaskInfoActivity info = openTask(0);
        // SUCCESS is added after the screen opened, so position 0 no longer equals the list size
        // of 1, and the backend answers false.
        messages().add("SUCCESS");
        doFirstQuestion(info);
        idleUntil(() -> "This task is not open.".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(info.isFinishing());
    }

    @Test
    public void taskThatIsNotOpenReportsNothing() throws InterruptedException {
        // Added before opening, so TaskInfoActivity shows task 1 with the status SUCCESS.
        messages().add("SUCCESS");
        TaskInfoActivity info = openTask(0);
        assertEquals("SUCCESS", ((TextView) info.findViewById(R.id.txt_status)).getText().toString());
        // The backend would now take a report of task 1.
        messages().remove(0);
        doFirstQuestion(info);
        // There is nothing to wait for, so the looper is idled for a fixed 50 steps of 10 ms. A
        // sent report would have added SUCCESS back, making the size 1.
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertEquals(0, messages().size());
        assertFalse(info.isFinishing());
    }

    /** Starts the app once to save the keywords; the next start creates AdManager's interstitials. */
    private TaskInfoActivity openTaskWithAds(String isGoogleAds) {
        // The first KEYWORD's VALUE is what isGoogleAds is expected to return once saved.
        data.getAsJsonArray("KEYWORD").get(0).getAsJsonObject().addProperty("VALUE", isGoogleAds);
        HomeActivity first = startHome();
        idleUntil(() -> !taskRows(first).isEmpty());
        TaskInfoActivity info = openTask(0);
        // Both interstitials must be loaded before the listener is swapped in.
        idleUntil(() -> AdManager.getInstance().getGoogleAd().isLoaded() && AdManager.getInstance().getFBAd().isAdLoaded());
        // Setting a listener replaces any listener set earlier on this ad, so only the ad's close
        // is recorded from here on.
        AdManager.getInstance().getGoogleAd().setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                googleAdShown = true;
            }
        });
        return info;
    }

    /**
     * Set on the main looper by onAdClosed; JUnit makes a new instance for each test, so it starts
     * false.
     */
    private boolean googleAdShown;

    @Test
    public void doneTaskShowsTheGoogleInterstitialWhenGoogleAdsAreOn() {
        TaskInfoActivity info = openTaskWithAds("1");
        doFirstQuestion(info);
        // With the flag "1", the Google interstitial is shown and closed, and the getFBAd one
        // stays loaded and unused.
        idleUntil(() -> info.isFinishing() && googleAdShown);
        assertTrue(AdManager.getInstance().getFBAd().isAdLoaded());
    }

    @Test
    public void doneTaskShowsTheFacebookInterstitialOtherwise() {
        TaskInfoActivity info = openTaskWithAds("0");
        doFirstQuestion(info);
        idleUntil(info::isFinishing);
        // With "0", the getFBAd interstitial is shown, so it is no longer loaded, and no Google
        // close is seen.
        assertFalse(AdManager.getInstance().getFBAd().isAdLoaded());
        assertFalse(googleAdShown);
    }
}
