/*
 * Shows a privacy policy page in a full-screen WebView with JavaScript enabled and a chrome client
 * bound to this activity. onFirstLaunch fills the binding and the inherited network, ad and
 * preference services once. onCreate and applyTheme then read the layout through getBinding, which
 * throws if that injection has not happened yet. onReady simply closes the screen.
 */
package com.developer.aiartgenerator.activities;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Window;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import app.ui.binding.WebLayoutBinding;

import app.di.ActivityComponentImpl;
import app.di.SingletonComponentImpl;

import generate.InjectorListener;
import app.generate.BaseAppActivity;
import app.generate.PrivacyWebChromeClient;

import jvm.Intrinsics;

import theme.AppTheme;

public final class PrivacyPolicyActivity extends BaseAppActivity {
    public WebLayoutBinding binding;
    public boolean injected = false;

    public PrivacyPolicyActivity() {
        // Hooks in through androidx's context-available callbacks, which fire inside
        // super.onCreate, before the binding is first read in onCreate.
        addOnContextAvailableListener(new InjectorListener(this, 7));
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // getBinding throws if onFirstLaunch has not yet stored the binding, so this line depends
        // on injection having already run.
        setContentView(getBinding().root);

        Window window = getWindow();
        window.addFlags(Integer.MIN_VALUE);
        window.setStatusBarColor(Color.WHITE);
        WebView webView = getBinding().webView;

        webView.loadUrl("https://privacy-policy.example/");
        // A transparent WebView background lets the root view's themed color show behind the page.
        webView.setBackgroundColor(Color.TRANSPARENT);
        webView.getSettings().setJavaScriptEnabled(true);
        WebChromeClient webChromeClient = new PrivacyWebChromeClient(this);
        webView.setWebChromeClient(webChromeClient);
    }

    @Override
    public final void onFirstLaunch() {
        // The injected flag limits the component lookups to one run, so later calls keep the first
        // instances.
        if (!this.injected) {
            this.injected = true;
            ActivityComponentImpl component = (ActivityComponentImpl) this.generatedComponent();
            SingletonComponentImpl singletonComponent = component.singletonComponent;
            this.internetManager = singletonComponent.networkCheckerProvider.get();
            this.adsRewardedController = singletonComponent.rewardedAdManagerProvider.get();
            this.adsFullScreenInstantManager = singletonComponent.interstitialManagerProvider.get();
            this.nativeAdLoader = singletonComponent.nativeAdLoaderProvider.get();
            this.appSharedPreferences = singletonComponent.appPreferencesProvider.get();
            this.binding = component.webLayoutBindingProvider.get();
        }
    }

    public final WebLayoutBinding getBinding() {
        WebLayoutBinding b = this.binding;
        if (b == null) {
            // Raises the runtime's uninitialized-property error; the throw null after it is never
            // reached and only ends the branch.
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        return b;
    }

    @Override
    public final void onReady() {
        finish();
    }

    @Override
    public final void applyTheme(AppTheme theme) {
        getBinding().root.setBackgroundColor(theme.getBackgroundColor());
        setStatusBarColor(theme.getPrimaryColor(getHostActivity()));
    }
}
