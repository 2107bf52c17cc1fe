/*
 * Hosts the settings screen: a toolbar with a back icon and title above a container that receives
 * a settings fragment. onFirstLaunch fills the inherited services and the frame binding once,
 * including the billing manager. onCreate and applyTheme both read that binding and raise an
 * uninitialized-property error if it is still unset. Leaving the screen through onReady goes
 * through the interstitial ad manager, which hands control to a delegate afterwards. The purchase
 * callbacks do nothing on this screen.
 */
package com.developer.aiartgenerator.activities;

import app.ads.InterstitialManager;
import config.AdConfig;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;

import app.ui.binding.FrameLayoutBinding;

import app.di.ActivityComponentImpl;
import app.di.SingletonComponentImpl;


import generate.InjectorListener;
import app.generate.PremiumBaseActivity;

import androidx.appcompat.app.AppCompatActivity;

import rows.ContentRowBinding;

import listeners.DispatchClickListener;

import jvm.Intrinsics;

import app.screens.SettingsFragment;

import theme.AppTheme;

import versioninfo.TypedDelegate;

public final class SettingsActivity extends PremiumBaseActivity {

    public FrameLayoutBinding binding;
    public boolean injected = false;


    public SettingsActivity() {
        addOnContextAvailableListener(new InjectorListener(this, 8));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The field is copied to a local and checked because setContentView needs a real root
        // view; an unset binding raises the uninitialized-property error instead of a null pointer
        // failure.
        FrameLayoutBinding frameLayoutBinding = binding;
        if (frameLayoutBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        setContentView(frameLayoutBinding.root);
        // The field is read and checked again before the toolbar is set up, although nothing in
        // between reassigns it.
        FrameLayoutBinding currentBinding = binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        ContentRowBinding contentRowBinding = currentBinding.toolbarBinding;
        ((AppCompatImageView) contentRowBinding.backIcon).setOnClickListener(new DispatchClickListener(6, this));
        String title = getString(2131820878);
        ((TextView) contentRowBinding.titleText).setText(title);

        // Puts the settings fragment into the container. The transaction is committed at the end
        // of onCreate, so the fragment is added on every creation, including recreation with
        // saved state.
        int id = currentBinding.container.getId();
        SettingsFragment settingsFragment = new SettingsFragment();
        getSupportFragmentManager().beginTransaction().replace(id, settingsFragment).commit();
    }

    @Override
    public final void onFirstLaunch() {
        // The flag limits the component lookups to one run; later calls leave every injected field
        // as it is.
        if (!this.injected) {
            this.injected = true;
            ActivityComponentImpl component = (ActivityComponentImpl) this.generatedComponent();
            SingletonComponentImpl singletonComponent = component.singletonComponent;

            this.internetManager = singletonComponent.networkCheckerProvider.get();
            this.adsRewardedController = singletonComponent.rewardedAdManagerProvider.get();
            this.adsFullScreenInstantManager = singletonComponent.interstitialManagerProvider.get();
            this.nativeAdLoader = singletonComponent.nativeAdLoaderProvider.get();
            this.appSharedPreferences = singletonComponent.appPreferencesProvider.get();
            // Unlike the privacy and upscale screens in this package, this one also takes the
            // billing manager, stored in a field of its premium base class.
            this.appBuyManager = singletonComponent.billingManagerProvider.get();

            // The binding is assigned last, after the services; onCreate and applyTheme both rely
            // on it being set here.
            binding = component.frameLayoutBindingProvider.get();
        }
    }

    @Override
    public final void onBuyCancelled() {
    }

    @Override
    public final void onBuyCompleted() {
    }

    @Override
    public final void onReady() {
        InterstitialManager fullScreenAdManager = getAdsFullScreenInstantManagerOrThrow();
        AppCompatActivity hostActivity = getHostActivity();
        // Exit goes through the full-screen ad; the delegate receives control after the ad
        // instead of the screen finishing directly.
        fullScreenAdManager.loadAndShow(hostActivity, AdConfig.interstitialEnabled, new TypedDelegate(6, this));
    }

    @Override
    public final void applyTheme(AppTheme theme) {
        // The toolbar and the status bar both use the theme's primary color, which is computed
        // against the host activity for each call.
        setStatusBarColor(theme.getPrimaryColor(getHostActivity()));
        FrameLayoutBinding frameLayoutBinding = binding;
        if (frameLayoutBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((Toolbar) frameLayoutBinding.toolbarBinding.toolbar).setBackgroundColor(theme.getPrimaryColor(getHostActivity()));
    }
}
