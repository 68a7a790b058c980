package com.example.premium.orangebenifits;

import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
        RecyclerView rows = home.findViewById(R.id.recyclerView);
        TextView amount = home.findViewById(R.id.txt_wallet_amount);
        idleUntil(() -> rows.getChildCount() > 0);
        System.out.println("Backend: " + backend.getBaseUrl());
        System.out.println("Wallet amount: " + amount.getText());
        for (int i = 0; i < rows.getChildCount(); i++) {
            View row = rows.getChildAt(i);
            ImageView image = row.findViewById(R.id.img_lvl);
            int drawable = shadowOf(image.getDrawable()).getCreatedFromResId();
            System.out.println(((TextView) row.findViewById(R.id.txt_lvl_name)).getText() + "  ["
                    + home.getResources().getResourceEntryName(drawable) + "]");
        }
        ViewGroup adMobView = home.findViewById(R.id.adMobView);
        System.out.println("Bottom banner: " + (adMobView.getChildCount() > 0 ? "shown" : "none"));
    }
}
