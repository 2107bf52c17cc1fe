package network;

import com.android.volley.RequestQueue;

/**
 * The app's one Volley queue, made on first use by whichever screen sends first.
 */
public final class RequestQueueHolder {
    /**
     * This stays null until the first sender builds the queue, so every reader must check for null
     * first.
     */
    public static RequestQueue requestQueue;
}
