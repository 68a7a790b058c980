/*
 * Shows the question and answer of one QuestionResp passed in the intent and returns RESULT_OK
 * when Done is tapped. When the saved ad code allows ads, Util.initAds sets up the bottom banner
 * and an interstitial, and Done shows that interstitial only when the IS_IMP_COMP extra is false.
 * Its result drives TaskInfoActivity.onActivityResult.
 */
package com.example.premium.orangebenifits.task;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.premium.orangebenifits.R;
import com.example.premium.orangebenifits.app.AppConstants;
import com.example.premium.orangebenifits.app.MasterApp;
import com.example.premium.orangebenifits.server.QuestionResp;
import com.example.premium.orangebenifits.utils.Util;
import com.google.android.gms.ads.InterstitialAd;

/**
 * One question of a task with its answer. Done returns RESULT_OK to TaskInfoActivity, after the
 * interstitial unless the task already has a result (isImpComp).
 */
public class TaskActivity extends Activity {

    /**
     * Stays null when ads are off, so Done may pass null to Util.showInterstitialAd.
     */
    private InterstitialAd mInterstitialAd;
    private boolean isImpComp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_task);
        // The extra is required; without it bean is null and the next lines throw.
        QuestionResp bean = getIntent().getParcelableExtra(AppConstants.OBJECT);
        // Defaults to false, so a caller that omits the extra gets the interstitial on Done.
        isImpComp = getIntent().getBooleanExtra(AppConstants.IS_IMP_COMP, false);
        ((TextView) findViewById(R.id.txt_que)).setText(bean.getQUE());
        ((TextView) findViewById(R.id.txt_ans)).setText(bean.getANS());
        if (MasterApp.getInstance().isLoadAds()) {
            mInterstitialAd = Util.initAds(this, (RelativeLayout) findViewById(R.id.adMobView),
                    MasterApp.getInstance().getFullScreenAdId(), MasterApp.getInstance().getBottomBannerAdId());
        }
        findViewById(R.id.btn_done).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!isImpComp) {
                    Util.showInterstitialAd(TaskActivity.this, mInterstitialAd);
                }
                // Leaving with back instead keeps the default RESULT_CANCELED, and the caller then
                // does not report the task.
                setResult(RESULT_OK);
                finish();
            }
        });
    }
}
