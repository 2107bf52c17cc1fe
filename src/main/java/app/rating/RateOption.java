package app.rating;

import jvm.Intrinsics;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * Links one rating face's icon and label to the status it represents.
 */
public final class RateOption {
    public final ImageView image;
    public final RateStatus status;
    public final TextView text;

    /**
     * The image and text must be non-null, but the status is not checked and may be null.
     */
    public RateOption(ImageView imageView, TextView textView, RateStatus rateStatus) {
        Intrinsics.checkNotNullParameter("image", imageView);
        Intrinsics.checkNotNullParameter("text", textView);
        this.image = imageView;
        this.text = textView;
        this.status = rateStatus;
    }
}
