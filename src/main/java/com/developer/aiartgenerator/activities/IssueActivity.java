/*
 * Feedback screen. onFirstLaunch injects the services, the form binding and an input method
 * manager once. onCreate fills the toolbar and builds a header text from the current time and the
 * device's Build.MODEL and Build.MANUFACTURER. It hands that header, the binding and this activity
 * to the listener on labelText. applyTheme colours the root, toolbar, status bar, hint and input
 * field, and onReady simply closes the screen.
 */
package com.developer.aiartgenerator.activities;

import handlers.ClickHandler;

import rows.ContentRowBinding;

import app.di.ActivityComponentImpl;
import app.di.SingletonComponentImpl;

import theme.AppTheme;

import jvm.Intrinsics;

import app.ui.binding.FormLayoutBinding;

import app.generate.BaseAppActivity;
import app.generate.MultiActionClickListener;
import generate.InjectorListener;

import android.os.Build;
import android.os.Bundle;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;

import app.ads.InterstitialManager;
import app.ads.NativeAdLoader;
import app.ads.RewardedAdManager;

import app.alledor.core.AppPreferences;
import app.alledor.core.AppUtils;
import app.alledor.core.NetworkChecker;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public final class IssueActivity extends BaseAppActivity {

    /**
     * Set in onFirstLaunch; onCreate and applyTheme throw if it is still null.
     */
    public FormLayoutBinding binding;
    public InputMethodManager inputMethodManager;
    public boolean injected = false;

    public IssueActivity() {
        // Registered in the constructor so the listener exists before the context becomes
        // available.
        addOnContextAvailableListener(new InjectorListener(this, 3));
    }

    @Override
    public final void applyTheme(AppTheme theme) {
        FormLayoutBinding b = this.binding;
        if (b == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        b.root.setBackgroundColor(theme.getBackgroundColor());

        // The toolbar and the status bar both take the theme's primary colour, read once for each.
        Toolbar toolbar = (Toolbar) b.buttonBar.toolbar;

        int primaryColor = theme.getPrimaryColor(getHostActivity());
        toolbar.setBackgroundColor(primaryColor);
        primaryColor = theme.getPrimaryColor(getHostActivity());
        setStatusBarColor(primaryColor);
        b.hintText.setTextColor(theme.getTextColor());
        int textColor = theme.getTextColor();
        // The input field's styling comes entirely from the theme: text colour, background
        // resource and hint colour.
        EditText inputField = b.inputField;
        inputField.setTextColor(textColor);
        inputField.setBackgroundResource(theme.getInputBackgroundRes());
        inputField.setHintTextColor(theme.getHintColor());
    }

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
            this.binding = (FormLayoutBinding) activityComponent.formLayoutBindingProvider.get();
            this.inputMethodManager = (InputMethodManager) singletonComponent.inputMethodManagerProvider.get();
        }
    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final FormLayoutBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        setContentView(binding.root);
        AppUtils.logContextEvent(this, "feedback_launch");
        // Formats with this exact pattern in the device's default locale; hh is a 12-hour hour,
        // and the pattern has no AM/PM marker.
        final DateFormat dateFormat = new SimpleDateFormat("yyyy/dd/MM/ hh:mm", Locale.getDefault());
        final Calendar calendar = Calendar.getInstance();
        Intrinsics.checkNotNullExpressionValue("getInstance(...)", calendar);
        // Set to the moment the form is created, so the header records when the screen opened, not
        // when the listener later runs.
        calendar.setTimeInMillis(System.currentTimeMillis());
        ContentRowBinding buttonsBar = binding.buttonBar;
        // Built once here and passed on as a StringBuilder, so the listener receives the finished
        // header text when the label is tapped.
        StringBuilder header = new StringBuilder();
        header.append("Feedback- on ");
        header.append(dateFormat.format(calendar.getTime()));
        header.append(" of version 4.3.3, Model is ");
        header.append(Build.MODEL);
        header.append(" and Manufacture is ");
        header.append(Build.MANUFACTURER);

        ((TextView) buttonsBar.titleText).setText(getString(2131820671));
        // The toolbar's back icon gets a ClickHandler bound to this activity; the header is not
        // involved.
        final ClickHandler backClick = new ClickHandler(5, this);
        ((AppCompatImageView) buttonsBar.backIcon).setOnClickListener(backClick);

        binding.labelText.setOnClickListener(new MultiActionClickListener(this, binding, header, 1));
    }

}
