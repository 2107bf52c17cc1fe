/*
 * Routes clicks from several dialogs to one of four actions chosen by caseId, with three untyped
 * fields holding the objects that action needs. Case 0 writes a content report for the current
 * image to the Realtime Database, case 1 submits an issue report behind a progress dialog, and
 * case 2 applies the chosen upscale factor. Any other value handles a rating. Each case casts
 * first, second and third to fixed types, so the caseId and the argument order must match.
 */
package app.generate;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import app.ui.binding.FormLayoutBinding;
import app.ui.binding.ShimmerBinding;
import app.alledor.core.AppUtils;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import insets.TaggedBinding;
import jvm.Intrinsics;
import app.model.AiImageRequest;
import tasks.DelayedDismiss;
import kotlin.text.StringsKt;
import theme.AppTheme;
import androidx.viewbinding.ViewBindings;

import com.developer.aiartgenerator.R;
import com.developer.aiartgenerator.activities.GenerateActivity;
import com.developer.aiartgenerator.activities.IssueActivity;
import com.developer.aiartgenerator.activities.UpscaleImageActivity;
import com.developer.aiartgenerator.views.EmojiRatingBar;
import app.ui.binding.RateDialogBinding;

// One click listener shared by several dialogs; caseId selects the action.
public final class MultiActionClickListener implements View.OnClickListener {
    /**
     * 0 is the content report, 1 the issue submission, 2 the upscale choice, and anything else the
     * rating; the two typed constructors fix it at 2 and 3.
     */
    public final int caseId;
    /**
     * Holds a Dialog in cases 0, 2 and the default; in case 1 it holds the StringBuilder that
     * collects the issue text.
     */
    public final Object first;
    /**
     * Holds a TaggedBinding in cases 0 and 2, the IssueActivity in case 1, and a RateDialogBinding
     * in the default case.
     */
    public final Object second;
    /**
     * Holds a GenerateActivity in case 0, a FormLayoutBinding in case 1, an UpscaleImageActivity
     * in case 2, and the rating's Activity in the default case.
     */
    public final Object third;

    /**
     * The arguments land in second, third and first, in that order.
     * Callers must pass them in that order, or the casts in onClick fail.
     */
    public MultiActionClickListener(Object second, Object third, Object first, int caseId) {
        this.caseId = caseId;
        this.second = second;
        this.third = third;
        this.first = first;
    }

    /**
     * Upscale picker: fixes caseId at 2, with the dialog to close, the binding that holds the
     * radio group, and the activity that receives the factor.
     */
    public MultiActionClickListener(Dialog dialog, TaggedBinding taggedBinding, UpscaleImageActivity upscaleImageActivity) {
        this.caseId = 2;
        this.first = dialog;
        this.second = taggedBinding;
        this.third = upscaleImageActivity;
    }

