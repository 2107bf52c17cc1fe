/*
 * Keeps the Premium screen's views together under a RelativeLayout root: the close icon, the main
 * card button, a second text button and the price label. The constructor only stores the views it
 * is given.
 */
package app.ui.binding;

import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

/**
 * Holds the Premium screen's buttons and its price label.
 */
public final class CardItemBinding {
    public final AppCompatImageView closeButton;
    public final TextView priceText;
    public final CardView primaryButton;
    public final RelativeLayout root;
    public final TextView secondaryButton;

    public CardItemBinding(RelativeLayout root, CardView primaryButton, AppCompatImageView closeButton,
            TextView secondaryButton, TextView priceText) {
        this.root = root;
        this.primaryButton = primaryButton;
        this.closeButton = closeButton;
        this.secondaryButton = secondaryButton;
        this.priceText = priceText;
    }
}
