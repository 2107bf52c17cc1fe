/*
 * Pure holder of twenty ready-made views: the constructor stores each argument in a final field
 * and touches none of them, so every listener, text and visibility change lives in whatever code
 * builds and uses it.
 */
package app.ui.binding;

import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the Home screen's views: the prompt box, its buttons, the credit label and the template list.
 */
public final class ProfileBinding {
    public final AppCompatImageView arrowView;
    public final LinearLayout browseButton;
    public final TextView charCountText;
    public final AppCompatImageView clearButton;
    public final TextView creditText;
    public final AppCompatImageView creditsButton;
    public final AppCompatImageView crownIcon;
    public final LinearLayout extraButton;
    public final TextView footerText;
    public final LinearLayout generateButton;
    public final TextView labelText;
    public final LinearLayout optionButton;
    public final RelativeLayout promptCard;
    public final EditText promptInput;
    public final LinearLayout root;
    public final AppCompatImageView styleButton;
    public final TextView subtitleText;
    public final RecyclerView templateRecycler;
    public final TextView templatesTitle;
    public final TextView titleText;

    /**
     * Parameter order is not field order, and many neighbours share a type: labelText,
     * subtitleText and templatesTitle are three TextViews in a row, so swapping any two compiles
     * and silently puts text in the wrong place. Keep this exact order when building one.
     */
    public ProfileBinding(LinearLayout root, LinearLayout browseButton, TextView creditText,
            RecyclerView templateRecycler, AppCompatImageView arrowView, LinearLayout extraButton,
            TextView charCountText, LinearLayout generateButton, AppCompatImageView clearButton, TextView footerText,
            AppCompatImageView crownIcon, EditText promptInput, RelativeLayout promptCard,
            AppCompatImageView creditsButton, TextView labelText, TextView subtitleText, TextView templatesTitle,
            AppCompatImageView styleButton, LinearLayout optionButton, TextView titleText) {
        this.root = root;
        this.browseButton = browseButton;
        this.creditText = creditText;
        this.templateRecycler = templateRecycler;
        this.arrowView = arrowView;
        this.extraButton = extraButton;
        this.charCountText = charCountText;
        this.generateButton = generateButton;
        this.clearButton = clearButton;
        this.footerText = footerText;
        this.crownIcon = crownIcon;
        this.promptInput = promptInput;
        this.promptCard = promptCard;
        this.creditsButton = creditsButton;
        this.labelText = labelText;
        this.subtitleText = subtitleText;
        this.templatesTitle = templatesTitle;
        this.styleButton = styleButton;
        this.optionButton = optionButton;
        this.titleText = titleText;
    }
}
