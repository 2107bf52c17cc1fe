package app.screens;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.developer.aiartgenerator.R;

import e0.Y_2;

import h.h_2;

import app.ads.AdConfig;
import app.alledor.core.AppUtils;
import app.generate.SettingsHandler;
import app.generate.ValueObserver;
import app.gallery.ui.TypeAdapter;
import app.imagegen.FormatCatalog;
import app.observers.BindingObserver;
import app.theme.AppTheme;
import app.ui.binding.SettingsBinding;

import r0.D_2;

import R5.Intrinsics;

/**
 * Settings screen with theme, ad, other-app and link rows.
 */
public final class SettingsFragment extends HiltBindingFragmentW  {

    public SettingsBinding binding;

    public TypeAdapter typeAdapter;

    /**
     * Package names checked for installation and opened in the store; the listener reads these
     * same fields.
     */
    public final String iphone14Package = "com.example.otherapps.first";

    public final String iphone15Package = "com.example.otherapps.second";

    public final String gpsPackage = "com.example.otherapps.third";

    public final String qrPackage = "com.example.otherapps.fourth";

    public final String screenRecorderPackage = "com.example.otherapps.fifth";

    public final String translatePackage = "com.example.otherapps.sixth";

    @Override
    public final View C(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.e("inflater", inflater);
        Intrinsics.d("getRoot(...)", getBinding().root);
        return getBinding().root;
    }

    @Override
    public final void I() {
        super.I();
        // Runs on every resume so rows follow installs and removals made while away.
        SettingsBinding binding2 = getBinding();
        boolean isPackageInstalled = isPackageInstalled(iphone14Package);
        boolean isPackageInstalled2 = isPackageInstalled(iphone15Package);
        boolean isPackageInstalled3 = isPackageInstalled(gpsPackage);
        boolean isPackageInstalled4 = isPackageInstalled(qrPackage);
        boolean isPackageInstalled5 = isPackageInstalled(screenRecorderPackage);
        boolean isPackageInstalled6 = isPackageInstalled(translatePackage);

        // Each promotion row is shown only while its package is not installed.
        binding2.iphoneLayout.setVisibility(!isPackageInstalled ? 0 : 8);

        binding2.iphone15Layout.setVisibility(!isPackageInstalled2 ? 0 : 8);

        binding2.gpsLayout.setVisibility(!isPackageInstalled3 ? 0 : 8);

        binding2.qrLayout.setVisibility(!isPackageInstalled4 ? 0 : 8);

        binding2.screenRecorderLayout.setVisibility(!isPackageInstalled5 ? 0 : 8);
        binding2.translateLayout.setVisibility(!isPackageInstalled6 ? 0 : 8);
        // The section heading hides only when all six are installed; it is never shown again here
        // once hidden.
        if (isPackageInstalled6 && isPackageInstalled && isPackageInstalled2 && isPackageInstalled3 && isPackageInstalled4 && isPackageInstalled5) {
            TextView otherAppTextView = binding2.otherAppTextView;
            Intrinsics.d("otherAppTextView", otherAppTextView);
            otherAppTextView.setVisibility(8);
        }
    }

    @Override
    public final void M(View view) {
        Intrinsics.e("view", view);
        AppUtils.logFragmentEvent(this, "settings_fragment_launch");
        SettingsBinding binding2 = this.getBinding();
        // Ads appear only when enabled in the ad config.
        if (AdConfig.adsEnabled) {
            // The configured variant picks which ad holder and layout are used
            long j = AdConfig.adLayoutVariant;
            if (j == 0) {
                showBannerLayout(binding2.firstStyleAdHolder.container, R.layout.banner_layout_1);
            } else if (j == 1) {
                showBannerLayout(binding2.secondStyleAdHolder.container, R.layout.banner_layout_2);
            } else {
                showBannerLayout(binding2.thirdStyleAdHolder.container, R.layout.banner_layout_3);
            }
        }
        // Version label is fixed text, not read from the package.
        binding2.versionText.setText("4.3.3");
        c0();
        GridLayoutManager gridLayoutManager = new GridLayoutManager(3);
        RecyclerView recyclerView = binding2.typeRecyclerView;
        recyclerView.setLayoutManager(gridLayoutManager);
        h_2 hostActivity = c0();
        SettingsHandler settingsHandler = new SettingsHandler(this, 1);
        TypeAdapter typeAdapter = new TypeAdapter(hostActivity, settingsHandler);
        this.typeAdapter = typeAdapter;
        recyclerView.setAdapter(typeAdapter);
        D_2 historyAdapter = this.typeAdapter;
        // The adapter was just assigned, so the else branch cannot normally run.
        if (historyAdapter != null) {
            historyAdapter.m(FormatCatalog.getFormats());
            // Action codes must match the cases in SettingsClickListener; 11 falls through to its
            // default.
            binding2.premiumLayout.setOnClickListener(new SettingsClickListener(this, 7));
            binding2.languageLayout.setOnClickListener(new SettingsClickListener(this, 8));
            binding2.shareLayout.setOnClickListener(new SettingsClickListener(this, 9));
            binding2.rateLayout.setOnClickListener(new SettingsClickListener(this, 10));
            binding2.privacyLayout.setOnClickListener(new SettingsClickListener(this, 11));
            binding2.issueLayout.setOnClickListener(new SettingsClickListener(this, 0));
            binding2.iphoneLayout.setOnClickListener(new SettingsClickListener(this, 1));
            binding2.iphone15Layout.setOnClickListener(new SettingsClickListener(this, 2));

            binding2.gpsLayout.setOnClickListener(new SettingsClickListener(this, 3));

            binding2.qrLayout.setOnClickListener(new SettingsClickListener(this, 4));

            binding2.screenRecorderLayout.setOnClickListener(new SettingsClickListener(this, 5));

            binding2.translateLayout.setOnClickListener(new SettingsClickListener(this, 6));

            // Observes the shared value with the view lifecycle owner so updates stop when the
            // view is gone.
            androidx.lifecycle.I_2 lockA = AppUtils.lockA;
            Y_2 r = r();
            BindingObserver bindingObserver = new BindingObserver(this, 3, binding2);
            ValueObserver valueObserver = new ValueObserver(5, bindingObserver);
            lockA.e(r, valueObserver);
        } else {
            Intrinsics.h("typeAdapter");
            throw null;
        }
    }

