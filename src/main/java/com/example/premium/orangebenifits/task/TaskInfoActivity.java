/*
 * Shows one task's level and status from the intent extras, loads the question list with getFAQ,
 * and lets each question be opened. When a question returns RESULT_OK under REQUEST_CODE and the
 * status is OPEN, doTask reports the task for the first assigned child app at the given position.
 * On success doTask shows an interstitial, returns RESULT_OK with IS_WALLET false, and finishes.
 * Network results arrive on the main thread, so the callbacks update views and show toasts
 * directly.
 */
package com.example.premium.orangebenifits.task;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;
import android.widget.Toast;

import com.example.premium.orangebenifits.Question.Adapter.QuestionAdapter;
import com.example.premium.orangebenifits.R;
import com.example.premium.orangebenifits.ad_manager.AdManager;
import com.example.premium.orangebenifits.app.AppConstants;
import com.example.premium.orangebenifits.app.MasterApp;
import com.example.premium.orangebenifits.server.GetDailyTaskResponse;
import com.example.premium.orangebenifits.server.HelpResponse;
import com.example.premium.orangebenifits.server.TaskParams;
import com.example.premium.orangebenifits.utils.Util;
import com.facebook.ads.InterstitialAd;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * One task: its name, its status and its questions. Extras come from
 * ApplicationsFragment.startTaskActivity; a done question of an OPEN task reports the task.
 */
public class TaskInfoActivity extends Activity {

    /**
     * The parceled daily-task response; only doTask reads it, to take the first child app's _id.
     */
    private GetDailyTaskResponse result;
    private int position;
    private String status;
    private RecyclerView recyclerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_task_info);
        result = getIntent().getParcelableExtra(AppConstants.OBJECT);
        // A missing extra defaults to position 0.
        position = getIntent().getIntExtra(AppConstants.POSITION, 0);
        // Compared with OPEN; a null status reads as not open, so nothing gets reported.
        status = getIntent().getStringExtra(AppConstants.STATUS);
        ((TextView) findViewById(R.id.txt_level)).setText(getIntent().getStringExtra(AppConstants.LEVEL));
        ((TextView) findViewById(R.id.txt_status)).setText(status);
        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // getFAQ takes no arguments, so the question list does not depend on this task's extras
        // and is fetched again on each onCreate.
        MasterApp.getInstance().getApi().getFAQ().enqueue(new Callback<HelpResponse>() {
            @Override
            public void onResponse(Call<HelpResponse> call, Response<HelpResponse> response) {
                if (response.isSuccessful() && response.body() != null && response.body().isStatus()) {
                    // The adapter flag is true for every status other than OPEN, null included.
                    QuestionAdapter adapter = new QuestionAdapter(TaskInfoActivity.this, !AppConstants.OPEN.equals(status));
                    recyclerView.setAdapter(adapter);
                    adapter.addItems(response.body().getData());
                } else {
                    Toast.makeText(TaskInfoActivity.this, getString(R.string.server_error), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<HelpResponse> call, Throwable t) {
                Toast.makeText(TaskInfoActivity.this, getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // All three conditions must hold. While the status stays OPEN, each returned question
        // calls doTask again until one call succeeds and finishes the activity.
        if (requestCode == AppConstants.REQUEST_CODE && resultCode == RESULT_OK && AppConstants.OPEN.equals(status)) {
            doTask();
        }
    }

    private void doTask() {
        TaskParams params = new TaskParams();
        // Needs result.getData() and a non-empty CHILD_ASSIGN_APP_LIST: null data throws a
        // NullPointerException and an empty list throws an IndexOutOfBoundsException.
        params.set_id(result.getData().getCHILD_ASSIGN_APP_LIST().get(0).get_id());
        params.setPosition(position);
        MasterApp.getInstance().getApi().doTask(params).enqueue(new Callback<GetDailyTaskResponse>() {
            @Override
            public void onResponse(Call<GetDailyTaskResponse> call, Response<GetDailyTaskResponse> response) {
                if (response.isSuccessful() && response.body() != null) {
                    if (response.body().isStatus()) {
                        // The ad is started before finish, so it appears over the screen the user
                        // returns to.
                        showInterstitialAd();
                        // IS_WALLET false tells the caller that this result came from a task and
                        // not from the wallet.
                        setResult(RESULT_OK, new Intent().putExtra(AppConstants.IS_WALLET, false));
                        finish();
                    } else {
                        // A response with status false shows the server's own message and keeps
                        // the activity open.
                        Toast.makeText(TaskInfoActivity.this, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(TaskInfoActivity.this, getString(R.string.server_error), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<GetDailyTaskResponse> call, Throwable t) {
                Toast.makeText(TaskInfoActivity.this, getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void showInterstitialAd() {
        // Only the exact value "1" picks Google; any other value, including the empty string
        // before keywords are saved, takes the Facebook path.
        if (MasterApp.getInstance().isGoogleAds().equals("1")) {
            Util.showInterstitialAd(this, AdManager.getInstance().getGoogleAd());
        } else {
            InterstitialAd facebookAd = AdManager.getInstance().getFBAd();
            // The Facebook ad is null until HomeActivity has created it, and an ad that has not
            // finished loading is skipped rather than awaited.
            if (facebookAd != null && facebookAd.isAdLoaded()) {
                facebookAd.show();
            }
        }
    }
}
