/*
 * Lets the user pick an app language from a list with the saved one marked, then decides where to
 * go next. onFirstLaunch injects the services and the binding once. onCreate notes whether the
 * screen was opened from the splash path, fills the shared static language catalogue on first use
 * and finds the saved code. It then shows a badge chosen by AdConfig and wires the list and click
 * listeners. onReady either just closes the screen or, on the splash path, first opens
 * IntroScreenActivity or MainActivity depending on the isShowIntro preference.
 */
package com.developer.aiartgenerator.activities;

import rows.ContentRowBinding;

import config.AdConfig;

import app.di.ActivityComponentImpl;
import app.di.SingletonComponentImpl;

import ads.BaseAdActivity;

import generate.InjectorListener;
import generate.LanguageClickListener;

import app.gallery.ui.OptionAdapter;
import app.gallery.ui.ViewType;
import app.gallery.ui.ViewTypes;

import jvm.Intrinsics;

import app.imagegen.LanguageCatalog;

import app.ui.binding.RecyclerLayoutBinding;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.InterstitialManager;
import app.ads.NativeAdLoader;
import app.ads.RewardedAdManager;

import app.alledor.core.AppPreferences;
import app.alledor.core.AppUtils;
import app.alledor.core.NetworkChecker;

import theme.AppTheme;

import model.LanguageItem;

import androidx.recyclerview.widget.ListAdapter;

import java.util.ArrayList;

public final class LanguageActivity extends BaseAdActivity {

    /**
     * Set in onFirstLaunch and read through getBinding, which throws while it is still null.
     */
    public RecyclerLayoutBinding binding;
    /**
     * Created in onCreate; applyTheme checks it for null in case it runs before that.
     */
    public OptionAdapter languageAdapter;
    /**
     * True when the launching intent carries an isFromSplash extra. It hides the back icon and
     * makes onReady continue the start-up flow before finishing.
     */
    public boolean fromSplash;
    public boolean injected = false;
    /**
     * Code of the saved language once it is found in the list; stays empty when the saved code
     * matches no entry.
     */
    public String selectedCode;

    public LanguageActivity() {
        // Registered in the constructor so the listener exists before the context becomes
        // available.
        addOnContextAvailableListener(new InjectorListener(this, 4));
        selectedCode = "";
    }