    @Override
    public final void applyTheme(AppTheme appTheme) {
        Intrinsics.e("appTheme", appTheme);
        SettingsBinding settingsBinding = getBinding();
        TypeAdapter adapter = this.typeAdapter;
        // Theming needs the adapter from view setup; called earlier, it throws.
        if (adapter != null) {
            adapter.theme = appTheme;
            adapter.c();
            settingsBinding.root.setBackgroundColor(appTheme.backgroundColor());
            settingsBinding.premiumTitle.setTextColor(appTheme.primaryTextColor());
            settingsBinding.languageTitle.setTextColor(appTheme.primaryTextColor());
            settingsBinding.screenRecorderTitle.setTextColor(appTheme.primaryTextColor());
            settingsBinding.iphoneTitle.setTextColor(appTheme.primaryTextColor());
            settingsBinding.qrTitle.setTextColor(appTheme.primaryTextColor());
            settingsBinding.gpsTitle.setTextColor(appTheme.primaryTextColor());
            settingsBinding.iphone15Title.setTextColor(appTheme.primaryTextColor());
            settingsBinding.translateTitle.setTextColor(appTheme.primaryTextColor());
            settingsBinding.issueTitle.setTextColor(appTheme.primaryTextColor());
            settingsBinding.shareTitle.setTextColor(appTheme.primaryTextColor());
            settingsBinding.rateTitle.setTextColor(appTheme.primaryTextColor());
            settingsBinding.privacyTitle.setTextColor(appTheme.primaryTextColor());
            settingsBinding.themeTitle.setTextColor(appTheme.primaryTextColor());
            settingsBinding.premiumSubtitle.setTextColor(appTheme.secondaryTextColor());
            settingsBinding.languageSubtitle.setTextColor(appTheme.secondaryTextColor());
            settingsBinding.issueSubtitle.setTextColor(appTheme.secondaryTextColor());
            settingsBinding.shareSubtitle.setTextColor(appTheme.secondaryTextColor());
            settingsBinding.rateSubtitle.setTextColor(appTheme.secondaryTextColor());
            settingsBinding.privacySubtitle.setTextColor(appTheme.secondaryTextColor());
            settingsBinding.versionText.setTextColor(appTheme.secondaryTextColor());
            settingsBinding.versionIcon.setColorFilter(appTheme.iconColor());
            settingsBinding.privacyIcon.setColorFilter(appTheme.iconColor());
            settingsBinding.rateIcon.setColorFilter(appTheme.iconColor());
            settingsBinding.shareIcon.setColorFilter(appTheme.iconColor());
            settingsBinding.issueIcon.setColorFilter(appTheme.iconColor());
            settingsBinding.languageIcon.setColorFilter(appTheme.iconColor());
            settingsBinding.appIcon.setColorFilter(appTheme.iconColor());
            settingsBinding.headerIcon.setColorFilter(appTheme.iconColor());
            return;
        }
        Intrinsics.h("typeAdapter");
        throw null;
    }

    /**
     * Counts a package as installed whenever the package manager finds it; only a missing name
     * returns false.
     */
    public final boolean isPackageInstalled(String str) {
        try {
            c0().getPackageManager().getPackageInfo(str, 1);
            return true;
        } catch (PackageManager.NameNotFoundException unused) {
            return false;
        }
    }

    public final SettingsBinding getBinding() {
        SettingsBinding settingsBinding = this.binding;
        if (settingsBinding != null) {
            return settingsBinding;
        }
        Intrinsics.h("binding");
        throw null;
    }

    /**
     * Makes the holder visible and records the ad unit, layout and container before loading.
     */
    public final void showBannerLayout(LinearLayout linearLayout, int i) {
        linearLayout.setVisibility(0);
        String string = this.p(R.string.native_id);
        Intrinsics.d("getString(...)", string);
        nativeAdUnitId = string;
        adEnabled = true;
        nativeAdLayout = i;
        nativeAdContainer = linearLayout;
        // Flags must be set before loading, since the load reads these fields.
        adPending = true;
        loadNativeAd();
    }

    public final void openStorePage(String packageName) {
        try {
            W(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
        } catch (ActivityNotFoundException ignored) {}
    }
}
