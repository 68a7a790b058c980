package com.example.premium.orangebenifits;

import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;

/**
 * The start command (README), not a test: the backend replacement on 127.0.0.1 and the app under
 * Robolectric pointed at it; prints what the first screen shows, on the first start and when the
 * app is opened again (the ad settings saved by the first start then apply). Asserts nothing.
 */
public class StartApp extends AppTestBase {

    private static void print(String title, HomeActivity home) {
        // Task rows appear only after the job call has answered, so printing waits for them.
        idleUntil(() -> !taskRows(home).isEmpty());
        System.out.println(title);
        System.out.println("  Wallet amount: " + ((TextView) home.findViewById(R.id.txt_wallet_amount)).getText());
        for (String row : taskRows(home)) {
            System.out.println("  " + row);
        }
        ViewGroup adMobView = home.findViewById(R.id.adMobView);
        // The banner counts as shown once the ad view has a child.
        System.out.println("  Bottom banner: " + (adMobView.getChildCount() > 0 ? "shown" : "none"));
    }

    @Test
    public void start() {
        System.out.println("Backend: " + backend.getBaseUrl());
        print("First start", startHome());
        print("Opened again", startHome());
    }
}
