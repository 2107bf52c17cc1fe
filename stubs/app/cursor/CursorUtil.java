// Stand-in: Room's CursorUtil.getColumnIndexOrThrow under the name the decompiled code imports.
package app.cursor;

import android.database.Cursor;

public final class CursorUtil {
    private CursorUtil() {}

    public static int getColumnIndex(Cursor cursor, String name) {
        return androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, name);
    }
}
