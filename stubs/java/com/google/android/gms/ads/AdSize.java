package com.google.android.gms.ads;

/**
 * Stand-in for Google Mobile Ads (the SDK is not served here): the size of a banner. Only the
 * full-width banner is used.
 */
public final class AdSize {

    /**
     * Carries no dimensions, unlike the SDK's.
     */
    public static final AdSize SMART_BANNER = new AdSize();

    private AdSize() {
    }
}
