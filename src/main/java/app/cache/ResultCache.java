package app.cache;

import app.alledor.core.ResultCallback;
import com.android.volley.VolleyError;
import org.json.JSONObject;

import app.converter.StyleTypeToken;
import app.model.MyStyleItem;

import com.google.gson.Gson;

/**
 * The picture table's converters: a stored row keeps its style as JSON text.
 */
public final class ResultCache implements ResultCallback {
    /**
     * Stored by the constructor but not read by any method here.
     */
    public final int kind;

    public ResultCache(int kind) {
        this.kind = kind;
    }

    /** The reply is not used. */
    @Override
    public void onResponse(JSONObject response) {
    }

    /**
     * Errors are ignored too, so a failed request leaves nothing behind.
     */
    @Override
    public void onError(VolleyError error) {
    }

    /**
     * Parses the JSON text of a stored row. The cast holds because the token's type is
     * MyStyleItem. Gson returns null for null text and throws JsonSyntaxException on malformed
     * JSON.
     */
    public static MyStyleItem toStyle(String json) {
        return (MyStyleItem) new Gson().fromJson(json, new StyleTypeToken().getType());
    }
}
