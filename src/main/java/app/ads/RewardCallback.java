/*
 * Receives the outcome of a rewarded ad flow; RewardedAdManager passes true when no ad is needed.
 */
package app.ads;

public interface RewardCallback {
    void onResult(boolean rewarded);
}
