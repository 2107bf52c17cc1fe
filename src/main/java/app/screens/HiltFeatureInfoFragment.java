/*
 * Prepares FeatureInfoFragment for use by keeping one cached A5.k_2 built around the parent's
 * context, giving out inflaters cloned over a fresh A5.k_2, and filling the screen's fields from a
 * FragmentComponentImpl. Both A and z call super, then ensureScreenContextWrapper, then inject.
 * Whichever of them runs first does the work, and the injected flag turns later calls into no-ops.
 */
package app.screens;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.ads.AdsController;
import app.ads.AdsFullScreenInstantManager;
import app.ads.NativeAdLoader;
import app.ads.RewardedAdManager;
import app.alledor.core.AppPreferences;
import app.alledor.core.NetworkChecker;
import app.di.FragmentComponentImpl;
import app.di.SingletonComponentImpl;
import app.ui.binding.EmptyStateBinding;

public abstract class HiltFeatureInfoFragment extends BaseFragment {
    /**
     * Set only inside ensureScreenContextWrapper, right after hiltContext is built, so a true
     * value means hiltContext is non-null.
     */
    public boolean contextReady;
    public A5.k_2 hiltContext;
    public boolean injected = false;

    @Override // S1.e_2
    public final void A(h.h_2 host) {
        super.A(host);
        ensureScreenContextWrapper();
        inject();
    }

    @Override // S1.e_2
    public final LayoutInflater G(Bundle bundle) {
        LayoutInflater superInflater = super.G(bundle);
        // A new A5.k_2 is wrapped around the inflater from super.G on each call, rather than
        // reusing hiltContext, so every inflater gets its own instance.
        return superInflater.cloneInContext(new A5.k_2(superInflater, this));
    }

    public final void ensureScreenContextWrapper() {
        if (this.hiltContext == null) {
            Context parentContext = super.l();
            this.hiltContext = new A5.k_2(parentContext, this);
            this.contextReady = F3.b_2.s(super.l());
        }
    }

    @Override // S1.e_2
    public final Context l() {
        // Returns null only while the parent has no context and no wrapper was ever made. Once
        // contextReady is true, the cached wrapper is returned even if super.l() is null again.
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
        // The object from b() must be both a FeatureInfoFragmentInjector and a
        // FragmentComponentImpl, or one of the two casts throws ClassCastException.
        FeatureInfoFragmentInjector injector = (FeatureInfoFragmentInjector) b();
        FeatureInfoFragment featureInfoFragment = (FeatureInfoFragment) this;
        FragmentComponentImpl fragmentComponent = (FragmentComponentImpl) injector;
        SingletonComponentImpl singletonComponent = fragmentComponent.singletonComponent;
        featureInfoFragment.networkChecker = (NetworkChecker) singletonComponent.networkCheckerProvider.get();
        featureInfoFragment.rewardedAdManager = (RewardedAdManager) singletonComponent.rewardedAdManagerProvider.get();
        featureInfoFragment.nativeAdLoader = (NativeAdLoader) singletonComponent.nativeAdLoaderProvider.get();
        // the provided instance is not kept
        AdsController adsController = (AdsController) singletonComponent.adsControllerProvider.get();
        featureInfoFragment.adsFullScreenInstantManager = (AdsFullScreenInstantManager) singletonComponent.adsFullScreenInstantManagerProvider.get();
        featureInfoFragment.appPreferences = (AppPreferences) singletonComponent.appPreferencesProvider.get();
        // The binding comes from the fragment-level component, while every other field set above
        // comes from its shared singleton component.
        featureInfoFragment.binding = (EmptyStateBinding) fragmentComponent.emptyStateBindingProvider.get();
    }
}
