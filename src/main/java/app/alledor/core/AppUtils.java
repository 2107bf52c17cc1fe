/*
 * Static helpers shared across screens: dialogs sized to the display, byte-count formatting, the
 * public picture folder, toasts, media scanning and analytics logging. showRatingDialog builds its
 * dialog with createFullWidthDialog, and the static LiveData fields and flags hold app-wide state
 * that any caller can observe or set. The scanning and logging helpers catch any Exception, so a
 * failure there never reaches the caller.
 */
package app.alledor.core;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaScannerConnection;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.viewbinding.ViewBindings;

import app.generate.MultiActionClickListener;
import com.developer.aiartgenerator.views.EmojiRatingBar;
import app.ui.binding.RateDialogBinding;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.io.File;
import java.text.StringCharacterIterator;

import kotlin.text.StringsKt;
import theme.AppTheme;

public abstract class AppUtils {

    public static boolean isDialogShown = false;

    public static int screenWidth = 100;

    /**
     * purchased starts with no value, so observers get nothing until it is first set, while
     * freeCredits starts at 0.
     */
    public static final MutableLiveData<Boolean> purchased = new MutableLiveData<>();
    public static final MutableLiveData<Long> freeCredits = new MutableLiveData<>(0L);

    public static final Dialog createFullWidthDialog(Activity activity, View view) {
        jvm.Intrinsics.checkNotNullParameter("<this>", activity);
        jvm.Intrinsics.checkNotNullParameter("view", view);
        int widthPixels = activity.getResources().getDisplayMetrics().widthPixels;
        // Width is 90% of the display width, truncated toward zero: 1080 px gives 972 px, and the
        // height wraps the content.
        int width = (int) (widthPixels * 0.9);
        // The second argument is the theme the dialog is built with.
        Dialog dialog = new Dialog(activity, 2131886374);
        // The title feature must be dropped before setContentView.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window win = dialog.getWindow();
        // getWindow can return null, so each window step is guarded and skipped in that case.
        if (win != null) {
            // A transparent window background lets the content view's own background and shape
            // show at the dialog edges.
            win.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        dialog.setContentView(view);
        Window windowLayout = dialog.getWindow();
        if (windowLayout != null) {
            // Layout is applied after setContentView.
            windowLayout.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        return dialog;
    }

    /**
     * Formats a byte count in decimal units (1000, not 1024) with one decimal place, for negative
     * sizes as well.
     */
    public static final String formatFileSize(long size) {
        // Values strictly between -1000 and 1000 print as whole bytes: 999 gives "999 B".
        if (-1000 < size && size < 1000) {
            return size + " B";
        }
        // The iterator starts at 'k', and each division by 1000 below moves it to the next prefix.
        StringCharacterIterator ch = new StringCharacterIterator("kMGTPE");
        long current = size;
        // The cutoff 999950 rather than 1000000 stops rounding from printing 1000.0: 999949 stays
        // at 'k' and prints 999.9 kB, while 999950 becomes 999 and prints 1.0 MB. For 2500000, one
        // division gives 2500 at 'M', which prints 2.5 MB.
        while (current <= -999950 || current >= 999950) {
            current /= 1000;
            ch.next();
        }
        // String.format uses the default locale, so the decimal separator may be a comma; the
        // integer divisions in the loop have already dropped the lower digits.
        return String.format("%.1f %cB", current / 1000.0, ch.current());
    }

    /**
     * Returns the "Art Images" folder inside the shared Pictures directory and creates it if it is
     * absent.
     */
    public static final File getArtImagesDir() {
        String path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getPath() + "/Art Images";
        File dir = new File(path);
        // mkdirs, which also creates missing parent folders, runs only when mkdir fails; neither
        // result is checked, so the File is returned whether or not creation succeeded.
        if (!dir.exists() && !dir.mkdir()) {
            dir.mkdirs();
        }
        return dir;
    }

    /**
     * Differs from showShortToast only in using LENGTH_LONG.
     */
    public static final void showLongToast(Activity activity, String message) {
        jvm.Intrinsics.checkNotNullParameter("<this>", activity);
        Toast.makeText(activity, message, Toast.LENGTH_LONG).show();
    }

    /**
     * Inflates the rating layout, finds its child views, applies the optional theme and shows the
     * layout in a full-width dialog.
     */
    public static final void showRatingDialog(Activity activity, AppTheme appTheme) {
        int resId = 0;
        jvm.Intrinsics.checkNotNullParameter("<this>", activity);
        LayoutInflater inflater = activity.getLayoutInflater();
        View inflated = inflater.inflate(2131492936, null, false);
        // resId always holds the ID of the view being looked up, so when any lookup returns null
        // the exception below names that first missing view.
        resId = 2131296462;
        TextView labelText = ViewBindings.findChildViewById(inflated, 2131296462);
        if (labelText != null) {
            resId = 2131296485;
            View divider = ViewBindings.findChildViewById(inflated, 2131296485);
            if (divider != null) {
                resId = 2131296510;
                EmojiRatingBar ratingBar = ViewBindings.findChildViewById(inflated, 2131296510);
                if (ratingBar != null) {
                    resId = 2131296574;
                    TextView feedbackText = ViewBindings.findChildViewById(inflated, 2131296574);
                    if (feedbackText != null) {
                        resId = 2131296598;
                        AppCompatImageView iconImage = ViewBindings.findChildViewById(inflated, 2131296598);
                        if (iconImage != null) {
                            resId = 2131296804;
                            TextView submitButton = ViewBindings.findChildViewById(inflated, 2131296804);
                            if (submitButton != null) {
                                resId = 2131296805;
                                CardView submitCard = ViewBindings.findChildViewById(inflated, 2131296805);
                                if (submitCard != null) {
                                    resId = 2131296806;
                                    TextView rateText = ViewBindings.findChildViewById(inflated, 2131296806);
                                    if (rateText != null) {
                                        // The layout root must be a LinearLayout, or this cast
                                        // throws ClassCastException.
                                        LinearLayout linearLayout = (LinearLayout) inflated;
                                        RateDialogBinding binding = new RateDialogBinding(linearLayout, labelText, divider, ratingBar, feedbackText, submitButton, rateText);
                                        // With a null theme the layout keeps the background and
                                        // text colors it was inflated with.
                                        if (appTheme != null) {
                                            linearLayout.setBackgroundResource(appTheme.getBackgroundRes());
                                            feedbackText.setTextColor(appTheme.getTextColor());
                                            labelText.setTextColor(appTheme.getTextColor());
                                            rateText.setTextColor(appTheme.getTextColor());
                                            divider.setBackgroundColor(appTheme.dividerColor());
                                        }
                                        jvm.Intrinsics.checkNotNullExpressionValue("getRoot(...)", linearLayout);
                                        Dialog dialog = createFullWidthDialog(activity, linearLayout);
                                        // The submit click handler gets the binding, the dialog
                                        // and the activity, and the dialog is shown only after
                                        // this wiring.
                                        submitButton.setOnClickListener(new MultiActionClickListener(binding, dialog, activity));
                                        dialog.show();
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups failed; getResourceName turns the stored ID into a
        // readable name for the message.
        String resourceName = inflated.getResources().getResourceName(resId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Asks the system media scanner to index the given paths; the MediaScanListener ignores each
     * result, and any Exception from the call is dropped.
     */
    public static final void scanMediaFiles(Context context, String[] paths) {
        jvm.Intrinsics.checkNotNullParameter("<this>", context);
        try {
            MediaScannerConnection.scanFile(context, paths, null, new MediaScanListener());
        } catch (Exception e) {
        }
    }

    /**
     * Logs a Firebase Analytics event named by the trimmed eventName with an empty parameter
     * Bundle; any Exception is swallowed and nothing is logged.
     */
    public static final void logContextEvent(Context context, String eventName) {
        jvm.Intrinsics.checkNotNullParameter("<this>", context);
        try {
            FirebaseAnalytics instance = FirebaseAnalytics.getInstance(context);
            String trimmed = StringsKt.trim(eventName).toString();
            Bundle bundle = new Bundle();
            instance.logEvent(trimmed, bundle);
        } catch (Exception e) {
        }
    }

    public static final void logFragmentEvent(Fragment fragment, String eventName) {
        jvm.Intrinsics.checkNotNullParameter("<this>", fragment);
        try {
            // requireContext throws IllegalStateException when the fragment is not attached; the
            // try block absorbs it and no event is logged.
            FirebaseAnalytics instance = FirebaseAnalytics.getInstance(fragment.requireContext());
            String trimmed = StringsKt.trim(eventName).toString();
            Bundle bundle = new Bundle();
            instance.logEvent(trimmed, bundle);
        } catch (Exception e) {
        }
    }

    public static final void showShortToast(Activity activity, String message) {
        jvm.Intrinsics.checkNotNullParameter("<this>", activity);
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
    }

    public static final void showFragmentToast(Fragment fragment, String message) {
        jvm.Intrinsics.checkNotNullParameter("<this>", fragment);
        // Unlike in logFragmentEvent, requireContext sits outside any try here, so calling this on
        // a detached fragment throws.
        Toast.makeText(fragment.requireContext(), message, Toast.LENGTH_SHORT).show();
    }

}
