/*
 * Failure listener for a labelling task. It reports the picture as not flagged with a score of 0
 * and hands back the same bitmap, so the caller can carry on.
 */
package app.binding;

import android.graphics.Bitmap;

import com.google.android.gms.tasks.OnFailureListener;

import kotlin.jvm.functions.Function3;

/**
 * A picture the labeller could not read is shown as it is.
 */
public final class DetectionFailureHandler implements OnFailureListener {
    public final Function3 resultHandler;
    public final int kind;
    public final Bitmap bitmap;

    public DetectionFailureHandler(Function3 resultHandler, int kind, Bitmap bitmap) {
        this.resultHandler = resultHandler;
        this.kind = kind;
        this.bitmap = bitmap;
    }

    @Override
    public final void onFailure(Exception e) {
        // The arguments follow DetectionSuccessHandler's order: flag, score, bitmap.
        this.resultHandler.invoke(false, 0.0f, this.bitmap);
    }
}
