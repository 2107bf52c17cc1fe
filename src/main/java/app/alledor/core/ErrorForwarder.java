package app.alledor.core;

import com.android.volley.VolleyError;

/**
 * Adapts a Volley error callback to ResultCallback.onError.
 */
public final class ErrorForwarder implements m1.g_2 {
    public final ResultCallback callback;

    public ErrorForwarder(ResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void a(VolleyError error) {
        // The error is asserted non-null before forwarding.
        R5.h_2.b(error);
        this.callback.onError(error);
    }
}
