/*
 * Prepares SettingsFragment for use. The first of A or z to run builds and caches an A5.k_2 around
 * the parent's context, then copies instances from a FragmentComponentImpl into the screen's
 * fields. Later calls find the wrapper present and the injected flag set, and do nothing more.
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
import app.ui.binding.SettingsBinding;

public abstract class HiltSettingsFragment extends BaseAdsFragment {
    public boolean contextReady;
    public A5.k_2 hiltContext;
    /**
     * Never cleared, so inject does its work only on the first of its calls from A or z.
     */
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
        // When a parent context is present, this builds the wrapper on demand even if A or z have
        // not run yet.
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
        // Injection comes after the wrapper step, so hiltContext is already in place when inject
        // asks b() for the component.
        inject();
    }

    @Override
    public final void inject() {
        if (!this.injected) {
            this.injected = true;
        } else {
            return;
        }
        SettingsFragmentInjector injector = (SettingsFragmentInjector) b();
        // The class assumes its runtime type is SettingsFragment; any other subclass fails this
        // cast.
        SettingsFragment settingsFragment = (SettingsFragment) this;
        FragmentComponentImpl fragmentComponent = (FragmentComponentImpl) injector;
        SingletonComponentImpl singletonComponent = fragmentComponent.singletonComponent;
        settingsFragment.networkChecker = (NetworkChecker) singletonComponent.networkCheckerProvider.get();
        settingsFragment.rewardedAdManager = (RewardedAdManager) singletonComponent.rewardedAdManagerProvider.get();
        settingsFragment.nativeAdLoader = (NativeAdLoader) singletonComponent.nativeAdLoaderProvider.get();
        // the provided instance is not kept
        AdsController adsController = (AdsController) singletonComponent.adsControllerProvider.get();
        settingsFragment.adsFullScreenInstantManager = (AdsFullScreenInstantManager) singletonComponent.adsFullScreenInstantManagerProvider.get();
        settingsFragment.appPreferences = (AppPreferences) singletonComponent.appPreferencesProvider.get();
        // SettingsBinding comes from the fragment component, so that component's provider decides
        // which instance each fragment receives.
        settingsFragment.binding = (SettingsBinding) fragmentComponent.settingsBindingProvider.get();
    }
}
