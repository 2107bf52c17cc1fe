/*
 * Lets a caller continue after the interstitial step, whether an ad showed, failed, timed out or
 * was skipped.
 */
package app.ads;

public interface OnAdCompleteListener {
    void onComplete();
}
