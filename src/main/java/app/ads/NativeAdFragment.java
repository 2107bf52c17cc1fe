/*
 * Activity base that places a native ad in a given container through the inherited nativeAdLoader.
 * nativeAdSetup() records the container, layout and placement, marks the screen visible and calls
 * loadNative(). onResume() calls loadNative() again, and onDestroy() marks the screen gone and
 * destroys any held ad. loadNative() requests only when no ad is held and none is loading. When
 * loading is not allowed, it hides and empties the container instead.
 */
package app.ads;

import android.widget.LinearLayout;

import com.google.android.gms.ads.nativead.NativeAd;

import app.generate.BaseAppActivity;
import app.util.ViewWrapper;

public abstract class NativeAdFragment extends BaseAppActivity {
    public NativeAd nativeAd;
    public LinearLayout container;
    public String placementKey;
    public int layoutRes;
    public boolean canLoad;
    public boolean loading;
    public boolean visible;

   public NativeAdFragment() {
      super();
      this.layoutRes = 2131493013;
      this.placementKey = "";
   }

   public final void nativeAdSetup(LinearLayout container, int layoutRes, String placementKey) {
      this.placementKey = placementKey;
      this.canLoad = true;
      this.layoutRes = layoutRes;
      this.container = container;
      this.visible = true;
      this.loadNative();
   }

   public final void loadNative() {
      // visible is false before nativeAdSetup() and after onDestroy(), so a resume in either state
      // does nothing.
      if (!this.visible) {
         return;
      }

      // A missing container, loading that is not allowed, a purchase or no connection each lead to
      // the else branch, which hides and empties the container.
      if (this.container != null && this.canLoad && !this.getAppSharedPreferences().isPurchased() && this.getInternetManager().isConnected()) {
         LinearLayout layout = this.container;
         if (layout != null) {
            layout.setDescendantFocusability(393216);
            if (this.nativeAd == null && !this.loading) {
               // Set before the request so repeated resumes do not start a second request while
               // this one is out.
               this.loading = true;
               NativeAdLoader loader = this.nativeAdLoader;
               ViewWrapper listener = new ViewWrapper(14, this);
               // Let the previous listener know it is being replaced
               AdLoaderListener previous = loader.adListener;
               if (previous != null) {
                  previous.onAdCleared();
               }
               // Installed before showOrLoadAd() so the loader reports this request's result to
               // the new listener.
               loader.adListener = listener;
               this.nativeAdLoader.showOrLoadAd(this.getHostActivity(), this.canLoad, layout, this.layoutRes, this.placementKey, this.getThemeConfig());
            }
         }
      } else {
         LinearLayout layout = this.container;
         if (layout != null) {
            layout.setVisibility(8);
            layout.removeAllViews();
         }
      }
   }

   @Override
   public void onDestroy() {
      // Set first so any later loadNative() call returns at once.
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
      // Retries when the screen comes back; the guards in loadNative() stop a second request while
      // an ad is held or loading.
      this.loadNative();
   }
}