    /**
     * Rating dialog: fixes caseId at 3, which reaches the default branch.
     */
    public MultiActionClickListener(RateDialogBinding rateDialogBinding, Dialog dialog, Activity activity) {
        this.caseId = 3;
        this.second = rateDialogBinding;
        this.first = dialog;
        this.third = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.caseId) {
            case 0:
                RadioGroup radioGroup = (RadioGroup) ((TaggedBinding) this.second).reasonGroup;
                int checkedRadioButtonId = radioGroup.getCheckedRadioButtonId();
                GenerateActivity generateActivity = (GenerateActivity) this.third;
                // -1 means no radio button is checked; a toast asks for a reason and the dialog
                // stays open.
                if (checkedRadioButtonId == -1) {
                    String string = generateActivity.getString(R.string.please_select_a_reason);
                    Intrinsics.checkNotNullExpressionValue("getString(...)", string);
                    AppUtils.showShortToast(generateActivity, string);
                    break;
                } else {
                    View findViewById = radioGroup.findViewById(checkedRadioButtonId);
                    Intrinsics.checkNotNullExpressionValue("findViewById(...)", findViewById);
                    RadioButton radioButton = (RadioButton) findViewById;
                    // push() creates a child with a new unique key under contentReport, so each
                    // report is stored as a separate entry.
                    DatabaseReference reference = FirebaseDatabase.getInstance().getReference().child("contentReport").push();
                    AiImageRequest aiImageRequest = generateActivity.aiImageData;
                    if (aiImageRequest == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("aiImageData");
                        throw null;
                    }
                    // The stored value joins the prompt and the reason text with &&&. For example,
                    // prompt cat with reason Spam becomes cat&&&Spam. An uninitialized aiImageData
                    // throws before anything is written.
                    reference.setValue(aiImageRequest.prompt + "&&&" + ((Object) radioButton.getText()));
                    ((Dialog) this.first).dismiss();
                    break;
                }
            case 1:
                IssueActivity issueActivity = (IssueActivity) this.second;
                // Without a connection only a long toast is shown and nothing is sent.
                if (issueActivity.getInternetManager().isConnected()) {
                    FormLayoutBinding formLayoutBinding = (FormLayoutBinding) this.third;
                    // The input is trimmed, so text made only of whitespace counts as empty and is
                    // rejected.
                    String issueText = StringsKt.trim(formLayoutBinding.inputField.getText().toString()).toString();
                    StringBuilder sb = (StringBuilder) this.first;
                    if (issueText.length() == 0) {
                        String string2 = issueActivity.getString(R.string.please_enter_your_issue);
                        Intrinsics.checkNotNullExpressionValue("getString(...)", string2);
                        AppUtils.showShortToast(issueActivity, string2);
                        break;
                    } else {
                        // Hiding the keyboard is best effort: any exception, including an
                        // uninitialized inputMethodManager, is swallowed and submission continues.
                        try {
                            InputMethodManager inputMethodManager = issueActivity.inputMethodManager;
                            if (inputMethodManager == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("inputMethodManager");
                                throw null;
                            }
                            inputMethodManager.hideSoftInputFromWindow(formLayoutBinding.labelText.getWindowToken(), 0);
                        } catch (Exception unused) {
                        }
                        // Appends to the builder's existing contents. For example, the input app
                        // crashes adds , issue -> (app crashes).
                        sb.append(", issue -> (");
                        sb.append(issueText);
                        sb.append(")");
                        SharedPreferences sharedPreferences = issueActivity.getAppSharedPreferences().preferences;
                        String string3 = sharedPreferences.getString("appToken", "");
                        if (string3 == null) {
                            string3 = "";
                        }
                        // The token part is added only when a non-empty appToken is stored; a null
                        // stored value is treated as empty.
                        if (string3.length() > 0) {
                            sb.append(", token -> (");
                            String string4 = issueActivity.getAppSharedPreferences().preferences.getString("appToken", "");
                            sb.append(string4 != null ? string4 : "");
                            sb.append(")");
                        }
                        // Each required view is looked up in turn. missingId holds the id of the last
                        // lookup, so the exception below names the view that is missing.
                        View inflate = issueActivity.getLayoutInflater().inflate(R.layout.fragment_issue_progress, null, false);
                        int missingId = R.id.btnCancel;
                        TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.btnCancel);
                        if (textView != null) {
                            missingId = R.id.cvAnimation;
                            if (((AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.cvAnimation)) != null) {
                                missingId = R.id.formLayout;
                                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.formLayout);
                                if (linearLayout != null) {
                                    missingId = 2131296734;
                                    TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, 2131296734);
                                    if (textView3 != null) {
                                        missingId = R.id.innerLayout;
                                        LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.innerLayout);
                                        if (linearLayout2 != null) {
                                            missingId = R.id.txtProgress;
                                            TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.txtProgress);
                                            if (textView2 != null) {
                                                ShimmerBinding shimmerBinding = new ShimmerBinding((RelativeLayout) inflate, textView, linearLayout, textView3, linearLayout2, textView2);
                                                AppTheme appTheme = issueActivity.getThemeConfig();
                                                if (appTheme != null) {
                                                    inflate.setBackgroundResource(appTheme.getBackgroundRes());
                                                    textView.setTextColor(appTheme.getTextColor());
                                                    textView2.setTextColor(appTheme.getTextColor());
                                                }
                                                Intrinsics.checkNotNullExpressionValue("getRoot(...)", inflate);
                                                // setCanceledOnTouchOutside(false) keeps outside
                                                // touches from closing the progress dialog while the
                                                // report is being sent.
                                                final Dialog createFullWidthDialog = AppUtils.createFullWidthDialog(issueActivity, inflate);
                                                createFullWidthDialog.setCanceledOnTouchOutside(false);
                                                createFullWidthDialog.show();
                                                // The form part is hidden but keeps its space (4 is
                                                // INVISIBLE), and the inner progress part is shown
                                                // (0 is VISIBLE).
                                                linearLayout.setVisibility(4);
                                                linearLayout2.setVisibility(0);
                                                textView3.setOnClickListener(new DialogClickListener(createFullWidthDialog, 1, issueActivity));
                                                // The full text is stored under a new unique key in
                                                // issues. IssueSubmitListener receives the bindings,
                                                // builder, dialog and activity, and runs once the
                                                // write completes, whether it succeeds or fails.
                                                FirebaseDatabase.getInstance().getReference().child("issues").push().setValue(sb.toString()).addOnCompleteListener(new IssueSubmitListener(shimmerBinding, sb, formLayoutBinding, createFullWidthDialog, issueActivity));
                                                break;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        // Reached only when a lookup returned null; getResourceName turns
                        // missingId into the resource name used in the message.
                        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
                    }
                } else {
                    String string5 = issueActivity.getString(R.string.internet_not_connected);
                    Intrinsics.checkNotNullExpressionValue("getString(...)", string5);
                    AppUtils.showLongToast(issueActivity, string5);
                    break;
                }
            case 2:
                ((Dialog) this.first).dismiss();
                // The dialog is dismissed first, then the factor is read from the checked button.
                // If neither 2x nor 4x is checked, scaleFactor keeps its current value.
                int checkedRadioButtonId2 = ((RadioGroup) ((TaggedBinding) this.second).reasonGroup).getCheckedRadioButtonId();
                UpscaleImageActivity upscaleImageActivity = (UpscaleImageActivity) this.third;
                if (checkedRadioButtonId2 == R.id.radio_2x) {
                    upscaleImageActivity.scaleFactor = 2;
                    break;
                } else if (checkedRadioButtonId2 == R.id.radio_4x) {
                    upscaleImageActivity.scaleFactor = 4;
                    break;
                }
                break;
            default:
                RateDialogBinding rateDialogBinding = (RateDialogBinding) this.second;
                // The rating bar's status is reduced to its enum ordinal. Ordinals of 5 and above
                // take the store branch; lower ones show the feedback text.
                int ordinal = ((EmojiRatingBar) rateDialogBinding.ratingBar).getCurrentRateStatus().ordinal();
                Dialog dialog2 = (Dialog) this.first;
                View view2 = (TextView) rateDialogBinding.feedbackText;
                Activity activity = (Activity) this.third;
                if (ordinal >= 5) {
                    view2.setVisibility(8);
                    dialog2.dismiss();
                    Uri uri = Uri.parse("market://details?id=" + activity.getPackageName());
                    Intrinsics.checkNotNullExpressionValue("parse(...)", uri);
                    Intent intent = new Intent("android.intent.action.VIEW", uri);
                    // If no app handles the market URI, startActivity throws
                    // ActivityNotFoundException. It is ignored, and the dialog stays closed.
                    try {
                        activity.startActivity(intent);
                        break;
                    } catch (ActivityNotFoundException unused2) {
                        break;
                    }
                } else {
                    // For lower ordinals the feedback text is made visible, and DelayedDismiss,
                    // given the activity and the dialog, runs on the main thread after 1.5
                    // seconds.
                    view2.setVisibility(0);
                    new Handler(Looper.getMainLooper()).postDelayed(new DelayedDismiss(activity, 13, dialog2), 1500L);
                    break;
                }

        }
    }
}
