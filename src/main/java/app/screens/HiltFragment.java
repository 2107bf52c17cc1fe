package app.screens;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.e0_2;

import app.ads.AdsController;
import app.ads.AdsFullScreenInstantManager;
import app.ads.NativeAdLoader;
import app.ads.RewardedAdManager;
import app.alledor.core.AppPreferences;
import app.alledor.core.NetworkChecker;
import app.di.ActivityComponentImpl;
import app.di.FragmentComponentImpl;
import app.di.RetainedComponentImpl;
import app.di.SingletonComponentImpl;
import app.di.viewmodel.ViewModelComponentBuilder;

/**
 * Base for fragments injected through a lazily built component; injection runs once, on whichever
 * attach callback comes first.
 */
public abstract class HiltFragment extends S1.e_2 implements C5.b_2 {
    public volatile A5.g_2 componentManager;
    public A5.k_2 hiltContext;
    public boolean injected = false;
    public final Object componentLock = new Object();
    public boolean contextReady;

    @Override // S1.e_2
    public void A(h.h_2 host) {
        super.A(host);
        ensureContextWrapper();
        inject();
    }

    @Override // S1.e_2
    public LayoutInflater G(Bundle bundle) {
        LayoutInflater superInflater = super.G(bundle);
        return superInflater.cloneInContext(new A5.k_2(superInflater, this));
    }

    public final void ensureContextWrapper() {
        if (this.hiltContext == null) {
            Context parentContext = super.l();
            this.hiltContext = new A5.k_2(parentContext, this);
            this.contextReady = F3.b_2.s(super.l());
        }
    }

    @Override // C5.b_2
    public final Object b() {
        // Double-checked locking on the volatile field, so concurrent callers build exactly one
        // component manager.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new A5.g_2(this);
                }
            }
        }
        return this.componentManager.b();
    }

    @Override // S1.e_2
    public final e0_2 d() {
        e0_2 defaultFactory = super.d();
        // The view-model factory reaches the activity-level component through the fragment's own
        // component.
        ActivityComponentImpl activityComponent = ((FragmentComponentImpl) (z5.b_2) N3.a_2.o(this, z5.b_2.class)).activityComponent;
        activityComponent.getClass();
        // Only these three view-model class names go through the injected factory; others fall
        // back to the default factory.
        L3.n_2 viewModelKeys = L3.n_2.y(3, "com.developer.aiartgenerator.vm.AiDataViewModel",
                "com.developer.aiartgenerator.db.vm.AiTemplateViewModel",
                "com.developer.aiartgenerator.vm.FreeCreditViewModel");
        RetainedComponentImpl retainedComponent = activityComponent.retainedComponent;
        SingletonComponentImpl singletonComponent = activityComponent.singletonComponent;
        ViewModelComponentBuilder builder = new ViewModelComponentBuilder(singletonComponent, retainedComponent);
        defaultFactory.getClass();
        return new z5.f_2(viewModelKeys, defaultFactory, builder);
    }

    @Override // S1.e_2
    public Context l() {
        // Returns null before attach unless the wrapper was already marked ready, so callers can
        // tell an unattached fragment apart.
        if (super.l() == null && !this.contextReady) {
            return null;
        }
        ensureContextWrapper();
        return this.hiltContext;
    }

    @Override // S1.e_2
    public void z(Activity activity) {
        // This override sets the flag itself and does not call the superclass version, unlike the
        // subclasses below.
        this.U = true;
        A5.k_2 contextWrapper = this.hiltContext;
        // A second attach must come from the same activity the wrapper was built on; a retained
        // fragment reattached elsewhere fails here.
        N3.a_2.e(contextWrapper == null || A5.g_2.c(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        inject();
    }

    public void inject() {
        // The flag is set before injecting, so a second attach callback or a re-entrant call
        // returns at once.
        if (!this.injected) {
            this.injected = true;
        } else {
            return;
        }
        // The casts assume the component is a fragment component and this object is a
        // BaseFragment; any other subclass fails here.
        BaseFragmentInjector injector = (BaseFragmentInjector) b();
        BaseFragment fragment = (BaseFragment) this;
        SingletonComponentImpl singletonComponent = ((FragmentComponentImpl) injector).singletonComponent;
        fragment.networkChecker = (NetworkChecker) singletonComponent.networkCheckerProvider.get();
        fragment.rewardedAdManager = (RewardedAdManager) singletonComponent.rewardedAdManagerProvider.get();
        fragment.nativeAdLoader = (NativeAdLoader) singletonComponent.nativeAdLoaderProvider.get();
        // the provided instance is not kept
        AdsController adsController = (AdsController) singletonComponent.adsControllerProvider.get();
        fragment.adsFullScreenInstantManager = (AdsFullScreenInstantManager) singletonComponent.adsFullScreenInstantManagerProvider.get();
        fragment.appPreferences = (AppPreferences) singletonComponent.appPreferencesProvider.get();
    }
}
