package com.developer.aiartgenerator;

/**
 * The app's shared full-screen ad state: which kind of ad is on screen, and whether the next app-open ad may show.
 */
public final class FullScreenAdState {
    /** An activity is paused. */
    public static boolean activityPaused;
    /** An app-open ad is on screen. */
    public static boolean appOpenAdShowing;
    /** App-open ads shown so far. */
    public static int appOpenAdsShown;
    /** An interstitial is on screen. */
    public static boolean interstitialShowing;
    /** A rewarded ad is on screen. */
    public static boolean rewardedAdShowing;
    /** The next return to the foreground shows no app-open ad. */
    public static boolean skipNextAppOpenAd;
    /** The resumed activity is one where an app-open ad may show. */
    public static boolean appOpenAdAllowed;

    /**
     * Only static state lives here. Static fields are shared by the whole process, are not saved,
     * and reset when the process restarts.
     */
    private FullScreenAdState() {
    }
}
