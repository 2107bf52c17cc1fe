/*
 * Wires HistoryFragment. It caches one A5.k_2 built from the parent context and returns it from l.
 * On the first of A or z, it copies ready-made instances from a FragmentComponentImpl into the
 * screen's fields. Both hooks keep the same order, super first, then the wrapper, then injection,
 * so the wrapper exists before any field is set.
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
import app.ui.binding.RecyclerScreenBinding;

public abstract class HiltHistoryFragment extends BaseAdsFragment {
    public boolean contextReady;
    public A5.k_2 hiltContext;
    /**
     * Starts false and flips on the first inject call. It is never reset, so a re-attached
     * instance keeps its first set of fields.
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
        // The new A5.k_2 here wraps the inflater returned by super.G, not hiltContext.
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
        // Example: before attach, super.l() is null and contextReady is false, so null is returned
        // and no wrapper is built from a null context.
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
        // b() must return a FragmentComponentImpl that also implements HistoryFragmentInjector,
        // since both casts below rely on that one object.
        HistoryFragmentInjector injector = (HistoryFragmentInjector) b();
        HistoryFragment historyFragment = (HistoryFragment) this;
        FragmentComponentImpl fragmentComponent = (FragmentComponentImpl) injector;
        SingletonComponentImpl singletonComponent = fragmentComponent.singletonComponent;
        historyFragment.networkChecker = (NetworkChecker) singletonComponent.networkCheckerProvider.get();
        historyFragment.rewardedAdManager = (RewardedAdManager) singletonComponent.rewardedAdManagerProvider.get();
        historyFragment.nativeAdLoader = (NativeAdLoader) singletonComponent.nativeAdLoaderProvider.get();
        // the provided instance is not kept
        AdsController adsController = (AdsController) singletonComponent.adsControllerProvider.get();
        historyFragment.adsFullScreenInstantManager = (AdsFullScreenInstantManager) singletonComponent.adsFullScreenInstantManagerProvider.get();
        historyFragment.appPreferences = (AppPreferences) singletonComponent.appPreferencesProvider.get();
        // HistoryFragment.onCreateView returns this binding's root and throws if it is unset, so
        // this assignment must happen before the view is created.
        historyFragment.binding = (RecyclerScreenBinding) fragmentComponent.recyclerScreenBindingProvider.get();
    }
}
