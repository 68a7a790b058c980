package com.example.premium.orangebenifits.app;

/**
 * Intent extra keys, preference names, status values and keyword names. All are matched as exact
 * strings, so renaming one breaks every reader of that key.
 */
public class AppConstants {

    /**
     * TaskActivity is started with this code, and ApplicationsFragment uses 767 for
     * TaskInfoActivity; results are routed only by these codes.
     */
    public static final int REQUEST_CODE = 123;
    public static final String OBJECT = "object";
    public static final String SKU_NAME = "CASH_MAKER";
    public static final String MASTER_PREF = "master_pref";
    public static final String NOTIFICATION = "my_key";
    public static final String TOPIC_NAME = "cashmaker";
    public static final String OPEN = "OPEN";
    public static final String CLOSE = "CLOSE";
    public static final String STATUS = "status";
    public static final String LEVEL = "level";
    /**
     * Compared with equals against CURRENT_MESSAGE entries, so case must match. OPEN and CLOSE are
     * set only on the client.
     */
    public static final String SUCCESS = "SUCCESS";
    public static final String FAIL = "FAIL";
    public static final String NO_NETWORK = "no_network";
    public static final String WIFI = "wifi";
    public static final String MOBILE_DATA = "mobile_data";
    public static final String POSITION = "position";
    public static final String IS_WALLET = "is_wallet";
    public static final String FONT_FAMILY = "txt.ttf";
    public static final String IS_IMP_COMP = "isImpComp";
    public static final String CODE = "code";
    public static final String KEYWORD_VERSION = "KVersion";
    public static final String KEYWORD_PLAY_STORE = "KAndroidPlayStore";
    public static final String KEYWORD_SHARE = "KAndroidShare";
    public static final String KEYWORD_CURRENT_VERSION = "KAndroidCurrentVersion";
    public static final String KEYWORD_HARD_UPDATE_VERSION = "KAndroidHardUpdate";
    public static final String KEYWORD_PACKAGE_SIZE = "ketboard_package_size";
    public static final String KEYWORD_FB_FULLSCREEN = "KAdsFBInterstitial";
    public static final String KEYWORD_IS_GOOGLE_ADS = "Isadg";
    public static final String KEYWORD_GOOGLE_FULLSCREEN = "KAdsGoogleInterstitialApp";
    public static final String KEYWORD_GOOGLE_FULLSCREEN_VIDEO = "KAdsGoogleInterstitialVideo";
    public static final String KEYWORD_GOOGLE_BANNER_TOP = "KAdsGoogleTopBannerApp";
    public static final String KEYWORD_FB_BANNER_BOTTOM = "KAdsFBBottomBannerApp";
    public static final String KEYWORD_GOOGLE_BANNER_BOTTOM = "KAdsGoogleBottomBannerApp";
    public static final String KEYWORD_JOIN_TELEGRAM = "KJoinTelegram";
    public static final String KEYWORD_TASK_START_TIME = "KAdsTaskStartCountDownTimer";
    public static final String KEYWORD_TASK_END_TIME = "KAdsTaskEndCountDownTimer";
    public static final String KEYWORD_GOOGLE_FULLSCREEN_INTERVAL = "KAdsInterstitialIntervalInSecond";
}
