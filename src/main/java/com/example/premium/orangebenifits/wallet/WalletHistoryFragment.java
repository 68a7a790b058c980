/*
 * Shows the user's wallet history as a list loaded from the server, with pull-to-refresh. The
 * ViewAnimator switches between child 1, the list, and child 2, the error text. onCreateView binds
 * the views; onActivityCreated may then add a bottom banner and runs Init, which sets up the
 * RecyclerView and makes the first request. Each swipe repeats the request. onDestroyView cancels
 * the pending request and releases the banner, so neither the callbacks nor the ad outlive the
 * views.
 */
package com.example.premium.orangebenifits.wallet;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.premium.orangebenifits.R;
import com.example.premium.orangebenifits.app.MasterApp;
import com.example.premium.orangebenifits.server.WalletResponse;
import com.example.premium.orangebenifits.wallet.adapter.WalletHistoryAdapter;
import com.example.premium.orangebenifits.utils.Util;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.wang.avi.AVLoadingIndicatorView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WalletHistoryFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener {


    @BindView(R.id.swipe)
    SwipeRefreshLayout swipe;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.txt_error)
    TextView txtError;
    @BindView(R.id.progress)
    AVLoadingIndicatorView progress;
    @BindView(R.id.viewAnimator)
    ViewAnimator viewAnimator;

    /**
     * A new adapter is made on every non-empty response, so a refresh shows only the latest list.
     */
    private WalletHistoryAdapter adapter;
    private Call<WalletResponse> call;
    private InterstitialAd mInterstitialAd;
    /**
     * Stays null when ads are off; releaseBanner accepts that.
     */
    private AdView mAdView;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_wallet, container, false);
        // Fills the @BindView fields that Init and the request callbacks use.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // A banner needs all three conditions: ads enabled, the Google ads flag equal to the
        // string "1", and a non-empty banner unit id.
        if (MasterApp.getInstance().isLoadAds()) {
            if (MasterApp.getInstance().isGoogleAds().equals("1")) {
                if (!MasterApp.getInstance().getBottomBannerAdId().isEmpty()) {
                    LoadBannerAd();
                }
            }
        }
        Init();
    }

    private void Init() {
        swipe.setOnRefreshListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setNestedScrollingEnabled(false);
        ApiCall();
    }

    private void LoadBannerAd() {
        // The container is looked up in the activity's layout, not this fragment's, so it sits
        // outside the view that onDestroyView tears down.
        final View adContainer = getActivity().findViewById(R.id.adMobView);
        mAdView = new AdView(getActivity());
        mAdView.setAdSize(AdSize.SMART_BANNER);
        mAdView.setAdUnitId(MasterApp.getInstance().getBottomBannerAdId());
        final LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("D02CA7C9010EADC34E20FD0903F9BE5B")
                .build();
        mAdView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                // A view that already has a parent cannot be added again, so if onAdLoaded runs
                // again on a later load, the banner is detached before it is re-added.
                if (mAdView.getParent() != null) {
                    ((ViewGroup) mAdView.getParent()).removeView(mAdView);
                }
                ((ViewGroup) adContainer).addView(mAdView, params);
            }

            @Override
            public void onAdFailedToLoad(int i) {
                super.onAdFailedToLoad(i);
                // A failed load only logs its error code; the container stays without a banner.
                Log.e("Banner AD Failed", "" + i);
            }

            @Override
            public void onAdLeftApplication() {
                super.onAdLeftApplication();
            }
        });
        mAdView.loadAd(adRequest);
        if (MasterApp.getInstance().isBannerFreeze()) {
            mAdView.setEnabled(false);
        }

    }

    // Api call
    private void ApiCall() {
        // Each refresh replaces this field, so onDestroyView cancels only the latest request.
        call = MasterApp.getInstance().getApi().getWalletHistory();
        call.enqueue(new Callback<WalletResponse>() {
            @Override
            public void onResponse(Call<WalletResponse> call, Response<WalletResponse> response) {
                // Cleared first, so the swipe spinner stops whichever branch follows, including
                // the catch.
                swipe.setRefreshing(false);
                try {
                    if (response.isSuccessful()) {
                        if (response.body().isStatus()) {
                            // A null list and an empty list both fall through to the nothing-here
                            // message on child 2.
                            if (response.body().getData() != null && response.body().getData().size() > 0) {
                                adapter = new WalletHistoryAdapter(getActivity());
                                recyclerView.setAdapter(adapter);
                                adapter.addItems(response.body().getData());
                                viewAnimator.setDisplayedChild(1);

                            } else {
                                txtError.setText(getString(R.string.nothing_here));
                                viewAnimator.setDisplayedChild(2);
                            }
                        } else {
                            viewAnimator.setDisplayedChild(2);
                            txtError.setText(response.body().getMessage());
                        }
                    } else {
                        viewAnimator.setDisplayedChild(2);
                        txtError.setText(getString(R.string.server_error));
                    }
                } catch (Exception e) {
                    // Reached when, for example, a successful response has a null body.
                    viewAnimator.setDisplayedChild(2);
                    txtError.setText(getString(R.string.something_wrong));
                }
            }

            @Override
            public void onFailure(Call<WalletResponse> call, Throwable t) {
                // Calls cancelled in onDestroyView leave the UI untouched.
                if (!call.isCanceled()) {
                    viewAnimator.setDisplayedChild(2);
                    txtError.setText(getString(R.string.no_internet));
                    swipe.setRefreshing(false);
                }
            }
        });
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    // Refresh
    @Override
    public void onRefresh() {
        // Starts a new request while the swipe spinner shows; onResponse, or onFailure on a call
        // that was not cancelled, turns the spinner off.
        ApiCall();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (call != null) {
            // Cancel so no callback updates views after they are gone.
            call.cancel();
        }
        // The banner goes with the view; a view created again loads a new one.
        Util.releaseBanner(mAdView);
    }

}
