/*
 * Handles the load result for PreloadedInterstitialManager. Both outcomes set loaded. A failure
 * cancels any queued show step and hands control to the host through hideLoading(). A success
 * stores the ad and tries to show it.
 */
package app.ads;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import androidx.appcompat.app.AppCompatActivity;

public final class PreloadedInterstitialCallback extends InterstitialAdLoadCallback {
    public final AppCompatActivity activity;
    public final PreloadedInterstitialManager manager;

   public PreloadedInterstitialCallback(AppCompatActivity activity, PreloadedInterstitialManager manager) {
      this.activity = activity;
      this.manager = manager;
   }

   @Override
   public final void onAdFailedToLoad(LoadAdError loadAdError) {
      PreloadedInterstitialManager preloaded = this.manager;
      // loaded is set on failure too; it marks that the request finished, not that an ad exists.
      preloaded.loaded = true;
      preloaded.cancelTimeout();
      preloaded.hideLoading();
   }

   @Override
   public final void onAdLoaded(InterstitialAd interstitialAd) {
      PreloadedInterstitialManager preloaded = this.manager;
      preloaded.loaded = true;
      preloaded.interstitialAd = interstitialAd;
      // Success goes through showAd(), which shows nothing while paused or while an app-open or rewarded ad is
      // on screen.
      preloaded.showAd(this.activity);
   }
}
