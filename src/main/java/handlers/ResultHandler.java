/*
 * The callback for the speech recognition launcher. When the result is OK and carries data, the
 * first entry of the recognizer's result list replaces the text in the Home fragment's prompt
 * input.
 */
package handlers;

import android.app.Activity;
import android.content.Intent;
import android.speech.RecognizerIntent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import app.screens.HomeFragment;

import java.util.ArrayList;

/**
 * Puts the speech recognizer's best result into the Home prompt box.
 */
public final class ResultHandler implements ActivityResultCallback<ActivityResult> {
    public final int kind;
    public final HomeFragment fragment;

    public ResultHandler(int kind, HomeFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onActivityResult(ActivityResult result) {
        Intent data = result.getData();
        // A cancelled recognition or a missing intent leaves the prompt unchanged.
        if (result.getResultCode() != Activity.RESULT_OK || data == null) {
            return;
        }
        // RecognizerIntent orders EXTRA_RESULTS by decreasing confidence, so index 0 is the best
        // match; a null or empty list changes nothing.
        ArrayList<String> matches = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
        if (matches != null && !matches.isEmpty()) {
            this.fragment.getBinding().promptInput.setText(matches.get(0));
        }
    }
}
