// Stand-in for Firebase ML Vision image labelling (not served here): it finds no labels unless a test sets some.
package com.google.firebase.ml.vision;

import com.google.firebase.ml.vision.label.FirebaseVisionImageLabeler;

public final class FirebaseVision {
    private static final FirebaseVision instance = new FirebaseVision();
    private final FirebaseVisionImageLabeler labeler = new FirebaseVisionImageLabeler();

    private FirebaseVision() {}

    public static FirebaseVision getInstance() { return instance; }

    public FirebaseVisionImageLabeler getOnDeviceImageLabeler() { return labeler; }
}
