package com.developer.aiartgenerator.activities;

import adconfig.AdTrigger;

import ads.FullScreenAdManager;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;

import app.ui.binding.FrameLayoutBinding;

import components.ActivityComponentImpl;
import components.SingletonComponentImpl;

import fragments.BackStackRecord;
import fragments.FragmentManager;

import generate.ActivityContextListener;
import app.generate.PremiumBaseActivity;
import generate.SettingsComponentHolder;

import androidx.appcompat.app.AppCompatActivity;

import rows.ContentRowBinding;

import listeners.DispatchClickListener;

import runtime.Intrinsics;

import app.screens.SettingsFragment;

import theme.AppTheme;

import versioninfo.TypedDelegate;

/**
 * Settings screen that places a SettingsFragment under its own toolbar and shows a full-screen ad
 * on exit.
 */
public final class SettingsActivity extends PremiumBaseActivity {

    public FrameLayoutBinding binding;
    public boolean injected = false;

    public static final int defaultValue = 0;

    public SettingsActivity() {
        addOnContextAvailableListener(new ActivityContextListener(this, 8));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding comes from injection in onFirstLaunch; if it is still null here, an
        // uninitialized-property exception is thrown instead of an NPE.
        FrameLayoutBinding frameLayoutBinding = binding;
        if (frameLayoutBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        setContentView(frameLayoutBinding.root);
        // This second read repeats the null check because the field is public and not final.
        FrameLayoutBinding currentBinding = binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        ContentRowBinding contentRowBinding = currentBinding.toolbarBinding;
        ((AppCompatImageView) contentRowBinding.backIcon).setOnClickListener(new DispatchClickListener(6, this));
        String title = getString(2131820878);
        ((TextView) contentRowBinding.titleText).setText(title);

        // Puts the settings fragment into the container
        FragmentManager fragmentManager = getSupportFragmentManager();
        // The transaction is committed at the end of onCreate, so the fragment is added on every
        // creation, including recreation with saved state.
        BackStackRecord transaction = new BackStackRecord(fragmentManager);

        int id = currentBinding.container.getId();
        SettingsFragment settingsFragment = new SettingsFragment();
        // A container without an id cannot host a fragment, so the add is refused before the
        // transaction is touched.
        if (id == 0) {
            throw new IllegalArgumentException("Must use non-zero containerViewId");
        }
        transaction.doAddOp(id, settingsFragment, null, 2);
        // Commits the add that doAddOp queued on this transaction.
        transaction.commitInternal(false, true);
    }

    @Override
    public final void onFirstLaunch() {
        // The injected flag makes this a one-time assignment of every provider and the binding.
        if (!this.injected) {
            this.injected = true;
            ActivityComponentImpl component = (ActivityComponentImpl) (SettingsComponentHolder) this.generatedComponent();
            SingletonComponentImpl singletonComponent = component.singletonComponentImpl;

            this.internetManager = singletonComponent.networkCheckerProvider.get();
            this.adsRewardedController = singletonComponent.rewardedAdManagerProvider.get();
            this.adsFullScreenInstantManager = singletonComponent.fullScreenAdManagerProvider.get();
            this.themeHolder = singletonComponent.nativeAdLoaderProvider.get();
            this.appSharedPreferences = singletonComponent.appPreferencesProvider.get();
            // Only this screen also takes the billing manager, which PremiumBaseActivity uses.
            this.appBuyManager = singletonComponent.billingManagerProvider.get();

            binding = component.frameLayoutBindingProvider.get();
        }
    }

    /**
     * Purchase results need no handling on this screen.
     */
    @Override
    public final void onBuyCancelled() {
    }

    @Override
    public final void onBuyCompleted() {
    }

    @Override
    public final void onReady() {
        FullScreenAdManager fullScreenAdManager = getAdsFullScreenInstantManagerOrThrow();
        AppCompatActivity hostActivity = getHostActivity();
        // Exit goes through the full-screen ad for the SETTINGS_EXIT trigger; the delegate
        // receives control after the ad instead of the screen finishing directly.
        fullScreenAdManager.showAd(hostActivity, AdTrigger.SETTINGS_EXIT, new TypedDelegate(6, this));
    }

    @Override
    public final void applyTheme(AppTheme theme) {
        setStatusBarColor2(theme.getPrimaryColor(getHostActivity()));
        FrameLayoutBinding frameLayoutBinding = binding;
        if (frameLayoutBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((Toolbar) frameLayoutBinding.toolbarBinding.toolbar).setBackgroundColor(theme.getPrimaryColor(getHostActivity()));
    }
}
