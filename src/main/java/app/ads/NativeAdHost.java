package app.ads;

import android.widget.LinearLayout;

import com.developer.aiartgenerator.R;
import com.google.android.gms.ads.nativead.NativeAd;

import app.alledor.core.NetworkChecker;
import versioninfo.TypedDelegate;

/**
 * Fragment counterpart of NativeAdFragment: D() destroys the ad and I() tries loading again.
 */
public abstract class NativeAdHost extends BaseHiltFragment {
   public LinearLayout container;
   public boolean canLoad;
   public boolean visible;
   public boolean loading;
   public NativeAd nativeAd;
   public int layoutRes = R.layout.admob_native_ad_layout;
   public String placement = "";

   @Override
   public final void D() {
      // visible is cleared before the ad is destroyed, so later loadNative() calls do nothing.
      this.visible = false;
      NativeAd ad = this.nativeAd;
      if (ad != null) {
         ad.destroy();
      }

      this.nativeAd = null;
      U = true;
   }

   @Override
   public void I() {
      super.I();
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
                  this.loading = true;
                  NativeAdLoader loader = this.adsNativeManager;
                  TypedDelegate listener = new TypedDelegate(15, this);
                  // Let the previous listener know it is being replaced
                  AdLoaderListener previous = loader.adListener;
                  if (previous != null) {
                     previous.onAdCleared();
                  }
                  loader.adListener = listener;
                  this.adsNativeManager.showOrLoadAd(this.getHostActivity(), this.canLoad, layout, this.layoutRes, this.placement, this.getThemeConfig());
                  return;
               }
            }
            // Online but already loaded or loading: returns without hiding, so the current ad
            // stays.
            return;
         }
      }

      // Reached only when offline or ad-free, when there is no container, or when canLoad is
      // false.
      LinearLayout layout = this.container;
      if (layout != null) {
         layout.setVisibility(8);
         layout.removeAllViews();
      }
   }
}
