/*
 * Builds a FragmentComponentImpl lazily from the host activity's component and uses it in two
 * ways: a view-model factory wrapping the default one, and a one-time injection run from onAttach.
 * inject first fills the fields every BaseGeneratorFragment shares from the singleton component.
 * It then picks a view binding by the concrete screen type.
 */
package app.screens;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

import androidx.lifecycle.ViewModelProvider;

import app.ads.InterstitialManager;
import app.ads.NativeAdLoader;
import app.ads.RewardedAdManager;
import app.alledor.core.AppPreferences;
import app.alledor.core.NetworkChecker;
import app.di.ActivityComponentImpl;
import app.di.FragmentComponentImpl;
import app.di.SingletonComponentImpl;
import app.di.viewmodel.ViewModelComponentBuilder;
import app.generate.BaseAppActivity;
import app.nightmode.NightModeFragment;
import components.ComponentManager;

public abstract class HiltFragment extends NightModeFragment implements ComponentManager {
    /**
     * volatile so that the null check outside the lock in generatedComponent sees a fully built
     * component that another thread assigned.
     */
    public volatile FragmentComponentImpl componentManager;
    public boolean injected = false;
    public final Object componentLock = new Object();

    @Override
    public void onAttach(Context host) {
        super.onAttach(host);
        inject();
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the second null test inside the lock stops two threads that both
        // saw null from building two separate components.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    // The fragment's component hangs off its screen's component.
                    this.componentManager = new FragmentComponentImpl((ActivityComponentImpl) ((BaseAppActivity) requireActivity()).generatedComponent());
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();
        // The app's three view models go through the injected factory; others fall back to the
        // default factory.
        SingletonComponentImpl singletonComponent = ((FragmentComponentImpl) generatedComponent()).singletonComponent;
        // This goes through generatedComponent, so calling it before the fragment has an activity
        // fails inside requireActivity with IllegalStateException.
        return new ViewModelComponentBuilder(singletonComponent, defaultFactory);
    }

    public void inject() {
        // Runs at most once per instance, so repeated attaches keep the fields from the first run.
        if (!this.injected) {
            this.injected = true;
        } else {
            return;
        }
        // Every subclass must be a BaseGeneratorFragment, or this cast throws ClassCastException.
        BaseGeneratorFragment fragment = (BaseGeneratorFragment) this;
        SingletonComponentImpl singletonComponent = ((FragmentComponentImpl) generatedComponent()).singletonComponent;
        fragment.internetManager = (NetworkChecker) singletonComponent.networkCheckerProvider.get();
        fragment.adsRewardedController = (RewardedAdManager) singletonComponent.rewardedAdManagerProvider.get();
        fragment.nativeAdLoader = (NativeAdLoader) singletonComponent.nativeAdLoaderProvider.get();
        fragment.adsFullScreenInstantManager = (InterstitialManager) singletonComponent.interstitialManagerProvider.get();
        fragment.appSharedPreferences = (AppPreferences) singletonComponent.appPreferencesProvider.get();
        // Each screen also gets its own view binding from the fragment component.
        FragmentComponentImpl component = (FragmentComponentImpl) generatedComponent();
        // Only the first matching type gets a binding. A subclass that is none of these six types
        // keeps a null binding, and only HomeFragment also receives the InputMethodManager.
        if (this instanceof HomeFragment) {
            ((HomeFragment) this).inputMethodManager = (InputMethodManager) singletonComponent.inputMethodManagerProvider.get();
            ((HomeFragment) this).binding = component.profileBindingProvider.get();
        } else if (this instanceof HistoryFragment) {
            ((HistoryFragment) this).binding = component.recyclerScreenBindingProvider.get();
        } else if (this instanceof GalleryFragment) {
            ((GalleryFragment) this).binding = component.animatedListBindingProvider.get();
        } else if (this instanceof FavoritesFragment) {
            ((FavoritesFragment) this).binding = component.loadingListBindingProvider.get();
        } else if (this instanceof SettingsFragment) {
            ((SettingsFragment) this).binding = component.settingsBindingProvider.get();
        } else if (this instanceof FeatureInfoFragment) {
            ((FeatureInfoFragment) this).binding = component.emptyStateBindingProvider.get();
        }
    }
}
