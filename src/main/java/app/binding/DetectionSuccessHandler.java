package app.binding;

import android.graphics.Bitmap;

import com.google.firebase.ml.vision.label.FirebaseVisionImageLabel;

import java.util.List;

import kotlin.jvm.functions.Function3;

/**
 * Reads the labeller's verdict on a picture: it is flagged when the "nsfw" label reaches the confidence
 * threshold. The result goes to the screen's handler with the score it reached.
 */
public final class DetectionSuccessHandler {
    public final float threshold;
    public final Function3 resultHandler;
    public final Bitmap bitmap;

    public DetectionSuccessHandler(float threshold, Function3 resultHandler, Bitmap bitmap) {
        this.threshold = threshold;
        this.resultHandler = resultHandler;
        this.bitmap = bitmap;
    }

    public final void onLabels(List<FirebaseVisionImageLabel> labels) {
        float score = 0.0f;
        for (FirebaseVisionImageLabel label : labels) {
            if ("nsfw".equalsIgnoreCase(label.getText())) {
                // The highest "nsfw" confidence wins, so duplicate labels do not add up.
                score = Math.max(score, label.getConfidence());
            }
        }
        // A zero score never flags, even with a threshold of 0. For example, 0.7 against a
        // threshold of 0.6 flags the picture.
        this.resultHandler.invoke(score >= this.threshold && score > 0.0f, score, this.bitmap);
    }
}