    // Returns the view binding used for this UI.
    public final RecyclerLayoutBinding getBinding() {
        // Calling this before onFirstLaunch has set binding fails with an uninitialized-property
        // error.
        RecyclerLayoutBinding b = binding;
        if (b == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        return b;
    }


    public final void showBadge(LinearLayout langBadge, int layout) {
        // The container is made visible before setBadgeText fills it with the given layout and a
        // fixed string resource.
        langBadge.setVisibility(View.VISIBLE);

        String badgeText = getString(2131820821);
        Intrinsics.checkNotNullExpressionValue("getString(...)", badgeText);
        setBadgeText(langBadge, layout, badgeText);
    }

    @Override
    public final void applyTheme(AppTheme theme) {
        RecyclerLayoutBinding b = getBinding();
        View rootView = b.root;

        int backgroundColor = theme.getBackgroundColor();
        rootView.setBackgroundColor(backgroundColor);

        Toolbar toolbar = (Toolbar) b.toolbarBinding.toolbar;
        int primaryColor = theme.getPrimaryColor(getHostActivity());
        toolbar.setBackgroundColor(primaryColor);

        int statusColor = theme.getPrimaryColor(getHostActivity());
        setStatusBarColor(statusColor);

        // The theme is pushed into the adapter and every bound row is redrawn, so rows already on
        // screen pick up the new colours.
        OptionAdapter adapter = languageAdapter;
        if (adapter != null) {
            adapter.theme = theme;
            adapter.notifyDataSetChanged();
        }

    }

    @Override
    public final void onReady() {
        // Outside the splash path the screen only finishes, returning to whatever opened it.
        if (fromSplash) {
            // The preference defaults to true, so a first run goes to the intro;
            // IntroScreenActivity writes false when it hands off to MainActivity.
            boolean isShowIntro = getAppSharedPreferences().preferences.getBoolean("isShowIntro", true);
            if (isShowIntro) {
                Intent intent = new Intent(getHostActivity(), IntroScreenActivity.class);
                startActivity(intent);
            } else {
                Intent intent = new Intent(getHostActivity(), MainActivity.class);
                startActivity(intent);
            }
        }
        // Finished in both cases, so pressing back after the splash path does not reopen this
        // list.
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
            this.binding = (RecyclerLayoutBinding) activityComponent.recyclerLayoutBindingProvider.get();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getBinding().root);
        AppUtils.logContextEvent(this, "language_launch");

        Intent intent = getIntent();
        boolean fromSplash = false;
        if (intent != null) {
            Bundle extras = intent.getExtras();
            // Only the presence of the key counts; its value, even false, is ignored.
            if (extras != null && extras.containsKey("isFromSplash")) {
                fromSplash = true;
            }
        }

        this.fromSplash = fromSplash;
        // LanguageCatalog.languages is a static list, so the catalogue is built only while it is
        // empty, and later visits reuse it without adding duplicates.
        final ArrayList list = LanguageCatalog.languages;
        boolean isEmpty = list.isEmpty();
        if (isEmpty) {
            // English comes first, so it is also the row selected at index 0 when the saved code
            // is not found. Codes are stored as written, for example "iw" and "in", and must equal
            // the saved value exactly.
            list.add(new LanguageItem(2131165372, "English", "English", "en"));
            list.add(new LanguageItem(2131165396, "Afrikaans", "Afrikaans", "af"));
            list.add(new LanguageItem(2131165365, "Arabic", "\u0627\u0644\u0639\u0631\u0628\u064a\u0629", "ar"));
            list.add(new LanguageItem(2131165366, "Bengali", "\u09ac\u09be\u0982\u09b2\u09be", "bn"));
            list.add(new LanguageItem(2131165367, "Bulgarian", "\u0431\u044a\u043b\u0433\u0430\u0440\u0441\u043a\u0438", "bg"));
            list.add(new LanguageItem(2131165368, "Chinese (simplified)", "\u4e2d\u56fd\u4eba", "zh"));
            list.add(new LanguageItem(2131165369, "Czech", "\u010de\u0161tina", "cs"));
            list.add(new LanguageItem(2131165370, "Danish", "dansk", "da"));
            list.add(new LanguageItem(2131165371, "Dutch", "Nederlands", "nl"));
            list.add(new LanguageItem(2131165391, "Filipino", "pilipino", "fil"));
            list.add(new LanguageItem(2131165374, "Finnish", "Suomalainen", "fi"));
            list.add(new LanguageItem(2131165375, "French", "Fran\u00e7ais", "fr"));
            list.add(new LanguageItem(2131165376, "German", "Deutsch", "de"));
            list.add(new LanguageItem(2131165377, "Greek", "\u0395\u03bb\u03bb\u03b7\u03bd\u03b9\u03ba\u03ac", "el"));
            list.add(new LanguageItem(2131165378, "Hausa", "Hausa", "ha"));
            list.add(new LanguageItem(2131165379, "Hebrew", "\u05e2\u05b4\u05d1\u05e8\u05b4\u05d9\u05ea", "iw"));
            list.add(new LanguageItem(2131165381, "Hindi", "\u0939\u093f\u0928\u094d\u0926\u0940", "hi"));
            list.add(new LanguageItem(2131165380, "Hungarian", "Magyar", "hu"));
            list.add(new LanguageItem(2131165382, "Indonesian", "bahasa Indonesia", "in"));
            list.add(new LanguageItem(2131165383, "Italian", "Italia", "it"));
            list.add(new LanguageItem(2131165384, "Japanese", "\u65e5\u672c", "ja"));
            list.add(new LanguageItem(2131165385, "Korean", "\ud55c\uad6d\uc778", "ko"));
            list.add(new LanguageItem(2131165386, "Malay", "mal\u00e1j", "ms"));
            list.add(new LanguageItem(2131165387, "Marathi", "\u092e\u0930\u093e\u0920\u0940", "mr"));
            list.add(new LanguageItem(2131165390, "Persian", "\u0641\u0627\u0631\u0633\u06cc", "fa"));
            list.add(new LanguageItem(2131165392, "Polish", "Polski", "pl"));
            list.add(new LanguageItem(2131165393, "Portuguese", "Portugu\u00eas", "pt"));
            list.add(new LanguageItem(2131165394, "Quechua", "Runasimi", "qu"));
            list.add(new LanguageItem(2131165395, "Romanian", "Rom\u00e2n\u0103", "ro"));
            list.add(new LanguageItem(2131165373, "Russian", "\u0420\u0443\u0441\u0441\u043a\u0438\u0439", "ru"));
            list.add(new LanguageItem(2131165388, "Serbian", "\u0421\u0440\u043f\u0441\u043a\u0438", "sr"));
            list.add(new LanguageItem(2131165397, "Spanish", "Espa\u00f1ol", "es"));
            list.add(new LanguageItem(2131165398, "Swahili", "Swahili", "sw"));
            list.add(new LanguageItem(2131165399, "Swedish", "svenska", "sv"));
            list.add(new LanguageItem(2131165400, "Tamil", "\u0ba4\u0bae\u0bbf\u0bb4\u0bcd", "ta"));
            list.add(new LanguageItem(2131165401, "Telugu", "\u0c24\u0c46\u0c32\u0c41\u0c17\u0c41", "te"));
            list.add(new LanguageItem(2131165402, "Thai", "\u0e44\u0e17\u0e22", "th"));
            list.add(new LanguageItem(2131165403, "Turkish", "T\u00fcrk", "tr"));
            list.add(new LanguageItem(2131165404, "Ukrainian", "\u0443\u043a\u0440\u0430\u0457\u043d\u0441\u044c\u043a\u0430",
                    "uk"));
            list.add(new LanguageItem(2131165389, "Urdu", "\u0627\u0631\u062f\u0648", "ur"));
            list.add(new LanguageItem(2131165405, "Vietnamese", "Ti\u1ebfng Vi\u1ec7t", "vi"));
            list.add(new LanguageItem(2131165406, "Yoruba", "yoruba", "yo"));
            list.add(new LanguageItem(2131165407, "Zulu", "Zulu", "zu"));
        }
        // Index of the saved language in the list, 0 when it is not found.
        int selectedIndex = 0;
        int j = 0;
        // Linear scan that compares the saved code (default "en") with each entry's code and stops
        // at the first match. Example: a saved "fr" matches French at index 11, so row 11 is
        // selected. A code missing from the list leaves index 0 and selectedCode empty.
        for (int size = list.size(); j < size; j++) {
            String code = getAppSharedPreferences().preferences.getString("languageCode", "en");
            // A stored null is treated like a missing value and falls back to "en".
            if (code == null)
                code = "en";
            if (code.equals(((LanguageItem) list.get(j)).code)) {
                selectedCode = ((LanguageItem) list.get(j)).code;
                selectedIndex = j;
                break;
            }
        }
        RecyclerLayoutBinding binding = getBinding();
        // languageAltBadgeEnabled takes precedence and uses the list header badge with its own
        // layout. Otherwise languageBadgeVariant picks the empty state (0), the header (1) or the
        // footer (any other value).
        if (AdConfig.languageBadgeEnabled) {

            if (AdConfig.languageAltBadgeEnabled) {

                LinearLayout bannerBadge = (LinearLayout) binding.listHeader.badge;
                showBadge(bannerBadge, 2131492905);
            } else {

                long variant = AdConfig.languageBadgeVariant;
                if (variant == 0) {
                    LinearLayout badge = binding.emptyState.content;
                    showBadge(badge, 2131493017);
                } else if (variant == 1) {
                    LinearLayout badge = binding.header.content;
                    showBadge(badge, 2131493013);
                } else {
                    LinearLayout badge = binding.footer.content;
                    showBadge(badge, 2131493015);
                }
            }
        }
        ContentRowBinding toolbarBinding = binding.toolbarBinding;

        ((TextView) toolbarBinding.titleText).setText(getString(2131820874));
        LanguageClickListener onClickListener = new LanguageClickListener(this, 0);
        AppCompatImageView backButton = (AppCompatImageView) toolbarBinding.backIcon;
        backButton.setOnClickListener(onClickListener);

        boolean visible = this.fromSplash;
        // The back icon is hidden when fromSplash is true and shown otherwise.
        backButton.setVisibility(visible ? View.GONE : View.VISIBLE);
        ViewType languageSource = ViewTypes.TYPE_8;
        OptionAdapter languageAdapter = new OptionAdapter(languageSource, 0);
        // The adapter starts with the row found by the scan above selected.
        languageAdapter.selectedPosition = selectedIndex;
        this.languageAdapter = languageAdapter;

        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getHostActivity(), 1, false);
        final RecyclerView recyclerView = binding.recyclerView;
        recyclerView.setLayoutManager(linearLayoutManager);
        getBinding().recyclerView.setAdapter(this.languageAdapter);
        final ListAdapter languageAdapter2 = this.languageAdapter;
        if (languageAdapter2 != null) {
            languageAdapter2.submitList(list);
        }
        // The bottom sheet gets the listener with 1 and the back icon the one with 0; both hold
        // this activity.
        final LanguageClickListener clickListener = new LanguageClickListener(this, 1);
        binding.bottomSheet.setOnClickListener(clickListener);


    }

    @Override
    public final void onPause() {
        super.onPause();
        // Clearing in onPause stops the endless animation while the screen is not in front;
        // onResume starts a fresh one each time.
        View imageView = getBinding().addIcon;
        imageView.clearAnimation();
    }

    @Override
    public final void onResume() {
        super.onResume();
        View arrowView = getBinding().addIcon;
        Intrinsics.checkNotNullExpressionValue("arrowImageView", arrowView);

        float f = 0.0f;
        // Moves the arrow 30 pixels to the right and back, repeating without end (repeat count
        // -1). Repeat mode 2 is REVERSE, so each one-second leg alternates direction and a round
        // trip takes two seconds.
        TranslateAnimation animator = new TranslateAnimation(f, 30.0f, f, f);
        animator.setDuration(1000L);

        animator.setRepeatCount(-1);
        animator.setRepeatMode(2);
        animator.setFillAfter(true);
        arrowView.startAnimation(animator);
    }

}
