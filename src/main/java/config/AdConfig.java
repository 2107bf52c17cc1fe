package config;

/**
 * The flags and numbers the screens read: which ads and features are on, and the ad timings in seconds.
 */
public final class AdConfig {
    /**
     * These are mutable defaults that stay in force until something assigns new values; all
     * screens read the same statics.
     */
    public static boolean adsEnabled = true;
    public static boolean appOpenAdsEnabled = true;
    public static int maxAppOpenAds = 3;
    public static boolean bannerEnabled = true;
    public static boolean interstitialEnabled = true;
    public static boolean rewardedEnabled = true;
    public static boolean styleClickAdEnabled = true;
    public static boolean favoriteClickAdEnabled = true;
    public static boolean historyClickAdEnabled = true;
    public static boolean downloadAdEnabled = true;
    public static boolean rewardedDownloadEnabled = true;
    public static boolean autoReload = true;
    /**
     * The four timings below are in seconds.
     */
    public static long loadTimeoutSeconds = 8;
    public static long showTimeoutSeconds = 1;
    public static long showDelaySeconds = 1;
    public static long reloadDelaySeconds = 30;
    public static long adLayoutVariant = 0;
    public static boolean introBadgeEnabled = true;
    public static long introBadgeVariant = 1;
    public static boolean languageBadgeEnabled = true;
    public static boolean languageAltBadgeEnabled = false;
    public static long languageBadgeVariant = 1;
    public static boolean previewBadgeEnabled = true;
    public static long previewBadgeVariant = 1;
    public static boolean previewAdKey = true;
    /** Generating spends one of the daily free credits instead of watching a rewarded ad. */
    public static boolean freeCreditEnabled = true;
    /** The free credits a new day starts with. */
    public static long dailyFreeCredits = 3;
    public static boolean extraButtonEnabled = true;
    public static boolean actionBarEnabled = true;
    /** Pictures of unpaid users carry the watermark. */
    public static boolean watermarkEnabled = true;
    /** The labeller's confidence threshold in tenths. */
    public static int labelConfidenceTenths = 7;

    private AdConfig() {
    }

    /**
     * Throws IllegalStateException carrying errorMessage when expression is false; otherwise does
     * nothing.
     */
    public static void checkState(boolean expression, String errorMessage) {
        if (!expression) {
            throw new IllegalStateException(errorMessage);
        }
    }
}
