/*
 * Persists the purchase flag in a private SharedPreferences file; the constructor opens the file
 * and one shared editor, and isPurchased and setPurchased read and write the same "isAppBuy" key
 * through them.
 */
package app.alledor.core;

import android.content.Context;
import android.content.SharedPreferences;

public final class AppPreferences {
    public final SharedPreferences preferences;
    public final SharedPreferences.Editor editor;

    public AppPreferences(Context activity) {
        jvm.Intrinsics.checkNotNullParameter("activity", activity);
        // Mode 0 is MODE_PRIVATE, so only this app can read the file.
        SharedPreferences prefs = activity.getSharedPreferences("ai_art_generator", 0);
        this.preferences = prefs;
        SharedPreferences.Editor edit = prefs.edit();
        jvm.Intrinsics.checkNotNullExpressionValue("edit(...)", edit);
        this.editor = edit;
    }

    public final boolean isPurchased() {
        return this.preferences.getBoolean("isAppBuy", false);
    }

    public final void setPurchased(boolean purchased) {
        SharedPreferences.Editor putBool = this.editor.putBoolean("isAppBuy", purchased);
        // apply writes to disk in the background, but the in-memory value read by isPurchased
        // changes at once.
        putBool.apply();
    }
}
