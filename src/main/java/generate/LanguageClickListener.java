package generate;

import android.view.View;

import com.developer.aiartgenerator.activities.LanguageActivity;

import model.LanguageItem;

/**
 * The language screen's buttons: kind 0 goes back unchanged, kind 1 keeps the marked language
 * (pref languageCode, which every screen opened from now on applies) and goes on.
 */
public final class LanguageClickListener implements View.OnClickListener {
    public final LanguageActivity activity;
    public final int kind;

    public LanguageClickListener(LanguageActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        LanguageActivity activity = this.activity;
        if (this.kind == 1) {
            // selectedPosition must index the adapter's current list; the marked language is read
            // at tap time.
            LanguageItem language = (LanguageItem) activity.languageAdapter.getCurrentList().get(activity.languageAdapter.selectedPosition);
            activity.selectedCode = language.code;
            // apply saves in the background without blocking the tap.
            activity.getAppSharedPreferences().editor.putString("languageCode", language.code).apply();
        }
        // Both kinds end here, so kind 0 leaves the saved language as it was.
        activity.onReady();
    }
}
