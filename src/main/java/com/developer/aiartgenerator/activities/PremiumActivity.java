/*
 * Premium offer screen. onFirstLaunch injects the services and the card binding once. onCreate
 * shows the layout, gives the primary, secondary and close buttons their own PremiumClickListener,
 * and fills in the price from the "price" intent extra. The price is shown only when the network
 * checker reports a connection; without one a toast with a fixed string appears instead, and
 * without extras neither happens. onReady just finishes the screen.
 */
package com.developer.aiartgenerator.activities;

import app.di.ActivityComponentImpl;
import app.di.SingletonComponentImpl;

import app.generate.BaseAppActivity;
import generate.InjectorListener;
import generate.PremiumClickListener;

import theme.AppTheme;

import jvm.Intrinsics;

import app.ui.binding.CardItemBinding;

import android.os.Bundle;

import app.ads.InterstitialManager;
import app.ads.NativeAdLoader;
import app.ads.RewardedAdManager;

import app.alledor.core.AppPreferences;
import app.alledor.core.AppUtils;
import app.alledor.core.NetworkChecker;

public final class PremiumActivity extends BaseAppActivity {

    /**
     * Set in onFirstLaunch and read through getBinding, which throws while it is still null.
     */
    public CardItemBinding binding;
    public boolean injected = false;

    public PremiumActivity() {
        // Registered in the constructor so the listener exists before the context becomes
        // available.
        addOnContextAvailableListener(new InjectorListener(this, 6));
    }

    // Returns the view binding used for this UI.
    public final CardItemBinding getBinding() {
        CardItemBinding b = binding;
        if (b == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        return b;
    }

    @Override
    public final void applyTheme(AppTheme theme) {}


    @Override
    public final void onReady() {
        finish();
    }



    @Override
    public final void onFirstLaunch() {
        if (!this.injected) {
            this.injected = true;
            ActivityComponentImpl activityComponent = (ActivityComponentImpl) generatedComponent();
            SingletonComponentImpl singletonComponent = activityComponent.singletonComponent;
            this.internetManager = (NetworkChecker) singletonComponent.networkCheckerProvider.get();
            this.adsRewardedController = (RewardedAdManager) singletonComponent.rewardedAdManagerProvider.get();
            this.adsFullScreenInstantManager = (InterstitialManager) singletonComponent.interstitialManagerProvider.get();
            this.nativeAdLoader = (NativeAdLoader) singletonComponent.nativeAdLoaderProvider.get();
            this.appSharedPreferences = (AppPreferences) singletonComponent.appPreferencesProvider.get();
            this.binding = (CardItemBinding) activityComponent.cardItemBindingProvider.get();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CardItemBinding binding = getBinding();
        setContentView(binding.root);
        AppUtils.logContextEvent(this, "premium_launch");
        // The three buttons share one listener class, told apart only by the selector 0, 1 or 2.
        PremiumClickListener subscribeClick = new PremiumClickListener(this, 0);
        binding.primaryButton.setOnClickListener(subscribeClick);
        PremiumClickListener retryClick = new PremiumClickListener(this, 1);
        binding.secondaryButton.setOnClickListener(retryClick);
        PremiumClickListener closeClick = new PremiumClickListener(this, 2);
        binding.closeButton.setOnClickListener(closeClick);


        Bundle extras = this.getIntent().getExtras();

        // With no extras at all, neither the price nor the toast is shown, and the price text
        // stays as the layout defines it.
        if (extras != null) {
            String priceLabel;
            // Connectivity is checked only at creation; a connection that comes back later does
            // not fill in the price.
            if (!this.getInternetManager().isConnected()) {
                priceLabel = this.getString(2131820827);
                Intrinsics.checkNotNullExpressionValue("getString(...)", priceLabel);

                AppUtils.showShortToast(this, priceLabel);
            } else {
                CardItemBinding currentBinding = this.getBinding();
                // A missing "price" key gives null, which setText shows as empty text.
                priceLabel = extras.getString("price");
                currentBinding.priceText.setText(priceLabel);
            }
        }
    }

}
