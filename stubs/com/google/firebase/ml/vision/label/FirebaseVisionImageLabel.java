// Stand-in for Firebase ML Vision image labelling (not served here): it finds no labels unless a test sets some.
package com.google.firebase.ml.vision.label;

public final class FirebaseVisionImageLabel {
    private final String text;
    private final float confidence;

    public FirebaseVisionImageLabel(String text, float confidence) {
        this.text = text;
        this.confidence = confidence;
    }

    public String getText() { return text; }
    public float getConfidence() { return confidence; }
}
