/*
 * Single click listener for the generate screen whose type, fixed at construction, picks the
 * action. Type 0 shows the regenerate dialog, 1 and 2 close, and 3 regenerates after network and
 * credit checks. Types 4 and 5 dismiss the progress dialog, with 5 also allowing fetch and
 * finishing. Types 6 and 7 share and edit, 8 opens upscale or premium, 9 builds the orientation
 * dialog, and any other value calls onReady. Every branch acts on the held GenerateActivity, whose
 * late-set fields throw through their getters if unset.
 */
package app.generate;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import app.alledor.core.AppUtils;
import app.dialogs.DialogHelper;
import app.ui.binding.DialogOrientationBinding;
import config.AdConfig;
import theme.AppTheme;
import com.developer.aiartgenerator.R;
import com.developer.aiartgenerator.activities.GenerateActivity;
import com.developer.aiartgenerator.activities.UpscaleImageActivity;
import androidx.viewbinding.ViewBindings;

public final class GenerateActionListener implements View.OnClickListener {
    public final int type;
    public final GenerateActivity activity;

    public GenerateActionListener(GenerateActivity generateActivity, int i) {
        this.type = i;
        this.activity = generateActivity;
    }

    @Override
    public final void onClick(View view) {
        GenerateActivity generateActivity = this.activity;
        switch (this.type) {
            case 0:
                // The dialog gets the screen's preferences, theme and network checker, and reports
                // back through a RegenerateCallback of type 0 bound to this screen.
                DialogHelper.show(generateActivity.getHostActivity(), false, generateActivity.getAppSharedPreferences(), generateActivity.getThemeConfig(), generateActivity.getInternetManager(), new RegenerateCallback(0, generateActivity));
                return;
            case 1:
                generateActivity.onCloseClick();
                return;
            case 2:
                generateActivity.onCloseClick();
                return;
            case 3:
                // When offline, only the net_connection toast is shown.
                if (generateActivity.getInternetManager().isConnected()) {
                    // When this flag is set and the freeCredits value is exactly 0, the premium screen
                    // opens instead of regenerating; a null value goes on to generate.
                    if (AdConfig.freeCreditEnabled) {
                        Long l = (Long) AppUtils.freeCredits.getValue();
                        if (l != null && l.longValue() == 0) {
                            generateActivity.openPremium();
                            return;
                        }
                    }
                    // restoreSettings(true) runs the regenerate path; the click is logged only
                    // when regeneration goes ahead, not when premium opens instead.
                    generateActivity.restoreSettings(true);
                    AppUtils.logContextEvent(generateActivity, "re_generate_click");
                    return;
                }
                String string = generateActivity.getString(R.string.net_connection);
                jvm.Intrinsics.checkNotNullExpressionValue("getString(...)", string);
                AppUtils.showShortToast(generateActivity, string);
                return;
            case 4:
                // inProgressDialog is late-set, so a click before it is assigned throws instead of
                // doing nothing.
                Dialog dialog = generateActivity.inProgressDialog;
                if (dialog != null) {
                    dialog.dismiss();
                    return;
                } else {
                    jvm.Intrinsics.throwUninitializedPropertyAccessException("inProgressDialog");
                    throw null;
                }
            case 5:
                // The flag is set before the dismiss and the finish, so code run by either already
                // sees it true.
                generateActivity.isFetchAllowed = true;
                Dialog dialog2 = generateActivity.inProgressDialog;
                if (dialog2 != null) {
                    dialog2.dismiss();
                    generateActivity.finish();
                    return;
                }
                jvm.Intrinsics.throwUninitializedPropertyAccessException("inProgressDialog");
                throw null;
            case 6:
                generateActivity.onShareClick();
                return;
            case 7:
                generateActivity.onEditClick();
                return;
            case 8:
                // Buyers who have not purchased get the premium screen, and any exception from
                // openPremium is swallowed so the click cannot crash the screen.
                if (!generateActivity.getAppSharedPreferences().isPurchased()) {
                    try {
                        generateActivity.openPremium();
                        return;
                    } catch (Exception unused) {
                        return;
                    }
                } else if (generateActivity.aiImageData == null) {
                    jvm.Intrinsics.throwUninitializedPropertyAccessException("aiImageData");
                    throw null;
                } else if (generateActivity.aiImageData.imageLink.length() <= 0) {
                    return;
                } else {
                    if (generateActivity.aiImageData != null) {
                        generateActivity.startActivity(new Intent(generateActivity.getHostActivity(), UpscaleImageActivity.class).putExtra("previousImageUrl", generateActivity.aiImageData.imageLink));
                        return;
                    }
                    jvm.Intrinsics.throwUninitializedPropertyAccessException("aiImageData");
                    throw null;
                }
            case 9:
                // Builds the view binding by hand: missingId tracks the last id looked up, so the
                // exception names the first view that is missing.
                View inflate = generateActivity.getLayoutInflater().inflate(R.layout.dialog_orientation, null, false);
                int missingId = R.id.landscapeRadioBtn;
                RadioButton radioButton = ViewBindings.findChildViewById(inflate, R.id.landscapeRadioBtn);
                if (radioButton != null) {
                    missingId = R.id.tvCancel;
                    TextView textView = ViewBindings.findChildViewById(inflate, R.id.tvCancel);
                    if (textView != null) {
                        missingId = R.id.radioAspect2;
                        RadioButton radioButton2 = ViewBindings.findChildViewById(inflate, R.id.radioAspect2);
                        if (radioButton2 != null) {
                            missingId = R.id.radioAspect3;
                            RadioButton radioButton3 = ViewBindings.findChildViewById(inflate, R.id.radioAspect3);
                            if (radioButton3 != null) {
                                missingId = R.id.radioAspect4;
                                RadioButton radioButton4 = ViewBindings.findChildViewById(inflate, R.id.radioAspect4);
                                if (radioButton4 != null) {
                                    missingId = R.id.radioGroup;
                                    RadioGroup radioGroup = ViewBindings.findChildViewById(inflate, R.id.radioGroup);
                                    if (radioGroup != null) {
                                        missingId = R.id.tvTitle;
                                        TextView textView2 = ViewBindings.findChildViewById(inflate, R.id.tvTitle);
                                        if (textView2 != null) {
                                            // The root of dialog_orientation must be a
                                            // LinearLayout, or this cast throws.
                                            LinearLayout linearLayout = (LinearLayout) inflate;
                                            DialogOrientationBinding binding = new DialogOrientationBinding(linearLayout, radioButton, textView, radioButton2, radioButton3, radioButton4, radioGroup, textView2);
                                            jvm.Intrinsics.checkNotNullExpressionValue("getRoot(...)", linearLayout);
                                            // The dialog is shown before the cancel listener and
                                            // theme colours are set, so both are applied to views
                                            // that are already visible.
                                            Dialog orientationDialog = AppUtils.createFullWidthDialog(generateActivity, linearLayout);
                                            orientationDialog.show();
                                            // OptionClickListener of type 0 is handed the binding,
                                            // the screen and the dialog it belongs to.
                                            textView.setOnClickListener(new OptionClickListener(binding, generateActivity, orientationDialog, 0));
                                            AppTheme themeConfig = generateActivity.getThemeConfig();
                                            // With no theme the layout keeps its own colours;
                                            // otherwise the background and five text views (the
                                            // title and the four radio buttons) take the theme's
                                            // values, while the cancel text keeps its own.
                                            if (themeConfig != null) {
                                                linearLayout.setBackgroundResource(themeConfig.getBackgroundRes());
                                                textView2.setTextColor(themeConfig.getTextColor());
                                                radioButton4.setTextColor(themeConfig.getTextColor());
                                                radioButton3.setTextColor(themeConfig.getTextColor());
                                                radioButton.setTextColor(themeConfig.getTextColor());
                                                radioButton2.setTextColor(themeConfig.getTextColor());
                                                return;
                                            }
                                            return;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached from any failed lookup; getResourceName turns missingId into its
                // resource name for the message.
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
            default:
                // Any type above 9 or below 0 lands here.
                generateActivity.onReady();
                return;
        }
    }
}
