// Stand-in: androidx ViewBindings.findChildViewById under the name the decompiled code imports.
package util;

import android.view.View;

import androidx.viewbinding.ViewBindings;

public final class CursorUtil {
    private CursorUtil() {}

    public static <T extends View> T findChildView(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
