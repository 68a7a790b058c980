/*
 * Application subclass that publishes itself as a static singleton in onCreate and owns one
 * SharedPreferences file and a lazily built Retrofit AppApi. saveKeywords writes the keyword
 * values from a daily-task response together with an integer ad code, and the ad getters read them
 * back. Credentials round-trip through the same file as a Gson JSON string. Because instance and
 * preferences are set only in onCreate, getInstance and every reader work only after the
 * Application has been created.
 */
package com.example.premium.orangebenifits.app;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import com.example.premium.orangebenifits.server.AppApi;
import com.example.premium.orangebenifits.server.Credentials;
import com.example.premium.orangebenifits.server.GetDailyTaskResponse;
import com.google.gson.Gson;

import java.util.concurrent.Executor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The Application: holds the one AppApi and the preferences (AppConstants.MASTER_PREF) with the
 * saved keywords, the ad code and the credentials.
 */
public class MasterApp extends Application {

    /**
     * Preference key under which the Gson JSON of the saved Credentials is stored.
     */
    private static final String CREDENTIALS = "credentials";

    /**
     * Assigned in onCreate and null before it.
     */
    private static MasterApp instance;

    private SharedPreferences preferences;
    private AppApi api;

    public static MasterApp getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        preferences = getSharedPreferences(AppConstants.MASTER_PREF, Context.MODE_PRIVATE);
    }

    /**
     * The base URL is the setting api.base.url, else AppApi.BASE_URL. Callbacks run on the main
     * thread.
     */
    public AppApi getApi() {
        // Built on the first call and then reused by every later caller.
        if (api == null) {
            final Handler mainHandler = new Handler(Looper.getMainLooper());
            api = new Retrofit.Builder()
                    .baseUrl(System.getProperty("api.base.url", AppApi.BASE_URL))
                    .addConverterFactory(GsonConverterFactory.create())
                    .callbackExecutor(new Executor() {
                        @Override
                        public void execute(Runnable command) {
                            mainHandler.post(command);
                        }
                    })
                    .build()
                    .create(AppApi.class);
        }
        return api;
    }

    /**
     * Stores each keyword's VALUE under its KEYWORD name, and the code: 0 no ads, 1 ads, 2 ads with
     * the banner frozen.
     */
    public void saveKeywords(GetDailyTaskResponse body, int code) {
        SharedPreferences.Editor editor = preferences.edit();
        // A response without data or without a KEYWORD list still stores the code. Keywords saved
        // earlier are never cleared, so they keep their old values.
        if (body.getData() != null && body.getData().getKEYWORD() != null) {
            for (GetDailyTaskResponse.DataBean.KEYWORDBean keyword : body.getData().getKEYWORD()) {
                // If one list repeats a KEYWORD name, the later putString wins.
                editor.putString(keyword.getKEYWORD(), keyword.getVALUE());
            }
        }
        // apply updates the in-memory values at once and writes to disk in the background, so
        // isLoadAds sees the new code immediately.
        editor.putInt(AppConstants.CODE, code).apply();
    }

    private String getKeyword(String name) {
        // A keyword that was never saved reads as the empty string, so, for example,
        // isGoogleAds().equals("1") is false before the first save.
        return preferences.getString(name, "");
    }

    public String isGoogleAds() {
        return getKeyword(AppConstants.KEYWORD_IS_GOOGLE_ADS);
    }

    public String getBottomBannerAdId() {
        return getKeyword(AppConstants.KEYWORD_GOOGLE_BANNER_BOTTOM);
    }

    public String getFullScreenAdId() {
        return getKeyword(AppConstants.KEYWORD_GOOGLE_FULLSCREEN);
    }

    public String getFBFullScreenAdId() {
        return getKeyword(AppConstants.KEYWORD_FB_FULLSCREEN);
    }

    public String getShareText() {
        return getKeyword(AppConstants.KEYWORD_SHARE);
    }

    public boolean isLoadAds() {
        // Any nonzero code, 1 or 2, turns ads on. A missing code counts as 0.
        return preferences.getInt(AppConstants.CODE, 0) != 0;
    }

    public boolean isBannerFreeze() {
        // Only code 2 freezes the banner.
        return preferences.getInt(AppConstants.CODE, 0) == 2;
    }

    /**
     * The Credentials saved at registration, or null before it.
     */
    public Credentials getCredetials() {
        String json = preferences.getString(CREDENTIALS, null);
        // The JSON is parsed again on each call, so every call returns a new Credentials object.
        return json == null ? null : new Gson().fromJson(json, Credentials.class);
    }

    public void saveCredentials(Credentials credentials) {
        // Overwrites any earlier credentials; HomeActivity stops registering once this value
        // exists.
        preferences.edit().putString(CREDENTIALS, new Gson().toJson(credentials)).apply();
    }
}
