/*
 * Click handler that maps an option index, fixed at construction, to one face of an
 * EmojiRatingBar. On each click it fetches that face's image and button views from the bar,
 * highlights them through selectOption and records the matching RateStatus with
 * setCurrentRateStatus.
 */
package app.rating;

import jvm.Intrinsics;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.developer.aiartgenerator.views.EmojiRatingBar;

public final class RateButtonListener implements View.OnClickListener {
    /**
     * Face index: 0 awful, 1 bad, 2 okay, 3 good, and any other value, including negatives or 4
     * and above, great.
     */
    public final int option;
    public final EmojiRatingBar ratingBar;

    public RateButtonListener(EmojiRatingBar ratingBar, int option) {
        this.option = option;
        this.ratingBar = ratingBar;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        EmojiRatingBar ratingBar = this.ratingBar;
        // Each case checks the image and then the button before touching the bar, so a missing
        // view leaves both the selection and the status unchanged; e.g. option 2 with both views
        // set calls selectOption(ivOkay, btnOkay) and then sets OKAY.
        switch (this.option) {
            case 0:
                ImageView awfulImage = ratingBar.ivAwful;
                if (awfulImage != null) {
                    LinearLayout awfulButton = ratingBar.btnAwful;
                    if (awfulButton != null) {
                        ratingBar.selectOption(awfulImage, awfulButton);
                        ratingBar.setCurrentRateStatus(RateStatus.AWFUL);
                        return;
                    } else {
                        // Reached when the image exists but btnAwful is null; the call names the
                        // unset property, and throw null ends the branch so control cannot fall
                        // into the next case.
                        Intrinsics.throwUninitializedPropertyAccessException("btnAwful");
                        throw null;
                    }
                }
                // Reached when ivAwful is null, before the button is looked at; the other cases
                // follow the same image-then-button pattern.
                Intrinsics.throwUninitializedPropertyAccessException("ivAwful");
                throw null;
            case 1:
                ImageView badImage = ratingBar.ivBad;
                if (badImage != null) {
                    LinearLayout badButton = ratingBar.btnBad;
                    if (badButton != null) {
                        ratingBar.selectOption(badImage, badButton);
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
                ImageView okayImage = ratingBar.ivOkay;
                if (okayImage != null) {
                    LinearLayout okayButton = ratingBar.btnOkay;
                    if (okayButton != null) {
                        ratingBar.selectOption(okayImage, okayButton);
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
                ImageView goodImage = ratingBar.ivGood;
                if (goodImage != null) {
                    LinearLayout goodButton = ratingBar.btnGood;
                    if (goodButton != null) {
                        ratingBar.selectOption(goodImage, goodButton);
                        ratingBar.setCurrentRateStatus(RateStatus.GOOD);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("btnGood");
                        throw null;
                    }
                }
                Intrinsics.throwUninitializedPropertyAccessException("ivGood");
                throw null;
            // The default branch rather than a case 4, so an out-of-range option still selects the
            // great face.
            default:
                ImageView greatImage = ratingBar.ivGreat;
                if (greatImage != null) {
                    LinearLayout greatButton = ratingBar.btnGreat;
                    if (greatButton != null) {
                        ratingBar.selectOption(greatImage, greatButton);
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
