/*
 * Runs one step of PreloadedInterstitialManager's show sequence on the main thread, chosen by
 * kind. Kind 0 checks that a run is still scheduled, cancels it, shows the loading dialog and
 * queues kind 1 one second later. Kind 1 dismisses the dialog, attaches a FullScreenAdCallback of
 * kind 1 and shows the held interstitial. Any other kind calls showAd(). The manager's scheduled
 * flag is the shared guard: once cancelTimeout() clears it, a step that still runs does nothing.
 */
package app.ads;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import app.dispatch.EventDispatcher;
import androidx.appcompat.app.AppCompatActivity;

public final class AdRunnable implements Runnable {
    public final int kind;
    public final PreloadedInterstitialManager manager;
    public final AppCompatActivity activity;

   public AdRunnable(PreloadedInterstitialManager manager, AppCompatActivity activity, int kind) {
      this.kind = kind;
      this.manager = manager;
      this.activity = activity;
   }

   @Override
   public final void run() {
      switch (kind) {
         case 0: {
            PreloadedInterstitialManager preloaded = this.manager;

            // This holds only if nothing cancelled the step before the handler ran it.
            // cancelTimeout() then sets scheduled to false while pendingRunnable is set, and
            // scheduleTimeout() below needs that to post again.
            if (preloaded.scheduled) {
               preloaded.cancelTimeout();
               EventDispatcher loadingDialog = preloaded.loadingDialog;
               if (loadingDialog != null) {
                  loadingDialog.showDialog();
               }

               // pendingRunnable must be replaced before scheduleTimeout(), because
               // scheduleTimeout() posts whatever pendingRunnable holds; 1L becomes a 1000 ms
               // delay.
               preloaded.pendingRunnable = new AdRunnable(preloaded, activity, 1);
               preloaded.scheduleTimeout(1L);
            }
            return;
         }
         case 1: {
            // Dismiss the loading dialog and show the loaded ad
            PreloadedInterstitialManager preloaded = this.manager;

            if (preloaded.scheduled) {
               EventDispatcher loadingDialog = preloaded.loadingDialog;
               if (loadingDialog != null) {
                  loadingDialog.dismissDialog();
               }

               InterstitialAd ad = preloaded.interstitialAd;
               if (ad != null) {
                  // Callback kind 1 sends dismissal and show failure back to this manager, which
                  // clears interstitialAd and calls hideLoading().
                  ad.setFullScreenContentCallback(new FullScreenAdCallback(1, preloaded));
                  InterstitialAd current = preloaded.interstitialAd;
                  if (current != null) {
                     current.show(activity);
                  }
               }
            }
            return;
         }
         default:
            this.manager.showAd(activity);
            return;
      }
   }
}
