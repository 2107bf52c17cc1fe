/*
 * Handles taps on the home screen's controls. The action code fixed at construction picks one of
 * four behaviors: a bottom-sheet style picker, speech recognition, the upscale or premium screen
 * depending on purchase state, or a dialog shown through DialogUtils. Each instance is bound to
 * one fragment and one code.
 */
package app.screens;

import androidx.appcompat.app.AppCompatActivity;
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

import androidx.viewbinding.ViewBindings;
import app.gallery.ui.DismissClickListener;
import app.alledor.core.AppPreferences;
import app.alledor.core.AppUtils;
import app.alledor.core.NetworkChecker;
import app.dialogs.DialogUtils;
import app.gallery.ui.OptionListAdapter;
import app.generate.PremiumBaseActivity;
import app.generate.ResultCallable;
import app.imagegen.ImageGenerator;
import app.imagegen.StyleCatalog;
import app.model.MyStyleItem;
import theme.AppTheme;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import jvm.Intrinsics;


/**
 * One listener class for fragment screen buttons; the action code picks the behavior.
 */
public final class HomeClickListener implements View.OnClickListener {

    /**
     * Codes 0, 1 and 2 have their own cases; every other value falls through to the dialog branch.
     */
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
                BottomSheetDialog dialog = new BottomSheetDialog(fragment.getFragmentActivity());
                dialog.setDismissWithAnimation(true);

                LayoutInflater inflater = fragment.getLayoutInflater();
                int index = 0;
                // The view is inflated without a parent because setContentView later places it in
                // the bottom sheet.
                View dialogView = inflater.inflate(R.layout.dialog_style_selection, null, false);
                // missingId records the ID checked last, so a failed lookup throws with that
                // view's name in the message. The three lookups run in order, and the first view
                // that is absent ends the search.
                int missingId = 2131296430;
                AppCompatImageView closeButton = (AppCompatImageView) ViewBindings.findChildViewById(dialogView, 2131296430);
                if (closeButton != null) {
                    missingId = 2131296575;
                    TextView titleText = (TextView) ViewBindings.findChildViewById(dialogView, 2131296575);
                    if (titleText != null) {
                        RelativeLayout root = (RelativeLayout) dialogView;
                        RecyclerView styleList = (RecyclerView) ViewBindings.findChildViewById(dialogView, 2131296809);
                        if (styleList != null) {
                            // The theme is optional. Without one, the sheet keeps its layout
                            // colors.
                            AppTheme appTheme = fragment.getAppTheme();
                            if (appTheme != null) {
                                root.setBackgroundResource(appTheme.getBackgroundRes());
                                titleText.setTextColor(appTheme.getTextColor());
                                closeButton.setColorFilter(appTheme.getTextColor());
                            }
                            dialog.setContentView(root);
                            dialog.show();
                            // The sheet is already showing when its three-column grid is set up
                            // and filled.
                            styleList.setLayoutManager(new GridLayoutManager(fragment.getFragmentActivity(), 3));
                            OptionListAdapter listAdapter = new OptionListAdapter(fragment.getFragmentActivity(), new OptionsProvider(fragment, 0), new ResultCallable(5, dialog));
                            styleList.setAdapter(listAdapter);
                            listAdapter.fullWidth = true;
                            // Find the position of the currently selected style, -1 if absent
                            Iterator iterator = StyleCatalog.getStyles().iterator();
                            // index counts the items passed before a match. With styles [A, B, C]
                            // and B current, the loop stops at 1. With no match it ends at -1 and
                            // the adapter keeps its default selection.
                            while (true) {
                                if (!iterator.hasNext()) {
                                    index = -1;
                                    break;
                                }
                                if (Intrinsics.areEqual((MyStyleItem) iterator.next(), ImageGenerator.settings.myStyle)) {
                                    break;
                                }
                                index++;
                            }
                            if (index != -1) {
                                listAdapter.selectedPosition = index;
                            }
                            // The selection and the list are set first. The theme is applied
                            // afterwards with notifyDataSetChanged, so cells that are already
                            // bound redraw in the new colors.
                            listAdapter.submitList(StyleCatalog.getStyles());
                            AppTheme appTheme2 = fragment.getAppTheme();
                            if (appTheme2 != null) {
                                listAdapter.theme = appTheme2;
                                listAdapter.notifyDataSetChanged();
                            }
                            closeButton.setOnClickListener(new DismissClickListener(dialog, 1));
                            return;
                        }
                        missingId = 2131296809;
                    }
                }
                // Reached only when a required child view is missing; the message carries the
                // resource name for missingId.
                throw new NullPointerException("Missing required view with ID: ".concat(dialogView.getResources().getResourceName(missingId)));
            case 1:
                // Asks for free-form recognition in the device's default locale, with one result
                // and three-second silence thresholds. The result comes back through the
                // fragment's resultLauncher.
                Intent intent = new Intent("android.speech.action.RECOGNIZE_SPEECH");
                intent.putExtra("android.speech.extra.LANGUAGE_MODEL", "free_form");
                intent.putExtra("android.speech.extras.SPEECH_INPUT_COMPLETE_SILENCE_LENGTH_MILLIS", 3000);
                intent.putExtra("android.speech.extras.SPEECH_INPUT_POSSIBLY_COMPLETE_SILENCE_LENGTH_MILLIS", 3000);
                intent.putExtra("android.speech.extra.LANGUAGE", Locale.getDefault());

                intent.putExtra("android.speech.extra.MAX_RESULTS", 1);
                intent.putExtra("android.speech.extra.PROMPT", fragment.getString(R.string.snackbar_speak_now));
                // Any exception from launching, such as ActivityNotFoundException when no
                // recognizer handles the intent, becomes a toast instead of a crash.
                try {
                    fragment.resultLauncher.launch(intent);
                } catch (Exception unused) {
                    String string = fragment.getString(R.string.snackbar_cant_access_speech_recognizer);
                    Intrinsics.checkNotNullExpressionValue("getString(...)", string);
                    AppUtils.showFragmentToast(fragment, string);
                }
                break;
            case 2:
                // Users who have purchased go straight to the upscale screen; everyone else is
                // sent to premium.
                if (fragment.getAppSharedPreferences().isPurchased()) {
                    AppCompatActivity hostActivity = fragment.getFragmentActivity();
                    fragment.startActivity(new Intent(hostActivity, UpscaleImageActivity.class));
                    return;
                }
                try {
                    ((PremiumBaseActivity) fragment.getFragmentActivity()).openPremium();
                    return;
                } catch (Exception ignored) {
                    return;
                }
            default:
                // Shows the dialog with the host activity, preferences, theme, network checker and
                // a no-op callback. The fragment's internetManager must be set, or this throws.
                AppCompatActivity hostActivity = fragment.getFragmentActivity();
                AppPreferences appPreferences = fragment.getAppSharedPreferences();
                AppTheme appTheme = fragment.getAppTheme();
                NetworkChecker networkChecker = fragment.internetManager;
                if (networkChecker != null) {
                    DefaultCallback defaultCallback = new DefaultCallback();
                    DialogUtils.showDialog(hostActivity, true, appPreferences, appTheme, networkChecker, defaultCallback);
                    return;
                }

                Intrinsics.throwUninitializedPropertyAccessException("internetManager");
                throw null;
        }
    }
}
