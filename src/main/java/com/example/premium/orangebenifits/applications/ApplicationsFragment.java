package com.example.premium.orangebenifits.applications;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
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

import com.example.premium.orangebenifits.HomeActivity;
import com.example.premium.orangebenifits.R;
import com.example.premium.orangebenifits.app.AppConstants;
import com.example.premium.orangebenifits.app.MasterApp;
import com.example.premium.orangebenifits.applications.adpter.ApplicationsAdapter;
import com.example.premium.orangebenifits.server.GetDailyTaskResponse;
import com.example.premium.orangebenifits.server.TaskModel;
import com.example.premium.orangebenifits.task.TaskInfoActivity;
import com.example.premium.orangebenifits.utils.Util;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Shows the daily tasks of the first assigned app in a two-column grid. ViewAnimator children: 0
 * loading, 1 list, 2 error text.
 */
public class ApplicationsFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.txt_error)
    TextView txtError;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swipe)
    SwipeRefreshLayout swipe;
    @BindView(R.id.viewAnimator)
    ViewAnimator viewAnimator;
    private ApplicationsAdapter adapter;
    private Call<GetDailyTaskResponse> call;
    private GetDailyTaskResponse result;
    private GetDailyTaskResponse.DataBean.CHILDASSIGNAPPLISTBean childList;
    private InterstitialAd mInterstitialAd;
    private AdView mAdView;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_level, container, false);
        ButterKnife.bind(this, view);
        return view;
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs here because LoadBannerAd finds adMobView in the host activity layout and setValues
        // casts the host to HomeActivity.
        Init();
    }

    private void Init() {
        // isGoogleAds is compared as the string "1", not as a number or boolean.
        if (MasterApp.getInstance().isLoadAds() && MasterApp.getInstance().isGoogleAds().equals("1") && !MasterApp.getInstance().getBottomBannerAdId().isEmpty()) {
            LoadBannerAd();
        }
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 2);
        swipe.setOnRefreshListener(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setNestedScrollingEnabled(false);
        viewAnimator.setDisplayedChild(0);
        ApiCall();

    }

    private void LoadBannerAd() {
        final ViewGroup adContainer = (ViewGroup) getActivity().findViewById(R.id.adMobView);
        mAdView = new AdView(getActivity());
        mAdView.setAdSize(AdSize.SMART_BANNER);
        mAdView.setAdUnitId(MasterApp.getInstance().getBottomBannerAdId());
        final LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        final AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                // Detach before adding, because adding a view that already has a parent throws
                // IllegalStateException.
                if (mAdView.getParent() != null) {
                    ((ViewGroup) mAdView.getParent()).removeView(mAdView);
                }
                adContainer.addView(mAdView, params);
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
        if (MasterApp.getInstance().isBannerFreeze()){
            mAdView.setEnabled(false);
        }
    }

    public String inputStreamToString(InputStream is) {
        String s = null;
        try {
            byte[] b = new byte[is.available()];
            is.read(b, 0, b.length);
            s = new String(b);
        } catch (IOException e) {
        }
        return s;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private void ApiCall() {
        // Every load, including pull to refresh, first goes back to the loading view.
        viewAnimator.setDisplayedChild(0);
        call = MasterApp.getInstance().getApi().getDailyTask();
        call.enqueue(new Callback<GetDailyTaskResponse>() {
            @Override
            public void onResponse(Call<GetDailyTaskResponse> call, Response<GetDailyTaskResponse> response) {
                // Any exception, such as a null body, shows the generic error instead of crashing.
                try {
                    if (response.isSuccessful()) {
                        if (response.body().isStatus()){
                            MasterApp.getInstance().saveKeywords(response.body(),response.body().getCode());
                            result = response.body();
                            setValues(response.body());
                        }
                        else {
                            viewAnimator.setDisplayedChild(2);
                            txtError.setText(response.body().getMessage());
                        }

                    } else {
                        viewAnimator.setDisplayedChild(2);
                        txtError.setText(getString(R.string.server_error));
                    }
                } catch (Exception e) {
                    viewAnimator.setDisplayedChild(2);
                    txtError.setText(getString(R.string.something_wrong));
                }
                // Stops the refresh spinner on every response path.
                swipe.setRefreshing(false);
            }

            @Override
            public void onFailure(Call<GetDailyTaskResponse> call, Throwable t) {
                Log.e("===","===tsk=="+t);
                // onDestroyView cancels the call, which reports here as canceled. The UI is not
                // touched then.
                if (!call.isCanceled()) {
                    swipe.setRefreshing(false);
                    viewAnimator.setDisplayedChild(2);
                    txtError.setText(getString(R.string.no_internet));
                }
            }
        });


    }

    private void setValues(GetDailyTaskResponse body) {
        MasterApp.getInstance().saveKeywords(body,body.getCode());
        result = body;
        // Needs at least one assigned app; only index 0 is ever used.
        if (result != null && result.getData() != null && result.getData().getCHILD_ASSIGN_APP_LIST() != null && result.getData().getCHILD_ASSIGN_APP_LIST().size() > 0) {
            ((HomeActivity) getActivity()).setWalletAmount(result.getData().getCURRENT_AMOUNT());
            childList = result.getData().getCHILD_ASSIGN_APP_LIST().get(0);
            List<TaskModel> taskList = new ArrayList<>();
            // One task per CLICK entry, named "Task 1", "Task 2", and so on.
            for (int i = 0; i < childList.getCLICK().size(); i++) {
                TaskModel model = new TaskModel();
                model.setLvlName("Task " + (i + 1));
                taskList.add(model);
            }
            // A task unlocks once the previous one has a result
            for (int j = 0; j < taskList.size(); j++) {
                TaskModel bean = taskList.get(j);
                // Example with messages [SUCCESS, FAIL] and 4 tasks: complete, failed, open
                // (previous has a result), locked (previous only open).
                if (childList.getCURRENT_MESSAGE() != null && childList.getCURRENT_MESSAGE().size() > 0) {
                    for (int k = 0; k < childList.getCURRENT_MESSAGE().size(); k++) {
                        if (j == k && childList.getCURRENT_MESSAGE().get(k).equals(AppConstants.SUCCESS)) {
                            bean.setLvlImg(R.drawable.task_complete);
                            bean.setStatus(AppConstants.SUCCESS);
                            break;
                        } else if (j == k && childList.getCURRENT_MESSAGE().get(k).equals(AppConstants.FAIL)) {
                            bean.setLvlImg(R.drawable.task_failed);
                            bean.setStatus(AppConstants.FAIL);
                            break;
                        } else {
                            // A task without a result of its own is open when it is the first.
                            if (j == 0 || taskList.get(j - 1).getStatus().equals(AppConstants.SUCCESS) || taskList.get(j - 1).getStatus().equals(AppConstants.FAIL)) {
                                bean.setLvlImg(R.drawable.lock_open);
                                bean.setStatus(AppConstants.OPEN);
                            } else {
                                bean.setLvlImg(R.drawable.lock_close);
                                bean.setStatus(AppConstants.CLOSE);
                            }
                        }
                    }
                } else {
                    // Without any messages, only the first task is open.
                    if (j == 0) {
                        bean.setLvlImg(R.drawable.lock_open);
                        bean.setStatus(AppConstants.OPEN);
                    } else {
                        bean.setLvlImg(R.drawable.lock_close);
                        bean.setStatus(AppConstants.CLOSE);
                    }
                }
            }
            // A new adapter on each load keeps a refresh from adding onto the old items.
            adapter = new ApplicationsAdapter(getActivity(), this);
            recyclerView.setAdapter(adapter);
            adapter.addItems(taskList);
            viewAnimator.setDisplayedChild(1);
        } else {
            viewAnimator.setDisplayedChild(2);
            txtError.setText(getString(R.string.nothing_here));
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
            call.cancel();
        }
        // The banner goes with the view; a view created again loads a new one.
        Util.releaseBanner(mAdView);
    }

    /**
     * Does nothing until a load has succeeded. 767 must match the check in onActivityResult.
     */
    public void startTaskActivity(int position, TaskModel bean) {
        if (result != null) {
            startActivityForResult(new Intent(getActivity(), TaskInfoActivity.class).putExtra(AppConstants.OBJECT, result)
                    .putExtra(AppConstants.POSITION, position).putExtra(AppConstants.STATUS, bean.getStatus()).putExtra(AppConstants.LEVEL, bean.getLvlName()), 767);
            ((HomeActivity) getActivity()).overridePendingTransition(R.anim.enter, R.anim.leave);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 767 && resultCode == Activity.RESULT_OK && data != null) {
            boolean isWallet = data.getBooleanExtra(AppConstants.IS_WALLET, false);
            // A wallet result needs no reload, so only a normal task result refetches the list.
            if (!isWallet) {//for normal level
                ApiCall();
            }

        }
    }



    @Override
    public void onRefresh() {
        ApiCall();
    }

}
