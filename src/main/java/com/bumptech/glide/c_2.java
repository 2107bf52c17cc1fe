package com.bumptech.glide;

/**
 * The app's shared full-screen ad state (not part of Glide despite the package the decompiler gave it): which
 * kind of ad is on screen, and whether the next app-open ad may show.
 */
public final class c_2 {
    /** An activity is paused. */
    public static boolean h;
    /** An app-open ad is on screen. */
    public static boolean i;
    /** App-open ads shown so far. */
    public static int j;
    /** An interstitial is on screen. */
    public static boolean k;
    /** A rewarded ad is on screen. */
    public static boolean l;
    /** The next return to the foreground shows no app-open ad. */
    public static boolean m;
    /** The resumed activity is one where an app-open ad may show. */
    public static boolean n;

    private c_2() {
    }
}
