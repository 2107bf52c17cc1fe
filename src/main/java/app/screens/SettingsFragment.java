/*
 * Builds the settings screen. onViewCreated can place a native ad in one of three holders, fills a
 * three-column grid of formats, gives each row a SettingsClickListener code and observes the
 * purchase flag. onResume hides the row of each of six packages already installed. applyTheme
 * recolors the grid and the rows. The binding must exist before any callback, and applyTheme needs
 * the type adapter created by onViewCreated.
 */
package app.screens;

import androidx.appcompat.app.AppCompatActivity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.developer.aiartgenerator.R;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import app.ads.NativeAdHost;
import app.alledor.core.AppUtils;
import app.generate.ObserverWrapper;
import app.generate.SettingsHandler;
import app.gallery.ui.TypeAdapter;
import app.imagegen.FormatCatalog;
import collectors.CollectorHandler;
import config.AdConfig;
import theme.AppTheme;
import app.ui.binding.SettingsBinding;

import androidx.recyclerview.widget.ListAdapter;

import jvm.Intrinsics;

public final class SettingsFragment extends NativeAdHost {

    public SettingsBinding binding;

    public TypeAdapter typeAdapter;

    /**
     * Each of the six package-name fields gets a row that shows while the package is absent and
     * opens its store page when tapped. SettingsClickListener codes 1 to 6 map to these fields in
     * declaration order.
     */
    public final String iphone14Package = "com.example.otherapps.first";

    public final String iphone15Package = "com.example.otherapps.second";

    public final String gpsPackage = "com.example.otherapps.third";

    public final String qrPackage = "com.example.otherapps.fourth";

    public final String screenRecorderPackage = "com.example.otherapps.fifth";

