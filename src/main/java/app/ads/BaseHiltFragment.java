/*
 * Gives a fragment a wrapped context and its injected dependencies. Attaching through onAttach or
 * onAttachHost builds the HostContextWrapper once and then runs inject once. inject copies the
 * network checker, ad managers, native ad loader, ad coordinator and preferences from the
 * singleton component into the AdFragment fields. getContext and the layout inflater both hand out
 * the wrapper rather than the raw host context. The fragment must be an InjectedFragment whose
 * component is a FragmentComponentImpl, or the casts in inject throw.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import di.FragmentComponentImpl;
import di.SingletonComponentImpl;

import fragments.AdFragment;

import ui.HostActivity;

import wrappers.ContextUnwrapper;
import wrappers.HostContextWrapper;

public abstract class BaseHiltFragment extends AdFragment {
    public HostContextWrapper contextWrapper;
    /**
     * Records whether the original context was usable when the wrapper was built; after the host
     * context goes away, getContext keeps returning the wrapper only while this is true.
     */
    public boolean hasParentContext;
    /**
     * Makes inject run once even though both attach paths call it.
     */
    public boolean isInjected = false;

    @Override // fragments.AdFragment
    public void onAttachHost(HostActivity activity) {
        super.onAttachHost(activity);
        initContextWrapper();
        inject();
    }

    @Override // fragments.AdFragment
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned over a wrapper so views inflated by this fragment see a wrapped
        // context like the one getContext returns.
        return layoutInflater.cloneInContext(new HostContextWrapper(layoutInflater, this));
    }

    @Override // fragments.AdFragment
    public void inject() {
        if (!this.isInjected) {
            this.isInjected = true;
            FragmentInjector injector = (FragmentInjector) component();
            AdFragment adFragment = (InjectedFragment) this;
            SingletonComponentImpl singletonComponent = ((FragmentComponentImpl) injector).singletonComponent;
            adFragment.internetManager = (app.alledor.core.NetworkChecker) singletonComponent.internetManagerProvider.get();
            adFragment.rewardedAdManager = (RewardedAdManager) singletonComponent.rewardedAdManagerProvider.get();
            adFragment.nativeAdLoader = (NativeAdLoader) singletonComponent.nativeAdLoaderProvider.get();
            AdRepository adRepository = (AdRepository) singletonComponent.adRepositoryProvider.get();
            adFragment.adCoordinator = (AdCoordinator) singletonComponent.adCoordinatorProvider.get();
            adFragment.appSharedPreferences = (app.alledor.core.AppPreferences) singletonComponent.appSharedPreferencesProvider.get();
        }
    }

    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = new HostContextWrapper(super.getContext(), this);
            this.hasParentContext = checks.ContextChecks.isUsable(super.getContext());
        }
    }

    @Override // fragments.AdFragment
    public Context getContext() {
        if (super.getContext() == null) {
            if (this.hasParentContext) {
                initContextWrapper();
                return this.contextWrapper;
            }
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    @Override // fragments.AdFragment
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        HostContextWrapper wrapper = this.contextWrapper;
        // Re-attaching is allowed only to the activity the existing wrapper already wraps; a
        // different activity fails the state check.
        config.AdConfig.checkState(wrapper == null || ContextUnwrapper.unwrap(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        inject();
    }
}
