/*
 * Click handler for UpscaleImageActivity whose caseId picks one of seven actions on that activity.
 * The actions are: leaving through the in-progress dialog, entering the processing state, showing
 * the scale picker, downloading the result after a storage permission check, picking an image, and
 * showing or closing a dialog with stay and leave buttons. Cases 5, 6 and 0 share the activity's
 * dialog field: 5 stores the dialog it shows there, 6 closes it, and 0 closes it and finishes the
 * activity.
 */
package app.generate;

import android.app.Dialog;
import android.os.Build;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import app.ui.binding.ComponentContainer;
import androidx.activity.result.ActivityResultLauncher;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import app.alledor.core.AppUtils;
import insets.TaggedBinding;
import jvm.Intrinsics;
import theme.AppTheme;
import androidx.viewbinding.ViewBindings;

import com.developer.aiartgenerator.R;
import com.developer.aiartgenerator.activities.UpscaleImageActivity;

public final class UpscaleClickListener implements View.OnClickListener {
    public final UpscaleImageActivity activity;
    public final int caseId;

    public UpscaleClickListener(UpscaleImageActivity upscaleImageActivity, int i) {
        this.caseId = i;
        this.activity = upscaleImageActivity;
    }

    @Override
    public final void onClick(View view) {
        UpscaleImageActivity upscaleImageActivity = this.activity;
        switch (this.caseId) {
            case 0:
                // isBusy is set before finishing. The dialog must already have been created, or
                // the uninitialized-property exception is thrown.
                upscaleImageActivity.isBusy = true;
                Dialog dialog = upscaleImageActivity.dialog;
                if (dialog == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("inProgressDialog");
                    throw null;
                }
                dialog.dismiss();
                upscaleImageActivity.finish();
                return;
            case 1:
                // Delegates the whole action to the activity.
                upscaleImageActivity.showProcessingState();
                return;
            case 2:
                // Builds the scale picker. As in the other inflations, missingId tracks the last
                // looked-up id so a missing view is named in the exception.
                View inflate = upscaleImageActivity.getLayoutInflater().inflate(R.layout.fragment_upscale_dialog, null, false);
                int missingId = R.id.buttonCancel;
                TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.buttonCancel);
                if (textView != null) {
                    missingId = R.id.radio_4x;
                    if (((RadioButton) ViewBindings.findChildViewById(inflate, R.id.radio_4x)) != null) {
                        missingId = R.id.radio_2x;
                        if (((RadioButton) ViewBindings.findChildViewById(inflate, R.id.radio_2x)) != null) {
                            missingId = R.id.rgroup;
                            RadioGroup radioGroup = (RadioGroup) ViewBindings.findChildViewById(inflate, R.id.rgroup);
                            if (radioGroup != null) {
                                missingId = R.id.txt_done;
                                TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.txt_done);
                                if (textView2 != null) {
                                    TaggedBinding taggedBinding = new TaggedBinding((LinearLayout) inflate, textView, radioGroup, textView2);
                                    Intrinsics.checkNotNullExpressionValue("getRoot(...)", inflate);
                                    // The picker's cancel view gets the case 2
                                    // MultiActionClickListener, which closes the dialog and reads
                                    // the checked factor. The group listener also updates
                                    // scaleFactor on every change.
                                    final Dialog createFullWidthDialog = AppUtils.createFullWidthDialog(upscaleImageActivity, inflate);
                                    createFullWidthDialog.show();
                                    textView.setOnClickListener(new MultiActionClickListener(createFullWidthDialog, taggedBinding, upscaleImageActivity));
                                    radioGroup.setOnCheckedChangeListener(new UpscaleCheckedChangeListener(upscaleImageActivity));
                                    // Only the root and the txt_done view are themed, and only
                                    // when a theme is configured.
                                    AppTheme appTheme = upscaleImageActivity.getThemeConfig();
                                    if (appTheme != null) {
                                        inflate.setBackgroundResource(appTheme.getBackgroundRes());
                                        textView2.setTextColor(appTheme.getTextColor());
                                    }
                                    return;
                                }
                            }
                        }
                    }
                }
                // Thrown only when one of the picker's views is absent from the layout; missingId
                // names that view in the message.
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
            case 3:
                // Offline, only a toast is shown.
                if (upscaleImageActivity.getInternetManager().isConnected()) {
                    // Storage permissions are only requested below API 33
                    if (Build.VERSION.SDK_INT >= 33) {
                        upscaleImageActivity.downloadResult();
                        return;
                    }
                    // Below API 33, both write and read storage must be granted (0 is
                    // PERMISSION_GRANTED) before downloading. If either is missing, both are
                    // requested and this click does not start the download.
                    if (ContextCompat.checkSelfPermission(upscaleImageActivity.getHostActivity(), "android.permission.WRITE_EXTERNAL_STORAGE") == 0 && ContextCompat.checkSelfPermission(upscaleImageActivity.getHostActivity(), "android.permission.READ_EXTERNAL_STORAGE") == 0) {
                        upscaleImageActivity.downloadResult();
                        return;
                    } else {
                        ActivityCompat.requestPermissions(upscaleImageActivity.getHostActivity(), new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"}, 100);
                        return;
                    }
                } else {
                    String string = upscaleImageActivity.getString(R.string.no_internet_connectivity_available);
                    Intrinsics.checkNotNullExpressionValue("getString(...)", string);
                    AppUtils.showShortToast(upscaleImageActivity, string);
                    return;
                }
            case 4:
                ActivityResultLauncher resultLauncher = upscaleImageActivity.pickerLauncher;
                resultLauncher.launch("image/*");
                return;
            case 5:
                // Inflates the two-button dialog and themes its root and both text views when a
                // theme is set. The dialog is kept in the activity's dialog field for cases 0 and
                // 6.
                ComponentContainer inflate2 = ComponentContainer.inflate(upscaleImageActivity.getLayoutInflater());
                AppTheme appTheme2 = upscaleImageActivity.getThemeConfig();
                LinearLayout root = (LinearLayout) inflate2.root;
                if (appTheme2 != null) {
                    root.setBackgroundResource(appTheme2.getBackgroundRes());
                    ((TextView) inflate2.titleText).setTextColor(appTheme2.getTextColor());
                    ((TextView) inflate2.messageText).setTextColor(appTheme2.getTextColor());
                }
                Intrinsics.checkNotNullExpressionValue("getRoot(...)", root);
                (upscaleImageActivity.dialog = AppUtils.createFullWidthDialog(upscaleImageActivity, root)).show();
                ((TextView) inflate2.stayButton).setOnClickListener(new UpscaleClickListener(upscaleImageActivity, 6));
                ((TextView) inflate2.leaveButton).setOnClickListener(new UpscaleClickListener(upscaleImageActivity, 0));
                return;
            default:
                // Closes the stored dialog without leaving the screen. If case 5 never ran, the
                // field is unset and an exception is thrown.
                Dialog dialog3 = upscaleImageActivity.dialog;
                if (dialog3 != null) {
                    dialog3.dismiss();
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("inProgressDialog");
                    throw null;
                }

        }
    }
}
