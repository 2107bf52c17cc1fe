package app.binding;

import com.google.firebase.ml.vision.FirebaseVision;
import com.google.firebase.ml.vision.label.FirebaseVisionImageLabeler;

/**
 * The image labeller that screens each generated picture before it shows.
 */
public final class MlDetectorHolder {
    /**
     * Created once when the class loads and shared by every caller.
     */
    public static final FirebaseVisionImageLabeler imageLabeler = FirebaseVision.getInstance().getOnDeviceImageLabeler();

    private MlDetectorHolder() {
    }
}
