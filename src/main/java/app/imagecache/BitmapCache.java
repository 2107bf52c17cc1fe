/*
 * Stores a base URL, a shared map of entries and an optional application context, and attaches
 * bitmaps to existing map entries under one class-wide lock.
 */
package app.imagecache;

import W0.w_2;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import java.util.HashMap;

public final class BitmapCache {

    public static final Object lock = new Object();
    public final String baseUrl;
    public final HashMap entries;
    public final Context context;

    public BitmapCache(Drawable.Callback callback, String baseUrl, HashMap inputMap) {
        // A non-empty base URL gets a trailing slash, so "img" becomes "img/". A value that
        // already ends in "/" stays as given, and so does an empty or null value.
        if (!TextUtils.isEmpty(baseUrl) && baseUrl.charAt(baseUrl.length() - 1) != '/') {
            baseUrl = baseUrl.concat("/");
        }
        this.baseUrl = baseUrl;
        this.entries = inputMap;
        // Only a View callback supplies a context; any other callback leaves it null.
        this.context = callback instanceof View
                ? ((View) callback).getContext().getApplicationContext()
                : null;
    }

    public final void putBitmap(String cacheKey, Bitmap bitmapData) {
        // The lock is static, so writes from every instance are serialized together. The key must
        // already be in the map; otherwise the lookup returns null and the field write throws
        // NullPointerException.
        synchronized (lock) {
            ((w_2) entries.get(cacheKey)).d = bitmapData;
            return;
        }
    }
}
