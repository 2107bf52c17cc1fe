package app.screens;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.developer.aiartgenerator.R;
import com.developer.aiartgenerator.activities.UpscaleImageActivity;

import java.util.Iterator;
import java.util.Locale;

import a.a_2;
import app.alledor.core.AppPreferences;
import app.alledor.core.AppUtils;
import app.alledor.core.NetworkChecker;
import app.dialogs.DialogUtils;
import app.gallery.ui.OptionListAdapter;
import app.generate.ActionHandler;
import app.generate.DialogClickListener;
import app.generate.PremiumBaseActivity;
import app.imagegen.ImageGenerator;
import app.imagegen.StyleCatalog;
import app.model.MyStyleItem;
import app.theme.AppTheme;

import k3.e_2;

import R5.Intrinsics;

import h.h_2;

/**
 * One listener class for home screen buttons; the action code picks the behavior.
 */
public final class HomeClickListener implements View.OnClickListener {

    public final int action;
    public final HomeFragment fragment;

    public HomeClickListener(HomeFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                HomeFragment fragment0 = fragment;
                e_2 dialogWrapper = new e_2(fragment0.c0());
                // Set on the dialog before showing; its meaning lies in e_2.
                dialogWrapper.w = true;

                // Reuses the fragment's cached inflater, creating and caching it when absent.
                LayoutInflater layoutInflaterAndroid = fragment0.b0;
                if (layoutInflaterAndroid == null) {
                    LayoutInflater android = fragment0.G(null);
                    fragment0.b0 = android;
                    layoutInflaterAndroid = android;
                }
                int index = 0;
                View dialogView = layoutInflaterAndroid.inflate(R.layout.dialog_style_selection, null, false);
                // Tracks which required view lookup failed, so the error names that view's
                // resource.
                int missingId = 2131296430;
                AppCompatImageView closeButton = (AppCompatImageView) a_2.g(dialogView, 2131296430);
                if (closeButton != null) {
                    missingId = 2131296575;
                    TextView titleText = (TextView) a_2.g(dialogView, 2131296575);
                    if (titleText != null) {
                        RelativeLayout root = (RelativeLayout) dialogView;
                        RecyclerView styleList = (RecyclerView) a_2.g(dialogView, 2131296809);
                        if (styleList != null) {
                            AppTheme appTheme = fragment0.getAppTheme();
                            // Without a theme the dialog keeps its layout colors.
                            if (appTheme != null) {
                                root.setBackgroundResource(appTheme.backgroundResource());
                                titleText.setTextColor(appTheme.primaryTextColor());
                                closeButton.setColorFilter(appTheme.primaryTextColor());
                            }
                            // The dialog is shown before the list is filled; the adapter receives
                            // data afterwards.
                            dialogWrapper.setContentView(root);
                            dialogWrapper.show();
                            fragment0.c0();
                            styleList.setLayoutManager(new GridLayoutManager(3));
                            OptionListAdapter listAdapter = new OptionListAdapter(fragment0.c0(), new OptionsProvider(fragment0, 0), new ActionHandler(5, dialogWrapper));
                            styleList.setAdapter(listAdapter);
                            // Must be set before submitting the list so rows bind with it.
                            listAdapter.fullWidth = true;
                            // Find the position of the currently selected style, -1 if absent
                            Iterator iterator = StyleCatalog.getStyles().iterator();
                            while (true) {
                                if (!iterator.hasNext()) {
                                    index = -1;
                                    break;
                                }
                                if (Intrinsics.a((MyStyleItem) iterator.next(), ImageGenerator.settings.selectedStyle)) {
                                    break;
                                }
                                index++;
                            }
                            if (index != -1) {
                                listAdapter.selectedPosition = index;
                            }
                            listAdapter.m(StyleCatalog.getStyles());
                            AppTheme appTheme2 = fragment0.getAppTheme();
                            if (appTheme2 != null) {
                                listAdapter.theme = appTheme2;
                                listAdapter.c();
                            }
                            closeButton.setOnClickListener(new DialogClickListener(dialogWrapper, 1));
                            return;
                        }
                        missingId = 2131296809;
                    }
                }
                // Reached only when one of the three required views is missing from the layout.
                throw new NullPointerException("Missing required view with ID: ".concat(dialogView.getResources().getResourceName(missingId)));
            case 1:
                Intent intent = new Intent("android.speech.action.RECOGNIZE_SPEECH");
                intent.putExtra("android.speech.extra.LANGUAGE_MODEL", "free_form");
                // Waits 3000 ms of silence before treating the input as complete.
                intent.putExtra("android.speech.extras.SPEECH_INPUT_COMPLETE_SILENCE_LENGTH_MILLIS", 3000);
                intent.putExtra("android.speech.extras.SPEECH_INPUT_POSSIBLY_COMPLETE_SILENCE_LENGTH_MILLIS", 3000);
                intent.putExtra("android.speech.extra.LANGUAGE", Locale.getDefault());

                // Only the top recognition result is requested.
                intent.putExtra("android.speech.extra.MAX_RESULTS", 1);
                HomeFragment fragment1 = fragment;
                intent.putExtra("android.speech.extra.PROMPT", fragment1.p(R.string.snackbar_speak_now));
                // If no recognizer can handle the intent, a toast explains instead of crashing.
                try {
                    fragment1.speechLauncher.a(intent);
                } catch (Exception unused) {
                    String string = fragment1.p(R.string.snackbar_cant_access_speech_recognizer);
                    Intrinsics.d("getString(...)", string);
                    AppUtils.showFragmentToast(fragment1, string);
                }
                break;
            case 2:
                HomeFragment fragment2 = fragment;
                // Non-buyers are sent to the premium screen; errors there are ignored.
                if (fragment2.getAppPreferences().isPurchased()) {
                    h_2 hostActivity = fragment2.c0();
                    fragment2.W(new Intent(hostActivity, UpscaleImageActivity.class));
                    return;
                }
                try {
                    ((PremiumBaseActivity) fragment2.c0()).openPremium();
                    return;
                } catch (Exception unused2) {
                    return;
                }
            default:
                HomeFragment fragment3 = fragment;
                h_2 hostActivity2 = fragment3.c0();
                AppPreferences appPreferences = fragment3.getAppPreferences();
                AppTheme appTheme3 = fragment3.getAppTheme();
                NetworkChecker networkConnectionManager = fragment3.internetManager;
                // The internet manager must be injected before any click reaches here, or this
                // throws.
                if (networkConnectionManager != null) {
                    DefaultCallback defaultCallback = new DefaultCallback();
                    DialogUtils.showDialog(hostActivity2, true, appPreferences, appTheme3, networkConnectionManager, defaultCallback);
                    return;
                }

                Intrinsics.h("internetManager");
                throw null;
        }
    }
}
