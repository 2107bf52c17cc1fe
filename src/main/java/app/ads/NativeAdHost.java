/*
 * Fragment base that requests a native ad into container through the inherited nativeAdLoader,
 * using layoutRes and placement. loadNative() returns while the fragment is not visible. It
 * requests only when container is set, loading is allowed, the user has not purchased and the
 * network is up; otherwise it hides and empties the container. No setup method is present and
 * visible and canLoad start false, so a subclass must set container, canLoad and visible before
 * anything loads.
 */
package app.ads;

import android.widget.LinearLayout;

import com.developer.aiartgenerator.R;
import com.google.android.gms.ads.nativead.NativeAd;

import app.alledor.core.NetworkChecker;
import app.screens.BaseGeneratorFragment;
import versioninfo.TypedDelegate;

/**
 * Fragment counterpart of NativeAdFragment: onDestroy() destroys the ad and onResume() tries
 * loading again.
 */
public abstract class NativeAdHost extends BaseGeneratorFragment {
   public LinearLayout container;
   public boolean canLoad;
   public boolean visible;
   public boolean loading;
   public NativeAd nativeAd;
   public int layoutRes = R.layout.admob_native_ad_layout;
   public String placement = "";

   @Override
   public void onDestroy() {
      this.visible = false;
      NativeAd ad = this.nativeAd;
      if (ad != null) {
         ad.destroy();
      }

      this.nativeAd = null;
      super.onDestroy();
   }

   @Override
   public void onResume() {
      super.onResume();
      this.loadNative();
   }

   public final void loadNative() {
      if (!this.visible) {
         return;
      }

      if (this.container != null && this.canLoad && !this.getAppSharedPreferences().isPurchased()) {
         NetworkChecker internetManager = this.internetManager;
         if (internetManager.isConnected()) {
            LinearLayout layout = this.container;
            if (layout != null) {
               layout.setDescendantFocusability(393216);
               if (this.nativeAd == null && !this.loading) {
                  // Set before the request so a resume while it is out does not start another.
                  this.loading = true;
                  NativeAdLoader loader = this.nativeAdLoader;
                  TypedDelegate listener = new TypedDelegate(15, this);
                  // Let the previous listener know it is being replaced
                  AdLoaderListener previous = loader.adListener;
                  if (previous != null) {
                     previous.onAdCleared();
                  }
                  // Installed before showOrLoadAd() so this request's result goes to the new
                  // listener.
                  loader.adListener = listener;
                  this.nativeAdLoader.showOrLoadAd(this.getFragmentActivity(), this.canLoad, layout, this.layoutRes, this.placement, this.getAppTheme());
                  return;
               }
            }
            // Online, but an ad is already held or loading: the container is left as it is.
            return;
         }
      }

      // Reached when the container is missing, loading is not allowed, the user has purchased, or
      // the device is offline.
      LinearLayout layout = this.container;
      if (layout != null) {
         layout.setVisibility(8);
         layout.removeAllViews();
      }
   }
}
