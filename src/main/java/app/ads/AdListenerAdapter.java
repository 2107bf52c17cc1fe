/*
 * Handles a failed native ad load by resetting the owning NativeAdLoader: it may load again and
 * holds no ad. If its current AdLoaderListener is set, that listener is told through onAdFailed().
 */
package app.ads;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public final class AdListenerAdapter extends AdListener {
    public final NativeAdLoader owner;

   public AdListenerAdapter(NativeAdLoader owner) {
      this.owner = owner;
   }

   @Override
   public final void onAdFailedToLoad(LoadAdError error) {
      NativeAdLoader loader = this.owner;
      loader.canLoadAd = true;
      loader.nativeAd = null;

      AdLoaderListener adLoaderListener = loader.adListener;
      if (adLoaderListener != null) {
         adLoaderListener.onAdFailed();
      }
   }
}
