/*
 * Shows the user's earnings and sends Paytm withdrawal requests. onActivityCreated may add a
 * bottom banner, then ApiCall fetches the balance, fills the earnings texts and stores the current
 * and minimum amounts. A click on the withdraw button checks the typed number and those stored
 * amounts before withDrawApiCall posts the request. Its response refreshes the same texts and
 * amounts and the wallet figure in HomeActivity. The ViewAnimator shows child 1 for the figures
 * and child 2 for errors, while withdrawal outcomes appear as toasts.
 */
package com.example.premium.orangebenifits.withdraw;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ViewAnimator;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.premium.orangebenifits.HomeActivity;
import com.example.premium.orangebenifits.R;
import com.example.premium.orangebenifits.app.AppConstants;
import com.example.premium.orangebenifits.app.MasterApp;
import com.example.premium.orangebenifits.server.PayTMParams;
import com.example.premium.orangebenifits.server.PaytmResponse;
import com.example.premium.orangebenifits.server.WithdrawResponse;
import com.example.premium.orangebenifits.utils.Util;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import hari.bounceview.BounceView;

import java.math.RoundingMode;
import java.text.DecimalFormat;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WithDrawFragment extends Fragment {
    @BindView(R.id.et_mobile_no)
    EditText etMobileNo;
    @BindView(R.id.btn_withdraw)
    LinearLayout btnWithdraw;
    @BindView(R.id.txt_total_self_earning)
    TextView txtTotalSelfEarning;
    @BindView(R.id.txt_total_ref_earning)
    TextView txtTotalRefEarning;
    @BindView(R.id.txt_current_earning)
    TextView txtCurrentEarning;
    @BindView(R.id.txt_error)
    TextView txtError;
    @BindView(R.id.viewAnimator)
    ViewAnimator viewAnimator;
    @BindView(R.id.rl_progress)
    RelativeLayout progress;
    @BindView(R.id.txt_minimum_amount)
    TextView txtMinimumAmount;

    private Call<WithdrawResponse> call;
    private Call<PaytmResponse> payTMCall;
    private InterstitialAd mInterstitialAd;
    private AdView mAdView;
    /**
     * Both are 0 until a response with data arrives, so a click before then fails the strict 0 > 0
     * check and only shows the balance toast.
     */
    private double currentAmount, minimumAmount;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_withdraw, container, false);
        // The animation is attached by a direct lookup before bind; it is the same view that
        // ButterKnife later puts in btnWithdraw.
        LinearLayout btn_withdraw = (LinearLayout) view.findViewById(R.id.btn_withdraw);
        BounceView.addAnimTo(btn_withdraw);
        // Also wires the button's clicks to onViewClicked.
        ButterKnife.bind(this, view);
        return view;
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (MasterApp.getInstance().isLoadAds()) {
            if (MasterApp.getInstance().isGoogleAds().equals("1")) {
                if (!MasterApp.getInstance().getBottomBannerAdId().isEmpty()) {
                    LoadBannerAd();
                }
            }
        }
        // Fetched once per view; this screen has no refresh.
        ApiCall();
    }

    private void ApiCall() {
        call = MasterApp.getInstance().getApi().withdraw();
        call.enqueue(new Callback<WithdrawResponse>() {
            @Override
            public void onResponse(Call<WithdrawResponse> call, Response<WithdrawResponse> response) {
                try {
                    if (response.isSuccessful()) {
                        if (response.body().isStatus()) {
                            WithdrawResponse.DataBean bean = response.body().getData();
                            if (bean != null) {
                                // At most two decimals, rounded toward negative infinity: 12.349
                                // shows as 12.34 and 5.0 as 5.
                                DecimalFormat df = new DecimalFormat("#.##");
                                df.setRoundingMode(RoundingMode.FLOOR);
                                txtTotalSelfEarning.setText(String.valueOf(df.format(bean.getSELF_AMOUNT())));
                                // Referral earnings add up three amounts, e.g. bonus 1 + reference
                                // 2.5 + invite 0.75 = 4.25.
                                double referAmount = bean.getBONUS_AMOUNT() + bean.getREFERENCE_AMOUNT() + bean.getINVITE_AMOUNT();
                                txtTotalRefEarning.setText(String.valueOf(df.format(referAmount)));
                                txtCurrentEarning.setText(String.valueOf(df.format(bean.getCURRENT_AMOUNT())));
                                // Shown as is, without the two-decimal format used for the
                                // amounts.
                                txtMinimumAmount.setText("Minimum amount for withdraw is " + bean.getEXPENSES_PRICE());
                                // Kept for the balance check in onViewClicked.
                                currentAmount = bean.getCURRENT_AMOUNT();
                                minimumAmount = bean.getEXPENSES_PRICE();
                                // A successful status with a null bean leaves the animator on
                                // whichever child it showed before.
                                viewAnimator.setDisplayedChild(1);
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
                    // Also reached when a successful response has a null body.
                    viewAnimator.setDisplayedChild(2);
                    txtError.setText(getString(R.string.something_wrong));
                }
            }

            @Override
            public void onFailure(Call<WithdrawResponse> call, Throwable t) {
                // Calls cancelled in onDestroyView leave the UI untouched.
                if (!call.isCanceled()) {
                    viewAnimator.setDisplayedChild(2);
                    txtError.setText(getString(R.string.no_internet));
                }
            }
        });
    }

    // Banner ad
    private void LoadBannerAd() {
        // Same banner setup as the wallet screen: the view joins the activity's adMobView
        // container only once it has loaded, and is first detached from any earlier parent.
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
                if (mAdView.getParent() != null) {
                    ((ViewGroup) mAdView.getParent()).removeView(mAdView);
                }
                ((ViewGroup) adContainer).addView(mAdView, params);
            }

            @Override
            public void onAdFailedToLoad(int i) {
                super.onAdFailedToLoad(i);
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

    @Override
    public void onStop() {
        super.onStop();
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (call != null) {
            // Both the balance request and any withdrawal in progress are cancelled with the view;
            // while the screen is only stopped, their answers still arrive.
            call.cancel();
        }
        if (payTMCall != null) {
            payTMCall.cancel();
        }
        // The banner goes with the view; a view created again loads a new one.
        Util.releaseBanner(mAdView);
    }

    @OnClick(R.id.btn_withdraw)
    public void onViewClicked() {
        // The checks run in order: empty number, then a length other than 10, then balance; only
        // the first one that fails reports.
        if (etMobileNo.getText().toString().isEmpty()) {
            etMobileNo.setError("Enter Paytm No.");
        } else if (etMobileNo.getText().toString().length() != 10) {
            etMobileNo.setError("Please enter valid Paytm No.");
        } else {
            // Strictly greater: with 50 current and 50 minimum the request is refused.
            if (currentAmount > minimumAmount) {
                withDrawApiCall();
            } else {
                Toast.makeText(getActivity(), "Your current balance is less than withdrawable amount.", Toast.LENGTH_LONG).show();
            }
        }
    }

    // Withdraw Api
    private void withDrawApiCall() {
        // Hidden on any response and on a failure that was not cancelled. A call is cancelled
        // only in onDestroyView, with the view.
        progress.setVisibility(View.VISIBLE);
        PayTMParams params = new PayTMParams();
        // The number is sent exactly as typed; only its length was checked.
        params.setPaytmNo(etMobileNo.getText().toString());
        params.setSkuName(AppConstants.SKU_NAME);
        // A new click overwrites this reference, so an earlier withdrawal still in flight is no
        // longer cancelled by onDestroyView.
        payTMCall = MasterApp.getInstance().getApi().withdrawPayTM(params);
        payTMCall.enqueue(new Callback<PaytmResponse>() {
            @Override
            public void onResponse(Call<PaytmResponse> call, Response<PaytmResponse> response) {
                // Hidden before any branch, so the overlay goes away even when the catch runs.
                progress.setVisibility(View.GONE);
                try {
                    if (response.isSuccessful()) {
                        if (response.body().isStatus()) {
                            // The server message is shown on success even when no data comes back
                            // to refresh the figures.
                            Toast.makeText(getActivity(), response.body().getMessage(), Toast.LENGTH_SHORT).show();
                            PaytmResponse.DataBean bean = response.body().getData();
                            if (bean != null) {
                                DecimalFormat df = new DecimalFormat("#.##");
                                df.setRoundingMode(RoundingMode.FLOOR);
                                // The figures are formatted as in ApiCall.
                                txtTotalSelfEarning.setText(String.valueOf(df.format(bean.getSELF_AMOUNT())));
                                double referAmount = bean.getBONUS_AMOUNT() + bean.getREFERENCE_AMOUNT() + bean.getINVITE_AMOUNT();
                                txtTotalRefEarning.setText(String.valueOf(df.format(referAmount)));
                                txtCurrentEarning.setText(String.valueOf(df.format(bean.getCURRENT_AMOUNT())));
                                // Cleared only after a successful withdrawal that returns data.
                                etMobileNo.getText().clear();
                                txtMinimumAmount.setText("Minimum amount for Redeem is " + bean.getEXPENSES_PRICE());
                                // getActivity() is null once the fragment is detached; the cast
                                // needs a HomeActivity host, and any other host throws into the
                                // catch below, which shows the something_wrong toast.
                                if (getActivity() != null) {
                                    ((HomeActivity) getActivity()).setWalletAmount(bean.getCURRENT_AMOUNT());
                                }
                                // Updated here so the next click is checked against the balance
                                // left after this withdrawal.
                                currentAmount = bean.getCURRENT_AMOUNT();
                                minimumAmount = bean.getEXPENSES_PRICE();
                            }
                        } else {
                            // A refused withdrawal shows the server's message and leaves the
                            // figures and the number field as they were.
                            Toast.makeText(getActivity(), response.body().getMessage(), Toast.LENGTH_SHORT).show();

                        }
                    } else {
                        Toast.makeText(getActivity(), getString(R.string.server_error), Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    Toast.makeText(getActivity(), getString(R.string.something_wrong), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<PaytmResponse> call, Throwable t) {
                // A cancelled call leaves the progress overlay alone, since the view is already
                // being torn down.
                if (!call.isCanceled()) {
                    progress.setVisibility(View.GONE);
                    Toast.makeText(getActivity(), getString(R.string.no_internet), Toast.LENGTH_SHORT).show();

                }
            }
        });
    }

}
