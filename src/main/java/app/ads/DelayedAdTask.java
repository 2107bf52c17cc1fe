/*
 * Finishes the ad step of a PreloadedInterstitialManager by notifying its host AfterAdCallback.
 * Kind 0 notifies only while a run is still scheduled. Kind 2 notifies whenever a host is set.
 * Kind 1 and any other kind go through hideLoading(), which also calls host.onComplete().
 */
package app.ads;

import callbacks.AfterAdCallback;

public final class DelayedAdTask implements Runnable {
    public final int kind;
    public final PreloadedInterstitialManager manager;

   public DelayedAdTask(PreloadedInterstitialManager preloadedInterstitialManager, int kind) {
      this.kind = kind;
      this.manager = preloadedInterstitialManager;
   }

   @Override
   public final void run() {
      switch (kind) {
         case 0: {
            PreloadedInterstitialManager preloaded = this.manager;
            AfterAdCallback host = preloaded.host;

            if (host != null && preloaded.scheduled) {
               host.onComplete();
            }
            return;
         }
         case 1:
            this.manager.hideLoading();
            return;
         case 2: {
            AfterAdCallback host = this.manager.host;
            if (host != null) {
               host.onComplete();
            }
            return;
         }
         default:
            this.manager.hideLoading();
            return;
      }
   }
}
