package app.rating;

import jvm.Intrinsics;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.developer.aiartgenerator.views.EmojiRatingBar;

/**
 * Click handler for one face of an EmojiRatingBar, so a single class serves all five rating
 * buttons.
 */
public final class RateButtonListener implements View.OnClickListener {
    public final int option;
    public final EmojiRatingBar ratingBar;

    public RateButtonListener(EmojiRatingBar ratingBar, int option) {
        this.option = option;
        this.ratingBar = ratingBar;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        EmojiRatingBar ratingBar = this.ratingBar;
        // Options 0 to 3 map to AWFUL, BAD, OKAY and GOOD; any other value, including negative or
        // out-of-range ones, selects GREAT.
        switch (this.option) {
            case 0:
                // Each case reads the bar's icon and button views and throws if either is still
                // null, so a click before the bar has bound its views fails loudly.
                ImageView imageView = ratingBar.ivAwful;
                if (imageView != null) {
                    LinearLayout linearLayout = ratingBar.btnAwful;
                    if (linearLayout != null) {
                        // The option's views are highlighted before the status is stored, so
                        // whatever setCurrentRateStatus triggers runs after the visual selection
                        // has changed.
                        ratingBar.selectOption(imageView, linearLayout);
                        ratingBar.setCurrentRateStatus(RateStatus.AWFUL);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("btnAwful");
                        // Never reached, because throwUninitialized throws; the statement only
                        // tells the compiler this branch does not fall through.
                        throw null;
                    }
                }
                Intrinsics.throwUninitializedPropertyAccessException("ivAwful");
                throw null;
            case 1:
                ImageView imageView2 = ratingBar.ivBad;
                if (imageView2 != null) {
                    LinearLayout linearLayout2 = ratingBar.btnBad;
                    if (linearLayout2 != null) {
                        ratingBar.selectOption(imageView2, linearLayout2);
                        ratingBar.setCurrentRateStatus(RateStatus.BAD);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("btnBad");
                        throw null;
                    }
                }
                Intrinsics.throwUninitializedPropertyAccessException("ivBad");
                throw null;
            case 2:
                ImageView imageView3 = ratingBar.ivOkay;
                if (imageView3 != null) {
                    LinearLayout linearLayout3 = ratingBar.btnOkay;
                    if (linearLayout3 != null) {
                        ratingBar.selectOption(imageView3, linearLayout3);
                        ratingBar.setCurrentRateStatus(RateStatus.OKAY);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("btnOkay");
                        throw null;
                    }
                }
                Intrinsics.throwUninitializedPropertyAccessException("ivOkay");
                throw null;
            case 3:
                ImageView imageView4 = ratingBar.ivGood;
                if (imageView4 != null) {
                    LinearLayout linearLayout4 = ratingBar.btnGood;
                    if (linearLayout4 != null) {
                        ratingBar.selectOption(imageView4, linearLayout4);
                        ratingBar.setCurrentRateStatus(RateStatus.GOOD);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("btnGood");
                        throw null;
                    }
                }
                Intrinsics.throwUninitializedPropertyAccessException("ivGood");
                throw null;
            default:
                ImageView imageView5 = ratingBar.ivGreat;
                if (imageView5 != null) {
                    LinearLayout linearLayout5 = ratingBar.btnGreat;
                    if (linearLayout5 != null) {
                        ratingBar.selectOption(imageView5, linearLayout5);
                        ratingBar.setCurrentRateStatus(RateStatus.GREAT);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("btnGreat");
                        throw null;
                    }
                }
                Intrinsics.throwUninitializedPropertyAccessException("ivGreat");
                throw null;
        }
    }
}
