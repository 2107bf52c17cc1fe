// Stand-in: androidx ViewBindings.findChildViewById under the name the decompiled code imports.
package views;

import android.view.View;

import androidx.viewbinding.ViewBindings;

public final class CursorUtil {
    private CursorUtil() {}

    public static <T extends View> T findView(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
