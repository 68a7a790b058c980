package com.example.premium.orangebenifits;

import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;

/**
 * The start command (README), not a test: the backend replacement on 127.0.0.1 and the app under
 * Robolectric pointed at it; prints what the first screen shows. Asserts nothing.
 */
public class StartApp extends AppTestBase {

    @Test
    public void start() {
        HomeActivity home = startHome();
        TextView amount = home.findViewById(R.id.txt_wallet_amount);
        idleUntil(() -> !taskRows(home).isEmpty());
        System.out.println("Backend: " + backend.getBaseUrl());
        System.out.println("Wallet amount: " + amount.getText());
        for (String row : taskRows(home)) {
            System.out.println(row);
        }
        ViewGroup adMobView = home.findViewById(R.id.adMobView);
        System.out.println("Bottom banner: " + (adMobView.getChildCount() > 0 ? "shown" : "none"));
    }
}
