/*
 * Immutable grouping of a face's image, its caption text and the RateStatus it stands for; image
 * and text are null-checked on construction, but status is not.
 */
package app.rating;

import jvm.Intrinsics;

import android.widget.ImageView;
import android.widget.TextView;

public final class RateOption {
    public final ImageView image;
    public final RateStatus status;
    public final TextView text;

    public RateOption(ImageView image, TextView text, RateStatus status) {
        Intrinsics.checkNotNullParameter("image", image);
        Intrinsics.checkNotNullParameter("text", text);
        this.image = image;
        this.text = text;
        this.status = status;
    }
}
