// Stand-in for Firebase ML Vision image labelling (not served here): it finds no labels unless a test sets some.
package com.google.firebase.ml.vision.label;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.ml.vision.common.FirebaseVisionImage;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class FirebaseVisionImageLabeler {
    private static volatile List<FirebaseVisionImageLabel> labels = Collections.emptyList();

    /** Test-only: the labels every later image gets. */
    public static void setLabelsForTest(List<FirebaseVisionImageLabel> testLabels) {
        labels = new ArrayList<>(testLabels);
    }

    public Task<List<FirebaseVisionImageLabel>> processImage(FirebaseVisionImage image) {
        if (image.getBitmap().getWidth() < 32 || image.getBitmap().getHeight() < 32) {
            return Tasks.forException(new IllegalArgumentException("Image width and height should be at least 32!"));
        }
        // Every image gets the same labels, whatever it shows.
        return Tasks.forResult(new ArrayList<>(labels));
    }
}
