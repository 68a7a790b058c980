package com.example.premium.orangebenifits;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import backend.StubBackend;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Each test gets a fresh backend replacement on 127.0.0.1 with the data file's state; the app is
 * pointed at it through api.base.url.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    protected JsonObject data;
    protected StubBackend backend;

    @Before
    public void startBackend() throws IOException {
        // loadData gives a fresh copy for each test, so one test's edits to data never reach the
        // next test.
        data = StubBackend.loadData();
        // Port 0 picks a free port. The backend reads data live, so a test may change data before
        // or after the app starts.
        backend = new StubBackend(data, 0);
        // Tests that run their own server overwrite this before starting the app.
        System.setProperty("api.base.url", backend.getBaseUrl());
    }

    @After
    public void stopBackend() {
        backend.stop();
        // Cleared so the next test never sees the URL of a server that has stopped.
        System.clearProperty("api.base.url");
    }

    /** Runs the main looper, where answers from the network arrive, until the condition holds. */
    protected static void idleUntil(BooleanSupplier condition) {
        // At most 500 rounds of 10 ms, about five seconds; after that the assertion fails instead
        // of hanging.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                // The sleep gives the network threads time to answer. Idling alone only runs what
                // is already posted.
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        assertTrue(condition.getAsBoolean());
    }

    protected static HomeActivity startHome() {
        return Robolectric.buildActivity(HomeActivity.class).setup().get();
    }

    protected static Fragment shownFragment(HomeActivity home) {
        return home.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    /** Taps a tab of the bottom bar and waits for its fragment's view. */
    protected static void openTab(HomeActivity home, int tab, Class<? extends Fragment> fragment) {
        Fragment before = shownFragment(home);
        home.findViewById(tab).performClick();
        // Comparing with the earlier fragment means a new fragment of the same class is needed.
        // Checking for its view means the fragment's views are built.
        idleUntil(() -> shownFragment(home) != before && fragment.isInstance(shownFragment(home))
                && shownFragment(home).getView() != null);
    }

    /** The task rows on screen, as "Task 1 lock_open": the name and the image's resource name. */
    protected static List<String> taskRows(HomeActivity home) {
        RecyclerView list = home.findViewById(R.id.recyclerView);
        List<String> rows = new ArrayList<>();
        // Only rows the RecyclerView has laid out as children are counted, not every item in the
        // adapter.
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            ImageView image = row.findViewById(R.id.img_lvl);
            rows.add(((TextView) row.findViewById(R.id.txt_lvl_name)).getText() + " "
                    + home.getResources().getResourceEntryName(shadowOf(image.getDrawable()).getCreatedFromResId()));
        }
        return rows;
    }
}
