/*
 * Serves as an ad listener for a NativeAdHost and as a completion listener for a SettingsActivity.
 * The four ad callbacks each clear the host's loading flag, then act only while the host's
 * activity is not finishing, destroyed or changing configuration: a failure hides and empties the
 * container, onAdLoaded starts a load when no ad is held, and a delivered ad is stored after the
 * loader's previous listener is told to clear and is detached. onComplete finishes the activity
 * instead.
 */
package versioninfo;

import jvm.Intrinsics;

import android.view.View;
import android.widget.LinearLayout;

import app.ads.AdLoaderListener;
import app.ads.NativeAdHost;
import app.ads.NativeAdLoader;
import app.ads.OnAdCompleteListener;

import com.developer.aiartgenerator.activities.SettingsActivity;
import com.google.android.gms.ads.nativead.NativeAd;

/**
 * Two of the app's callbacks; type selects the role: 6 closes Settings once its exit ad is done, 15 follows
 * the native ad of a fragment (delegate is then the NativeAdHost).
 */
public final class TypedDelegate implements AdLoaderListener, OnAdCompleteListener {
    public final int type;
    public final Object delegate;

    public TypedDelegate(int type, Object delegate) {
        this.type = type;
        this.delegate = delegate;
    }

    @Override
    public void onAdFailed() {
        NativeAdHost host = (NativeAdHost) delegate;
        host.loading = false;
        if (!host.requireActivity().isFinishing() && !host.requireActivity().isDestroyed() && !host.requireActivity().isChangingConfigurations()) {
            LinearLayout linearLayout = host.container;

            if (linearLayout != null) {
                // GONE takes the container out of layout, and removeAllViews drops any leftover ad
                // views.
                linearLayout.setVisibility(View.GONE);
                linearLayout.removeAllViews();
            }
        }

    }

    @Override
    public void onAdCleared() {
        NativeAdHost host = (NativeAdHost) delegate;

        host.loading = false;
    }

    @Override
    public void onAdLoaded() {
        NativeAdHost host = (NativeAdHost) delegate;

        host.loading = false;

        if (!host.requireActivity().isFinishing() && !host.requireActivity().isDestroyed() && !host.requireActivity().isChangingConfigurations()) {
            // Loading only when no ad is held keeps an existing ad from being replaced.
            if (host.nativeAd == null) {
                host.loadNative();
            }
        }
    }

    @Override
    public void onNativeAdReady(NativeAd ad) {
        Intrinsics.checkNotNullParameter("any", ad);
        NativeAdHost host = (NativeAdHost) delegate;
        host.loading = false;

        // Only keep the ad while the activity is still alive
        if (!host.requireActivity().isFinishing() && !host.requireActivity().isDestroyed() && !host.requireActivity().isChangingConfigurations()) {
            // Release the native ad loader's previous listener
            NativeAdLoader loader = host.nativeAdLoader;
            if (loader == null) {
                // throw null keeps the branch from falling through if the reporting call returns.
                Intrinsics.throwUninitializedPropertyAccessException("nativeAdLoader");
                throw null;
            }

            AdLoaderListener previousListener = loader.adListener;
            if (previousListener != null) {
                // The old listener is cleared before being detached; for a TypedDelegate that only
                // resets its host's loading flag.
                previousListener.onAdCleared();
            }

            loader.adListener = null;

            // Keep the loaded ad
            host.nativeAd = ad;
        }

    }

    @Override
    public void onComplete() {
        ((SettingsActivity) delegate).finish();
    }
}
