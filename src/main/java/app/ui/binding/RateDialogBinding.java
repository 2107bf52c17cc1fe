/*
 * Pure holder for the rating dialog: the constructor stores its seven arguments in final fields
 * and attaches no listener, so the dialog code wires the bar and the submit view itself.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.developer.aiartgenerator.views.EmojiRatingBar;

/**
 * Holds the rating dialog's emoji bar, its labels and its submit button.
 */
public final class RateDialogBinding {
    public final View divider;
    public final TextView feedbackText;
    public final TextView labelText;
    public final TextView rateText;
    public final EmojiRatingBar ratingBar;
    public final LinearLayout root;
    public final TextView submitButton;

    /**
     * The four TextViews are spread through the list as labelText, feedbackText, submitButton,
     * rateText; types alone cannot catch a swap among them, so keep this order. submitButton is a
     * plain TextView, so its click handling is set on it like on any view.
     */
    public RateDialogBinding(LinearLayout root, TextView labelText, View divider, EmojiRatingBar ratingBar,
            TextView feedbackText, TextView submitButton, TextView rateText) {
        this.root = root;
        this.labelText = labelText;
        this.divider = divider;
        this.ratingBar = ratingBar;
        this.feedbackText = feedbackText;
        this.submitButton = submitButton;
        this.rateText = rateText;
    }
}
