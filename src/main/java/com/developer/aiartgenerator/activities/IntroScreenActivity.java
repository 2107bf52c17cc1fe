/*
 * Shows a four-page onboarding pager and, when onReady runs, moves on to MainActivity.
 * onFirstLaunch takes the services and the pager binding from the component once. onCreate throws
 * if that binding is missing, then may show a badge chosen by AdConfig, fills the adapter and
 * wires the page-change and click listeners. Leaving through openMainActivity records in
 * preferences that the intro was shown, and LanguageActivity reads that preference to choose
 * between this screen and MainActivity.
 */
package com.developer.aiartgenerator.activities;

import onboarding.OnboardingPage;

import config.AdConfig;

import app.di.ActivityComponentImpl;
import app.di.SingletonComponentImpl;

import generate.InjectorListener;
import app.generate.SelectionClickListener;
import generate.PageChangeListener;

import gallery.OnboardingAdapter;

import jvm.Intrinsics;

import app.ui.binding.PagerLayoutBinding;

import handlers.ClickHandler;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager2.widget.ViewPager2;

import ads.BaseAdActivity;
import app.ads.InterstitialManager;
import app.ads.NativeAdLoader;
import app.ads.RewardedAdManager;

import app.alledor.core.AppPreferences;
import app.alledor.core.AppUtils;
import app.alledor.core.NetworkChecker;

import theme.AppTheme;

import java.util.ArrayList;

public final class IntroScreenActivity extends BaseAdActivity {

    /**
     * Set in onFirstLaunch; onCreate and applyTheme throw if it is still null.
     */
    public PagerLayoutBinding binding;
    /**
     * Makes onFirstLaunch fetch its dependencies only on the first call.
     */
    public boolean injected = false;

    public IntroScreenActivity() {
        // Registered in the constructor so the listener exists before the context becomes
        // available.
        addOnContextAvailableListener(new InjectorListener(this, 2));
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
            this.binding = (PagerLayoutBinding) activityComponent.pagerLayoutBindingProvider.get();

        }
    }

    @Override
    public final void onReady() {
        // This screen's ready step always hands off to MainActivity.
        openMainActivity();
    }


    public final void openMainActivity() {
        // MainActivity is started first, then the flag is written and the screen finishes, so this
        // screen leaves the back stack and back from MainActivity does not return here.
        Intent intent = new Intent(getHostActivity(), MainActivity.class);
        startActivity(intent);
        // LanguageActivity reads this key with a default of true, so writing false makes it open
        // MainActivity instead of this screen on later starts from the splash path.
        getAppSharedPreferences().editor.putBoolean("isShowIntro", false).apply();
        finish();
    }



    /**
     * The container is made visible before setBadgeText fills it with the given layout and a fixed
     * string resource.
     */
    public final void showBadge(LinearLayout badge, int layout) {
        badge.setVisibility(View.VISIBLE);

        String badgeText = getString(2131820820);

        Intrinsics.checkNotNullExpressionValue("getString(...)", badgeText);
        setBadgeText(badge, layout, badgeText);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final PagerLayoutBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        setContentView(binding.root);
        AppUtils.logContextEvent(this, "intro_launch");

        if (this.binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // introBadgeVariant picks the container: 0 the overlay, 1 the header, any other value the
        // footer, each with its own layout resource.
        if (AdConfig.introBadgeEnabled) {
            long variant;

            variant = AdConfig.introBadgeVariant;
            if (variant == 0) {
                LinearLayout badge = binding.overlay.content;
                showBadge(badge, 2131493017);
            } else if (variant == 1) {
                LinearLayout badge = binding.header.content;
                showBadge(badge, 2131493013);
            } else {
                LinearLayout badge = binding.footer.content;
                showBadge(badge, 2131493015);
            }
        }
        // Titles, bodies and images are read from resources when the screen is created, so the
        // text follows the current configuration's locale.
        final OnboardingAdapter adapter = new OnboardingAdapter(getHostActivity());
        String firstTitle = getString(2131820689);

        Intrinsics.checkNotNullExpressionValue("getString(...)", firstTitle);
        String firstBody = getString(2131820639);

        Intrinsics.checkNotNullExpressionValue("getString(...)", firstBody);
        // Four pages are added in order, each with a title firstBody, a body firstBody and an image
        // resource; the order here is the page order.
        adapter.addPage(OnboardingPage.create(firstTitle, firstBody, 2131165483));
        String secondTitle = getString(2131820690);
        Intrinsics.checkNotNullExpressionValue("getString(...)", secondTitle);
        String secondBody = getString(2131820640);

        Intrinsics.checkNotNullExpressionValue("getString(...)", secondBody);
        adapter.addPage(OnboardingPage.create(secondTitle, secondBody, 2131165484));
        String thirdTitle = getString(2131820691);

        Intrinsics.checkNotNullExpressionValue("getString(...)", thirdTitle);
        String thirdBody = getString(2131820641);

        Intrinsics.checkNotNullExpressionValue("getString(...)", thirdBody);
        adapter.addPage(OnboardingPage.create(thirdTitle, thirdBody, 2131165485));


        String fourthTitle = getString(2131820692);
        Intrinsics.checkNotNullExpressionValue("getString(...)", fourthTitle);

        String fourthBody = getString(2131820642);
        Intrinsics.checkNotNullExpressionValue("getString(...)", fourthBody);
        adapter.addPage(OnboardingPage.create(fourthTitle, fourthBody, 2131165486));

        // All four pages are added before the adapter is set on the pager.
        final ViewPager2 viewPager = binding.pager;
        viewPager.setAdapter(adapter);
        PageChangeListener pageChangeListener = new PageChangeListener(binding, this);
        // The listener follows the pages from the first one on.
        viewPager.registerOnPageChangeCallback(pageChangeListener);

        // The title text and the page counter are made clickable. The title listener gets both the
        // binding and this activity, and the counter listener gets this activity.
        binding.titleText.setOnClickListener(new SelectionClickListener(binding, 0, this));

        final ClickHandler skipClick = new ClickHandler(4, this);
        binding.pageCounter.setOnClickListener(skipClick);


    }

    @Override
    public final void applyTheme(AppTheme theme) {
        // This check only enforces that onFirstLaunch has run; the theme itself changes only the
        // status bar colour here.
        final PagerLayoutBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        int primaryColor = theme.getPrimaryColor(getHostActivity());
        setStatusBarColor(primaryColor);
    }

}
