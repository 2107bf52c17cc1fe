/*
 * One class serves several callback kinds: kind decides which interface methods matter, and each
 * method casts target to the type that kind needs, a GenerateActivity for the reward or a
 * NativeAdFragment for ad loading. The ad callbacks write straight into the fragment's shared
 * fields loading, nativeAd and container, and skip that UI work once the screen is going away.
 */
package app.util;

import android.view.View;
import android.widget.LinearLayout;

import app.ads.AdLoaderListener;
import app.ads.NativeAdFragment;
import app.ads.RewardCallback;

import com.developer.aiartgenerator.activities.GenerateActivity;
import com.google.android.gms.ads.nativead.NativeAd;

/**
 * Small holders, by kind: 5 takes a rewarded ad's reward on the generate screen (the picture is
 * then saved without its watermark), 8 holds a screen's second native-ad slot, 14 hears a screen's
 * native ad load.
 */
public final class ViewWrapper implements RewardCallback, AdLoaderListener {
    public final int kind;
    public final Object target;
    public final LinearLayout badge;

    public ViewWrapper(int kind, Object target) {
        this.kind = kind;
        this.target = target;
        // Set only when target is a LinearLayout; for the activity and fragment kinds it stays
        // null.
        this.badge = target instanceof LinearLayout ? (LinearLayout) target : null;
    }

    @Override
    public void onResult(boolean rewarded) {
        // A reward that was not earned leaves the watermark showing and saves nothing.
        if (rewarded) {
            GenerateActivity activity = (GenerateActivity) this.target;
            // Hidden before downloadImage runs, so the save starts with the watermark already
            // gone.
            activity.getBinding().watermarkView.setVisibility(View.GONE);
            activity.downloadImage();
        }
    }

    private NativeAdFragment screen() {
        NativeAdFragment screen = (NativeAdFragment) this.target;
        // loading is cleared on every ad callback, even while the screen is finishing, so an ended
        // load never leaves the flag set; only the UI work after it is skipped.
        screen.loading = false;
        return screen.isFinishing() || screen.isDestroyed() || screen.isChangingConfigurations() ? null : screen;
    }

    @Override
    public void onAdCleared() {
        ((NativeAdFragment) this.target).loading = false;
    }

    @Override
    public void onAdLoaded() {
        NativeAdFragment screen = screen();
        // A repeated load notice starts no second native load once an ad is held.
        if (screen != null && screen.nativeAd == null) {
            screen.loadNative();
        }
    }

    @Override
    public void onAdFailed() {
        NativeAdFragment screen = screen();
        // Hides and empties the slot so a failed load leaves no empty ad area on screen.
        if (screen != null && screen.container != null) {
            screen.container.setVisibility(View.GONE);
            screen.container.removeAllViews();
        }
    }

    @Override
    public void onNativeAdReady(NativeAd ad) {
        NativeAdFragment screen = screen();
        // If the screen is already gone, the delivered ad is dropped rather than stored.
        if (screen != null) {
            screen.nativeAdLoader.adListener = null;
            screen.nativeAd = ad;
        }
    }
}
