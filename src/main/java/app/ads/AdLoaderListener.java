/*
 * Events a native ad loader's listener receives: cleared, loaded, failed, and native ad data
 * ready.
 */
package app.ads;

import com.google.android.gms.ads.nativead.NativeAd;

public interface AdLoaderListener {
   void onAdCleared();
   void onAdLoaded();
   void onAdFailed();
   void onNativeAdReady(NativeAd adData);
}
