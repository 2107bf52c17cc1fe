/*
 * Readies GalleryFragment. A and z each make sure one cached A5.k_2 exists and then run inject.
 * inject copies instances from a FragmentComponentImpl's singleton component, plus its
 * AnimatedListBinding, into the screen. The injected flag makes the second of those calls return
 * at once. l hands out the cached wrapper, while G gives each inflater a new one of its own.
 */
package app.screens;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.ads.AdsController;
import app.ads.AdsFullScreenInstantManager;
import app.ads.BaseAdsFragment;
import app.ads.NativeAdLoader;
import app.ads.RewardedAdManager;
import app.alledor.core.AppPreferences;
import app.alledor.core.NetworkChecker;
import app.di.FragmentComponentImpl;
import app.di.SingletonComponentImpl;
import app.ui.binding.AnimatedListBinding;

public abstract class HiltGalleryFragment extends BaseAdsFragment {
    public boolean contextReady;
    public A5.k_2 hiltContext;
    public boolean injected = false;

    @Override // S1.e_2
    public final void A(h.h_2 host) {
        super.A(host);
        // Runs before inject so that hiltContext and contextReady are already set whenever
        // injection takes place.
        ensureScreenContextWrapper();
        inject();
    }

    @Override // S1.e_2
    public final LayoutInflater G(Bundle bundle) {
        LayoutInflater superInflater = super.G(bundle);
        return superInflater.cloneInContext(new A5.k_2(superInflater, this));
    }

    public final void ensureScreenContextWrapper() {
        // Lazy and one-shot: once hiltContext is set, later calls change neither it nor
        // contextReady, even if super.l() has since changed.
        if (this.hiltContext == null) {
            Context parentContext = super.l();
            this.hiltContext = new A5.k_2(parentContext, this);
            this.contextReady = F3.b_2.s(super.l());
        }
    }

    @Override // S1.e_2
    public final Context l() {
        if (super.l() == null && !this.contextReady) {
            return null;
        }
        ensureScreenContextWrapper();
        return this.hiltContext;
    }

    @Override // S1.e_2
    public final void z(Activity activity) {
        super.z(activity);
        A5.k_2 contextWrapper = this.hiltContext;
        // On a second attach the wrapper already exists, so the condition holds only if A5.g_2.c
        // maps it back to the very activity now passed in.
        N3.a_2.e(contextWrapper == null || A5.g_2.c(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureScreenContextWrapper();
        inject();
    }

    @Override
    public final void inject() {
        if (!this.injected) {
            this.injected = true;
        } else {
            return;
        }
        GalleryFragmentInjector injector = (GalleryFragmentInjector) b();
        // This cast succeeds only when the runtime object is a GalleryFragment; any other subclass
        // gets ClassCastException here.
        GalleryFragment galleryFragment = (GalleryFragment) this;
        FragmentComponentImpl fragmentComponent = (FragmentComponentImpl) injector;
        SingletonComponentImpl singletonComponent = fragmentComponent.singletonComponent;
        galleryFragment.networkChecker = (NetworkChecker) singletonComponent.networkCheckerProvider.get();
        galleryFragment.rewardedAdManager = (RewardedAdManager) singletonComponent.rewardedAdManagerProvider.get();
        galleryFragment.nativeAdLoader = (NativeAdLoader) singletonComponent.nativeAdLoaderProvider.get();
        // the provided instance is not kept
        AdsController adsController = (AdsController) singletonComponent.adsControllerProvider.get();
        galleryFragment.adsFullScreenInstantManager = (AdsFullScreenInstantManager) singletonComponent.adsFullScreenInstantManagerProvider.get();
        galleryFragment.appPreferences = (AppPreferences) singletonComponent.appPreferencesProvider.get();
        galleryFragment.binding = (AnimatedListBinding) fragmentComponent.animatedListBindingProvider.get();
    }
}
