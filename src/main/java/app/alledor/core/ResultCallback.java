/*
 * Receiver for a network request: either a JSON reply or a Volley error.
 */
package app.alledor.core;

import com.android.volley.VolleyError;

import org.json.JSONObject;

public interface ResultCallback {

    public void onResponse(JSONObject response);

    public void onError(VolleyError error);
}
