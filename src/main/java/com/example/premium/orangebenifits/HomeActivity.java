/*
 * The home screen wires the wallet header, the banner container adMobView and four tab buttons in
 * onCreate, then decides three things from MasterApp state: whether to create both interstitials
 * (a nonzero saved ad code), whether to register the device (no stored credentials), and whether
 * to show the tasks list (a fresh start only). Tab taps go through onClick to showFragment, which
 * empties adMobView before replacing the container fragment. Registration is asynchronous, and its
 * callback only persists the credentials through MasterApp. setWalletAmount is public so other
 * code can update the header value.
 */
package com.example.premium.orangebenifits;

import android.os.Bundle;
import android.provider.Settings;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.premium.orangebenifits.ad_manager.AdManager;
import com.example.premium.orangebenifits.app.AppConstants;
import com.example.premium.orangebenifits.app.MasterApp;
import com.example.premium.orangebenifits.applications.ApplicationsFragment;
import com.example.premium.orangebenifits.server.Credentials;
import com.example.premium.orangebenifits.server.RegisterParams;
import com.example.premium.orangebenifits.share.ShareFragment;
import com.example.premium.orangebenifits.wallet.WalletHistoryFragment;
import com.example.premium.orangebenifits.withdraw.WithDrawFragment;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Launcher: the wallet amount on top, the current tab's fragment, the banner container adMobView
 * and the bottom bar of four tabs. Opens on the tasks tab.
 */
public class HomeActivity extends FragmentActivity implements View.OnClickListener {

    private TextView txtWalletAmount;
    private ViewGroup adMobView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        txtWalletAmount = findViewById(R.id.txt_wallet_amount);
        adMobView = findViewById(R.id.adMobView);
        findViewById(R.id.tab_tasks).setOnClickListener(this);
        findViewById(R.id.tab_wallet).setOnClickListener(this);
        findViewById(R.id.tab_withdraw).setOnClickListener(this);
        findViewById(R.id.tab_share).setOnClickListener(this);
        // isLoadAds reads the code stored by MasterApp.saveKeywords. On a first run nothing is
        // stored yet, so the default 0 applies and no interstitials are created by this onCreate.
        if (MasterApp.getInstance().isLoadAds()) {
            AdManager.getInstance().createGoogleAd(this);
            AdManager.getInstance().createFBAd(this);
        }
        // Registration runs only while no credentials are stored. A failed or rejected response
        // stores nothing, so the next onCreate tries again.
        if (MasterApp.getInstance().getCredetials() == null) {
            register();
        }
        // When the activity is recreated, the fragment manager restores the last shown tab, so the
        // tasks tab is forced only on a fresh start.
        if (savedInstanceState == null) {
            showFragment(new ApplicationsFragment());
        }
    }

    /**
     * Registers this device once; the returned Credentials hold the referral key.
     */
    private void register() {
        RegisterParams params = new RegisterParams();
        // ANDROID_ID is sent as the device id of this registration.
        params.setDeviceId(Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID));
        params.setSkuname(AppConstants.SKU_NAME);
        params.setIsDevice(true);
        MasterApp.getInstance().getApi().register(params).enqueue(new Callback<Credentials>() {
            @Override
            public void onResponse(Call<Credentials> call, Response<Credentials> response) {
                // The body is saved only for a 2xx response whose body reports status true;
                // anything else is dropped without a message. This runs on the main thread because
                // of MasterApp's callback executor.
                if (response.isSuccessful() && response.body() != null && response.body().isStatus()) {
                    MasterApp.getInstance().saveCredentials(response.body());
                }
            }

            @Override
            public void onFailure(Call<Credentials> call, Throwable t) {
                // Failures are only logged; no retry happens until a later onCreate finds the
                // credentials still missing.
                Log.e("register", "" + t);
            }
        });
    }

    @Override
    public void onClick(View view) {
        // Any id other than the three listed, tab_tasks included, falls to the default branch.
        switch (view.getId()) {
            case R.id.tab_wallet:
                showFragment(new WalletHistoryFragment());
                break;
            case R.id.tab_withdraw:
                showFragment(new WithDrawFragment());
                break;
            case R.id.tab_share:
                showFragment(new ShareFragment());
                break;
            default:
                showFragment(new ApplicationsFragment());
        }
    }

    /**
     * Called with a new fragment instance on every tap, so re-tapping the tab already shown still
     * replaces it with a fresh instance.
     */
    private void showFragment(Fragment fragment) {
        // Each fragment adds its own banner to adMobView.
        adMobView.removeAllViews();
        // commit is asynchronous, so the new fragment is attached on a later pass of the main
        // loop, not before this method returns.
        getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commit();
    }

    /**
     * String.valueOf prints a double with at least one decimal, so 10 shows as "10.0" and 12.5 as
     * "12.5".
     */
    public void setWalletAmount(double amount) {
        txtWalletAmount.setText(String.valueOf(amount));
    }
}
