/*
 * Supplies a wrapped context and injected dependencies to a HomeFragment. Both onAttach overloads
 * first make sure the context wrapper exists and then call inject. The injected flag makes inject
 * do its work only once: it reads the services from the singleton component's providers and the
 * binding from the fragment-level component, then stores them in HomeFragment fields. getContext
 * returns the shared wrapper instead of the base context. onGetLayoutInflater clones the inflater
 * into a new wrapper, so inflated views get a wrapped context too.
 */
package app.screens;

import ads.AdsManager;
import app.ads.InterstitialManager;
import app.ads.NativeAdHost;
import app.ads.NativeAdLoader;
import app.ads.RewardedAdManager;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.inputmethod.InputMethodManager;
import config.AdConfig;
import contexts.ContextHelper;
import di.AppComponentImpl;
import di.ComponentImpl;
import hilt.ContextUnwrapper;
import hilt.FragmentContextWrapper;
import host.HostActivity;
import app.ui.binding.ProfileBinding;
import app.alledor.core.AppPreferences;
import app.alledor.core.NetworkChecker;

// Hilt base of HomeFragment: wraps the fragment context and injects its dependencies.
public abstract class BaseAppFragment extends NativeAdHost {
    /**
     * Built once by initContextIfNeeded and reused from then on; getContext hands out this
     * wrapper, not the base context.
     */
    public FragmentContextWrapper injectedContextWrapper;
    /**
     * Set when the wrapper is built, from ContextHelper.isHiltContext on the base context. When it
     * is true, getContext still returns the wrapper after the base context has gone null.
     */
    public boolean hasInjectedContext;
    /**
     * Both onAttach overloads call inject, so this flag lets its body run at most once per
     * instance.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(HostActivity hostActivity) {
        super.onAttach(hostActivity);
        initContextIfNeeded();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // Every call wraps the inflater in a new FragmentContextWrapper tied to this fragment, and
        // views inflated with the clone see that wrapper as their context.
        return layoutInflater.cloneInContext(new FragmentContextWrapper(layoutInflater, this));
    }

    @Override
    public final void inject() {
        if (!this.injected) {
            // The flag is set before any lookup, so a second onAttach or a re-entrant call skips
            // injection entirely.
            this.injected = true;
            HomeFragmentInjector injector = (HomeFragmentInjector) generatedComponent();
            // This cast works only when the instance is a HomeFragment; any other subclass throws
            // ClassCastException here.
            HomeFragment homeFragment = (HomeFragment) this;
            ComponentImpl component = (ComponentImpl) injector;
            AppComponentImpl appComponent = component.singletonComponent;
            homeFragment.internetManager = (NetworkChecker) appComponent.internetManagerProvider.get();
            homeFragment.adsRewardedController = (RewardedAdManager) appComponent.adsRewardedControllerProvider.get();
            homeFragment.nativeAdLoader = (NativeAdLoader) appComponent.nativeAdLoaderProvider.get();
            AdsManager adsManager = (AdsManager) appComponent.adsManagerProvider.get();
            homeFragment.adsFullScreenInstantManager = (InterstitialManager) appComponent.adsFullScreenInstantManagerProvider.get();
            homeFragment.appSharedPreferences = (AppPreferences) appComponent.appSharedPreferencesProvider.get();
            homeFragment.inputMethodManager = (InputMethodManager) appComponent.inputMethodManagerProvider.get();
            // Every field above comes from the singleton component; the binding alone comes from
            // the fragment-level component.
            homeFragment.binding = (ProfileBinding) component.homeBindingProvider.get();
        }
    }

    public final void initContextIfNeeded() {
        // Only the first call builds the wrapper, so the base context seen at that moment is the
        // one kept.
        if (this.injectedContextWrapper == null) {
            Context context = super.getContext();
            this.injectedContextWrapper = new FragmentContextWrapper(context, this);
            this.hasInjectedContext = ContextHelper.isHiltContext(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Returns null only when the base context is null and the recorded check was false; in
        // every other case it builds the wrapper if needed and returns it.
        if (super.getContext() == null && !this.hasInjectedContext) {
            return null;
        }
        initContextIfNeeded();
        return this.injectedContextWrapper;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper fragmentContextWrapper = this.injectedContextWrapper;
        // If a wrapper already exists, the activity it unwraps to must be the activity now
        // attaching; a different activity makes the condition given to AdConfig.check false.
        AdConfig.check(fragmentContextWrapper == null || ContextUnwrapper.unwrap(fragmentContextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextIfNeeded();
        inject();
    }
}
