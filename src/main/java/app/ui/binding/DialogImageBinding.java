/*
 * Holds the views of the delete dialog layout and builds itself from that layout in inflate. The
 * texts, the two buttons, the content area, and the progress area with its animation are looked up
 * by id under one RelativeLayout root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;

import com.developer.aiartgenerator.R;

/**
 * Holds the delete confirmation dialog's texts, its buttons and its progress state.
 */
public final class DialogImageBinding {
    public final TextView cancelButton;
    public final TextView confirmButton;
    public final LinearLayout contentLayout;
    public final TextView footerText;
    public final LottieAnimationView loadingAnimation;
    public final LinearLayout progressLayout;
    public final RelativeLayout root;
    public final TextView subtitleText;
    public final TextView titleText;

    /**
     * Five of these parameters are TextViews, so swapping two of them in a call still compiles;
     * inflate passes them in this exact order.
     */
    public DialogImageBinding(RelativeLayout root, TextView cancelButton, TextView confirmButton,
            LinearLayout contentLayout, TextView footerText, LottieAnimationView loadingAnimation,
            LinearLayout progressLayout, TextView subtitleText, TextView titleText) {
        this.root = root;
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
        this.contentLayout = contentLayout;
        this.footerText = footerText;
        this.loadingAnimation = loadingAnimation;
        this.progressLayout = progressLayout;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
    }

    public static DialogImageBinding inflate(LayoutInflater inflater) {
        // The layout is inflated with no parent and is not attached, so the caller places root in
        // the dialog. The cast fails if the layout's root is not a RelativeLayout.
        RelativeLayout root = (RelativeLayout) inflater.inflate(R.layout.dialog_delete, null, false);
        // findViewById gives null for an id absent from the layout, and that null is stored in the
        // matching field.
        return new DialogImageBinding(root, root.findViewById(R.id.cancelButton), root.findViewById(R.id.confirmButton),
                root.findViewById(R.id.contentLayout), root.findViewById(R.id.footerText),
                root.findViewById(R.id.loadingAnimation), root.findViewById(R.id.progressLayout),
                root.findViewById(R.id.subtitleText), root.findViewById(R.id.titleText));
    }
}
