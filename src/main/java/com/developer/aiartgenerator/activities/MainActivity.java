/*
 * The app's main activity: it takes its services and view binding from the injected components
 * once, then hosts four pages in a ViewPager2 that only the four tab views can change. The premium
 * crown shows while AppUtils.purchased is not TRUE, and applyTheme colours the background and the
 * four tab labels.
 */
package com.developer.aiartgenerator.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.developer.aiartgenerator.R;

import app.alledor.core.AppUtils;
import app.di.ActivityComponentImpl;
import app.di.SingletonComponentImpl;
import app.generate.PremiumBaseActivity;
import app.screens.FavoritesFragment;
import app.screens.GalleryFragment;
import app.screens.HistoryFragment;
import app.screens.HomeFragment;
import app.ui.binding.TabLayoutBinding;
import app.util.TaggedWrapper;
import config.AdConfig;
import generate.InjectorListener;
import theme.AppTheme;

/**
 * The main screen: the Home, History, Saved and Favourites tabs, the settings action and the
 * premium crown.
 */
public final class MainActivity extends PremiumBaseActivity {
    /**
     * Set in onFirstLaunch and read by onCreate and applyTheme, both of which throw a
     * NullPointerException if it is still null.
     */
    public TabLayoutBinding binding;
    /**
     * Guards the injection so a repeated call does not fetch fresh instances over the ones already
     * in use.
     */
    public boolean injected;

    public MainActivity() {
        // Added in the constructor so the listener is in place before the context becomes
        // available, which happens before onCreate.
        addOnContextAvailableListener(new InjectorListener(this, 5));
    }

    @Override
    public final void onFirstLaunch() {
        if (!this.injected) {
            this.injected = true;
            // The cast ties this activity to ActivityComponentImpl; the shared services come from
            // its singletonComponent, while the binding comes from the activity component itself.
            ActivityComponentImpl component = (ActivityComponentImpl) generatedComponent();
            SingletonComponentImpl singletonComponent = component.singletonComponent;
            this.internetManager = singletonComponent.networkCheckerProvider.get();
            this.adsRewardedController = singletonComponent.rewardedAdManagerProvider.get();
            this.adsFullScreenInstantManager = singletonComponent.interstitialManagerProvider.get();
            this.nativeAdLoader = singletonComponent.nativeAdLoaderProvider.get();
            this.appSharedPreferences = singletonComponent.appPreferencesProvider.get();
            this.appBuyManager = singletonComponent.billingManagerProvider.get();
            this.binding = component.tabLayoutBindingProvider.get();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TabLayoutBinding binding = this.binding;
        // setContentView uses the injected root rather than inflating a layout here.
        setContentView(binding.root);
        AppUtils.logContextEvent(this, "main_launch");
        binding.footerBinding.titleText.setText(R.string.app_name);
        binding.footerBinding.backIcon.setVisibility(View.GONE);
        // FragmentStateAdapter needs a new fragment on each call, as done here; position 3 falls
        // to default and gives the Favourites page.
        binding.pager.setAdapter(new FragmentStateAdapter(this) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                switch (position) {
                    case 0:
                        return new HomeFragment();
                    case 1:
                        return new HistoryFragment();
                    case 2:
                        return new GalleryFragment();
                    default:
                        return new FavoritesFragment();
                }
            }

            @Override
            public int getItemCount() {
                // Must match the cases above, so positions run 0 to 3.
                return 4;
            }
        });
        // Swiping is off, so pages change only through the tab clicks below; passing false to
        // setCurrentItem jumps without the scroll animation.
        binding.pager.setUserInputEnabled(false);
        // Example: tapping rightPanel calls setCurrentItem(1, false), which shows HistoryFragment;
        // bottomRight goes to 3, the Favourites page.
        binding.leftPanel.setOnClickListener(view -> binding.pager.setCurrentItem(0, false));
        binding.rightPanel.setOnClickListener(view -> binding.pager.setCurrentItem(1, false));
        binding.bottomLeft.setOnClickListener(view -> binding.pager.setCurrentItem(2, false));
        binding.bottomRight.setOnClickListener(view -> binding.pager.setCurrentItem(3, false));
        // Settings opens after the interstitial gate.
        findViewById(R.id.mainSettingsButton).setOnClickListener(view ->
                getAdsFullScreenInstantManagerOrThrow().loadAndShow(getHostActivity(), AdConfig.interstitialEnabled, new TaggedWrapper(6, this)));
        View crown = findViewById(R.id.mainPremiumButton);
        crown.setOnClickListener(view -> openPremium());
        // Observing with this as owner ties the observer to the activity's lifecycle; a null value
        // counts as not purchased, so the crown shows.
        AppUtils.purchased.observe(this, purchased -> crown.setVisibility(Boolean.TRUE.equals(purchased) ? View.GONE : View.VISIBLE));
    }

    @Override
    public final void onReady() {
        finish();
    }

    @Override
    public final void applyTheme(AppTheme appTheme) {
        binding.root.setBackgroundColor(appTheme.getBackgroundColor());
        // Only these four labels are recoloured; other text keeps its own colours.
        for (TextView label : new TextView[]{binding.leftLabel, binding.rightLabel, binding.bottomLabel, binding.bottomRightLabel}) {
            label.setTextColor(appTheme.getTextColor());
        }
    }

    @Override
    public final void onBuyCancelled() {
    }

    @Override
    public final void onBuyCompleted() {
    }
}
