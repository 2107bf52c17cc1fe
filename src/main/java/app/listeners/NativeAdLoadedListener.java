package app.listeners;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.AdLoaderListener;
import app.ads.NativeAdLoader;

import com.google.android.gms.ads.nativead.NativeAd;

/**
 * Keeps a freshly loaded native ad in the loader and asks the waiting screen to show it.
 */
public final class NativeAdLoadedListener implements NativeAd.OnNativeAdLoadedListener {
    public final NativeAdLoader loader;
    public final AppCompatActivity activity;

    public NativeAdLoadedListener(NativeAdLoader loader, AppCompatActivity activity) {
        this.loader = loader;
        this.activity = activity;
    }

    @Override
    public final void onNativeAdLoaded(NativeAd nativeAd) {
        NativeAdLoader loader = this.loader;
        // canLoadAd is set before the lifecycle check, so a new load can start even when this ad
        // is dropped.
        loader.canLoadAd = true;
        // A screen that closed while the ad loaded gets none; the ad is dropped.
        if (this.activity.isFinishing() || this.activity.isDestroyed()) {
            // The ad is destroyed and never stored, so nothing can show it later.
            nativeAd.destroy();
            return;
        }
        loader.nativeAd = nativeAd;
        AdLoaderListener listener = loader.adListener;
        // With no listener set, the ad waits in loader.nativeAd until it is read.
        if (listener != null) {
            listener.onAdLoaded();
        }
    }
}
