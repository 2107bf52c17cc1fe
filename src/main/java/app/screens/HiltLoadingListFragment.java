/*
 * Feeds LoadingListFragment its collaborators and a LoadingListBinding from a
 * FragmentComponentImpl, once per instance. A and z follow one routine: call super, make sure the
 * cached A5.k_2 and contextReady are set, then inject. l answers with that cached wrapper, except
 * that it returns null when no parent context and no wrapper exist yet.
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
import app.ui.binding.LoadingListBinding;

public abstract class HiltLoadingListFragment extends BaseAdsFragment {
    /**
     * Recorded from F3.b_2.s on the parent context when the wrapper is first made. l uses it to
     * choose between null and the wrapper.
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
        // Each inflater clone gets a freshly built A5.k_2 around that inflater.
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
        // The first argument is true when no wrapper has been made yet, or when A5.g_2.c of the
        // existing wrapper is the same activity object as the one passed in.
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
        LoadingListFragmentInjector injector = (LoadingListFragmentInjector) b();
        // This cast requires the runtime object to be a LoadingListFragment.
        LoadingListFragment fragment = (LoadingListFragment) this;
        FragmentComponentImpl fragmentComponent = (FragmentComponentImpl) injector;
        SingletonComponentImpl singletonComponent = fragmentComponent.singletonComponent;
        fragment.networkChecker = (NetworkChecker) singletonComponent.networkCheckerProvider.get();
        fragment.rewardedAdManager = (RewardedAdManager) singletonComponent.rewardedAdManagerProvider.get();
        fragment.nativeAdLoader = (NativeAdLoader) singletonComponent.nativeAdLoaderProvider.get();
        // the provided instance is not kept
        AdsController adsController = (AdsController) singletonComponent.adsControllerProvider.get();
        fragment.adsFullScreenInstantManager = (AdsFullScreenInstantManager) singletonComponent.adsFullScreenInstantManagerProvider.get();
        fragment.appPreferences = (AppPreferences) singletonComponent.appPreferencesProvider.get();
        // Unlike the fields above, the binding is taken from the fragment-level component rather
        // than its singletonComponent.
        fragment.binding = (LoadingListBinding) fragmentComponent.loadingListBindingProvider.get();
    }
}
