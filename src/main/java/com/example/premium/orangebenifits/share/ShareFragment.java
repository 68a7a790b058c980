/*
 * Shows the signed-in user's code, copies it to the clipboard when tapped, and sends a prepared
 * message through the system share chooser. onCreateView inflates the layout and binds views, then
 * onActivityCreated fetches the clipboard service, loads a bottom banner when the app-wide
 * MasterApp settings allow it, and calls Init to build the message and show the code. textToShare
 * and myClipboard are set during that setup and read later by click handlers, so the handlers
 * depend on onActivityCreated having run first. onDestroyView releases the banner and onStop
 * cancels any stored request.
 */
package com.example.premium.orangebenifits.share;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ViewAnimator;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.premium.orangebenifits.R;
import com.example.premium.orangebenifits.app.MasterApp;
import com.example.premium.orangebenifits.server.GetDailyTaskResponse;
import com.example.premium.orangebenifits.utils.Util;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import hari.bounceview.BounceView;

import retrofit2.Call;

public class ShareFragment extends Fragment {

    /**
     * Default message, sent as-is when no credentials are available; Init replaces it otherwise.
     */
    private String textToShare = "Hey checkout this App";

    private ClipboardManager myClipboard;
    private ClipData myClip;
    @BindView(R.id.txt_code)
    TextView txtCode;
    @BindView(R.id.txt_share_label)
    TextView txtShareLabel;
    @BindView(R.id.btn_shr)
    LinearLayout btn_shr;
    @BindView(R.id.txt_error)
    TextView txtError;
    @BindView(R.id.viewAnimator)
    ViewAnimator viewAnimator;
    private boolean isFacebookAppFound = false;
    private boolean isInstagramAppFound = false;
    private boolean isWhatsappAppFound = false;
    private InterstitialAd mInterstitialAd;
    private AdView mAdView;
    private Call<GetDailyTaskResponse> call;

    public ShareFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View v = inflater.inflate(R.layout.fragment_invite, container, false);
        // This local lookup shadows the bound field and runs before ButterKnife.bind so the bounce
        // animation is attached right away; the field is filled by the same id once bind runs.
        LinearLayout btn_shr = v.findViewById(R.id.btn_shr);
        BounceView.addAnimTo(btn_shr);
        // Must run before onActivityCreated, because Init reaches txtCode and viewAnimator through
        // these bindings.
        ButterKnife.bind(this, v);
        return v;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        myClipboard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
        // All three checks must pass: ads enabled, the google ads flag equal to the string "1",
        // and a non-empty banner id; otherwise no AdView is created and mAdView stays null.
        if (MasterApp.getInstance().isLoadAds() && MasterApp.getInstance().isGoogleAds().equals("1")
                && !MasterApp.getInstance().getBottomBannerAdId().isEmpty()) {
            LoadBannerAd();
        }
        Init();
    }

    private void LoadBannerAd() {
        // The container is looked up in the host activity, not in this fragment's layout, so the
        // activity must provide adMobView.
        final View adContainer = this.getActivity().findViewById(R.id.adMobView);
        mAdView = new AdView(this.getActivity());
        mAdView.setAdSize(AdSize.SMART_BANNER);
        mAdView.setAdUnitId(MasterApp.getInstance().getBottomBannerAdId());
        // Full width, height wrapped to the banner.
        final LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
        );
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("YOUR_TEST_DEVICE_ID").build();
        mAdView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                // A View can have only one parent and addView throws if it already has one, so a
                // repeated onAdLoaded first detaches the banner before adding it again.
                if (mAdView.getParent() != null) {
                    ((ViewGroup) mAdView.getParent()).removeView(mAdView);
                }
                ((ViewGroup) adContainer).addView(mAdView, params);
            }

            @Override
            public void onAdFailedToLoad(int i) {
                super.onAdFailedToLoad(i);
                // Only logs the error code; the container is left without a banner.
                Log.e("Banner AD Failed", "" + i);
            }

            @Override
            public void onAdLeftApplication() {
                super.onAdLeftApplication();
            }
        });
        mAdView.loadAd(adRequest);
        // With the freeze setting on, the banner still loads but is disabled.
        if (MasterApp.getInstance().isBannerFreeze()) {
            mAdView.setEnabled(false);
        }

    }

    private void Init() {
        // Without credentials the default textToShare stays and txtCode keeps its layout text, but
        // the copy listener and the animator switch below still run.
        if (MasterApp.getInstance().getCredetials() != null) {
            // An empty custom share text selects a built-in message with the store link for this
            // package; either way the user's UNIQUE_KEY is appended on a new line.
            if (MasterApp.getInstance().getShareText().isEmpty()) {
                textToShare = "Hey checkout this App at https://play.google.com/store/apps/details?id=" + getActivity().getPackageName()
                        + "\n earn more money using my reffral code " + MasterApp.getInstance().getCredetials().getData().getUNIQUE_KEY();
            } else {
                textToShare = MasterApp.getInstance().getShareText()
                        + "\n earn more money using my reffral code " + MasterApp.getInstance().getCredetials().getData().getUNIQUE_KEY();
            }
            txtCode.setText(MasterApp.getInstance().getCredetials().getData().getUNIQUE_KEY());
        }

        txtCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Copies whatever txtCode currently shows, which is the UNIQUE_KEY when
                // credentials were present.
                String Text = txtCode.getText().toString();
                myClip = ClipData.newPlainText("text", Text);
                myClipboard.setPrimaryClip(myClip);
                Toast.makeText(getActivity(), "Text Copied", Toast.LENGTH_SHORT).show();
            }
        });
        // Switches the animator to its second child, index 1, once setup is done.
        viewAnimator.setDisplayedChild(1);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The banner goes with the view; a view created again loads a new one.
        Util.releaseBanner(mAdView);
    }

    @Override
    public void onStop() {
        super.onStop();
        // A null call means there is no request to stop, so the check avoids a
        // NullPointerException.
        if (call != null) {
            call.cancel();
        }
    }

    @OnClick(R.id.btn_shr)
    public void onViewClicked(View view) {
        // ACTION_SEND with text/plain lets any app that accepts plain text receive textToShare;
        // createChooser shows the picker each time instead of a remembered default.
        Intent sIntent = new Intent(Intent.ACTION_SEND);
        sIntent.setType("text/plain");
        sIntent.putExtra(Intent.EXTRA_TEXT, "" + textToShare);
        startActivity(Intent.createChooser(sIntent, "Share Via"));
    }
}
