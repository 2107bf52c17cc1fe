package app.alledor.core;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import org.json.JSONObject;

/**
 * Adapts Volley's callbacks to ResultCallback: a reply goes to onResponse, an error to onError.
 */
public final class ErrorForwarder implements Response.ErrorListener, Response.Listener<JSONObject> {
    public final ResultCallback callback;

    public ErrorForwarder(ResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        // The error is asserted non-null before forwarding.
        jvm.Intrinsics.checkNotNull(error);
        this.callback.onError(error);
    }

    @Override
    public final void onResponse(JSONObject response) {
        this.callback.onResponse(response);
    }
}