    public final String translatePackage = "com.example.otherapps.sixth";

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter("inflater", inflater);
        Intrinsics.checkNotNullExpressionValue("getRoot(...)", getBinding().root);
        return getBinding().root;
    }

    @Override
    public final void onResume() {
        super.onResume();
        SettingsBinding binding = getBinding();
        // The check runs on every resume, so a package installed or removed while the screen was
        // away is reflected when it returns.
        boolean iphoneInstalled = isPackageInstalled(iphone14Package);
        boolean iphone15Installed = isPackageInstalled(iphone15Package);
        boolean gpsInstalled = isPackageInstalled(gpsPackage);
        boolean qrInstalled = isPackageInstalled(qrPackage);
        boolean screenRecorderInstalled = isPackageInstalled(screenRecorderPackage);
        boolean translateInstalled = isPackageInstalled(translatePackage);

        // Each row is visible (0) while its package is missing and gone (8) once it is installed.
        binding.iphoneLayout.setVisibility(!iphoneInstalled ? 0 : 8);

        binding.iphone15Layout.setVisibility(!iphone15Installed ? 0 : 8);

        binding.gpsLayout.setVisibility(!gpsInstalled ? 0 : 8);

        binding.qrLayout.setVisibility(!qrInstalled ? 0 : 8);

        binding.screenRecorderLayout.setVisibility(!screenRecorderInstalled ? 0 : 8);
        binding.translateLayout.setVisibility(!translateInstalled ? 0 : 8);
        // The section heading hides while all six are installed and shows again once one is not.
        if (translateInstalled && iphoneInstalled && iphone15Installed && gpsInstalled && qrInstalled && screenRecorderInstalled) {
            TextView otherAppTextView = binding.otherAppTextView;
            Intrinsics.checkNotNullExpressionValue("otherAppTextView", otherAppTextView);
            otherAppTextView.setVisibility(8);
        } else {
            binding.otherAppTextView.setVisibility(0);
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter("view", view);
        AppUtils.logFragmentEvent(this, "settings_fragment_launch");
        SettingsBinding binding = this.getBinding();
        if (AdConfig.adsEnabled) {
            // The configured variant picks which ad holder and layout are used
            long variant = AdConfig.adLayoutVariant;
            // Variants 0 and 1 pick the first and second holders with banner layouts 1 and 2. Any
            // other value, including a negative one, falls back to the third holder and layout 3.
            if (variant == 0) {
                showBannerLayout(binding.firstStyleAdHolder.content, R.layout.banner_layout_1);
            } else if (variant == 1) {
                showBannerLayout(binding.secondStyleAdHolder.content, R.layout.banner_layout_2);
            } else {
                showBannerLayout(binding.thirdStyleAdHolder.content, R.layout.banner_layout_3);
            }
        }
        binding.versionText.setText("4.3.3");
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getFragmentActivity(), 3);
        RecyclerView recyclerView = binding.typeRecyclerView;
        recyclerView.setLayoutManager(gridLayoutManager);
        AppCompatActivity hostActivity = getFragmentActivity();
        SettingsHandler settingsHandler = new SettingsHandler(this, 1);
        TypeAdapter typeAdapter = new TypeAdapter(hostActivity, settingsHandler);
        this.typeAdapter = typeAdapter;
        recyclerView.setAdapter(typeAdapter);
        ListAdapter listAdapter = this.typeAdapter;
        if (listAdapter != null) {
            listAdapter.submitList(FormatCatalog.getFormats());
            // Each row gets its own listener: codes 7 to 11 for premium, language, share, rate and
            // privacy, 0 for the issue row, and 1 to 6 for the package rows.
            binding.premiumLayout.setOnClickListener(new SettingsClickListener(this, 7));
            binding.languageLayout.setOnClickListener(new SettingsClickListener(this, 8));
            binding.shareLayout.setOnClickListener(new SettingsClickListener(this, 9));
            binding.rateLayout.setOnClickListener(new SettingsClickListener(this, 10));
            binding.privacyLayout.setOnClickListener(new SettingsClickListener(this, 11));
            binding.issueLayout.setOnClickListener(new SettingsClickListener(this, 0));
            binding.iphoneLayout.setOnClickListener(new SettingsClickListener(this, 1));
            binding.iphone15Layout.setOnClickListener(new SettingsClickListener(this, 2));

            binding.gpsLayout.setOnClickListener(new SettingsClickListener(this, 3));

            binding.qrLayout.setOnClickListener(new SettingsClickListener(this, 4));

            binding.screenRecorderLayout.setOnClickListener(new SettingsClickListener(this, 5));

            binding.translateLayout.setOnClickListener(new SettingsClickListener(this, 6));

            // The purchase flag is observed with the view's lifecycle owner, so delivery follows
            // the view's lifecycle and the observer is removed when the view is destroyed. The
            // observer is given the binding to update.
            MutableLiveData purchased = AppUtils.purchased;
            LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
            CollectorHandler bindingObserver = new CollectorHandler(this, 3, binding);
            ObserverWrapper valueObserver = new ObserverWrapper(5, bindingObserver);
            purchased.observe(viewLifecycleOwner, valueObserver);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("typeAdapter");
            throw null;
        }
    }

    @Override
    public final void applyTheme(AppTheme appTheme) {
        Intrinsics.checkNotNullParameter("appTheme", appTheme);
        SettingsBinding settingsBinding = getBinding();
        // Throws if called before onViewCreated has created the adapter. The adapter redraws with
        // the theme first, then the screen's own views are recolored.
        TypeAdapter adapter = this.typeAdapter;
        if (adapter != null) {
            adapter.theme = appTheme;
            adapter.notifyDataSetChanged();
            // The background takes the theme's background color, titles the main text color,
            // subtitles and the version text the secondary color, and icons the icon color.
            settingsBinding.root.setBackgroundColor(appTheme.getBackgroundColor());
            settingsBinding.premiumTitle.setTextColor(appTheme.getTextColor());
            settingsBinding.languageTitle.setTextColor(appTheme.getTextColor());
            settingsBinding.screenRecorderTitle.setTextColor(appTheme.getTextColor());
            settingsBinding.iphoneTitle.setTextColor(appTheme.getTextColor());
            settingsBinding.qrTitle.setTextColor(appTheme.getTextColor());
            settingsBinding.gpsTitle.setTextColor(appTheme.getTextColor());
            settingsBinding.iphone15Title.setTextColor(appTheme.getTextColor());
            settingsBinding.translateTitle.setTextColor(appTheme.getTextColor());
            settingsBinding.issueTitle.setTextColor(appTheme.getTextColor());
            settingsBinding.shareTitle.setTextColor(appTheme.getTextColor());
            settingsBinding.rateTitle.setTextColor(appTheme.getTextColor());
            settingsBinding.privacyTitle.setTextColor(appTheme.getTextColor());
            settingsBinding.themeTitle.setTextColor(appTheme.getTextColor());
            settingsBinding.premiumSubtitle.setTextColor(appTheme.secondaryTextColor());
            settingsBinding.languageSubtitle.setTextColor(appTheme.secondaryTextColor());
            settingsBinding.issueSubtitle.setTextColor(appTheme.secondaryTextColor());
            settingsBinding.shareSubtitle.setTextColor(appTheme.secondaryTextColor());
            settingsBinding.rateSubtitle.setTextColor(appTheme.secondaryTextColor());
            settingsBinding.privacySubtitle.setTextColor(appTheme.secondaryTextColor());
            settingsBinding.versionText.setTextColor(appTheme.secondaryTextColor());
            settingsBinding.versionIcon.setColorFilter(appTheme.getIconColor());
            settingsBinding.privacyIcon.setColorFilter(appTheme.getIconColor());
            settingsBinding.rateIcon.setColorFilter(appTheme.getIconColor());
            settingsBinding.shareIcon.setColorFilter(appTheme.getIconColor());
            settingsBinding.issueIcon.setColorFilter(appTheme.getIconColor());
            settingsBinding.languageIcon.setColorFilter(appTheme.getIconColor());
            settingsBinding.appIcon.setColorFilter(appTheme.getIconColor());
            settingsBinding.headerIcon.setColorFilter(appTheme.getIconColor());
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("typeAdapter");
        throw null;
    }

    /**
     * Returns true when the package manager finds the package and false on NameNotFoundException;
     * any other exception propagates to the caller.
     */
    public final boolean isPackageInstalled(String packageName) {
        try {
            getFragmentActivity().getPackageManager().getPackageInfo(packageName, 1);
            return true;
        } catch (PackageManager.NameNotFoundException unused) {
            return false;
        }
    }

    /**
     * Returns the binding, or throws UninitializedPropertyAccessException while it is unset.
     */
    public final SettingsBinding getBinding() {
        SettingsBinding settingsBinding = this.binding;
        if (settingsBinding != null) {
            return settingsBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    /**
     * Makes the holder visible and sets the inherited ad fields (the placement from the native_id
     * string, the layout resource and the container) before calling loadNative.
     */
    public final void showBannerLayout(LinearLayout holder, int layout) {
        holder.setVisibility(0);
        String string = this.getString(R.string.native_id);
        Intrinsics.checkNotNullExpressionValue("getString(...)", string);
        placement = string;
        canLoad = true;
        layoutRes = layout;
        container = holder;
        visible = true;
        loadNative();
    }

    public final void openStorePage(String packageName) {
        try {
            // Opens the store listing for the given package through a VIEW intent; when no
            // activity can handle it, the tap is ignored.
            startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
        } catch (ActivityNotFoundException ignored) {}
    }
}
