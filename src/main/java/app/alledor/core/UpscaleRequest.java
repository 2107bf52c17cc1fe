package app.alledor.core;

import com.android.volley.Cache;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;

import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * POST request that sends the image with a resize factor as a JSON body and hands the
 * parsed JSON reply to the listener.
 */
public final class UpscaleRequest extends Request<String> {
    public final String imageData;
    public final String imageUrl;
    public final int resizeFactor;
    /**
     * Gets successful replies: deliverResponse passes the parsed JSON to this forwarder's task
     * through onUploadReply, while failures go to the error listener passed to super.
     */
    public final TaskErrorForwarder listener;
    /**
     * Guards the read of listener in deliverResponse.
     */
    public final Object lock = new Object();

    public UpscaleRequest(
            String baseUrl,
            String imageData,
            String imageUrl,
            int resizeFactor,
            TaskErrorForwarder listener,
            TaskErrorForwarder errorListener
    ) {
        super(Method.POST, baseUrl, errorListener);
        this.imageData = imageData;
        this.imageUrl = imageUrl;
        this.resizeFactor = resizeFactor;
        this.listener = listener;
    }

    @Override
    public final void deliverResponse(String response) {
        try {
            TaskErrorForwarder forwarder;
            synchronized (this.lock) {
                forwarder = this.listener;
            }
            // A null listener or a null body is skipped, so no callback fires in that case.
            if (forwarder != null) {
                if (response != null) {
                    // A body that is not a JSON object makes JSONObject throw JSONException, which
                    // rethrow passes on without wrapping it.
                    JSONObject json = new JSONObject(response);
                    forwarder.task.onUploadReply(json);
                }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public final byte[] getBody() {
        // The body has four string fields: the model is fixed to ESRGAN_4x, and resize is sent as
        // text, so a factor of 4 becomes "4".
        HashMap params = new HashMap();
        params.put("imageData", this.imageData);
        params.put("imageUrl", this.imageUrl);
        params.put("model", "ESRGAN_4x");
        params.put("resize", String.valueOf(this.resizeFactor));
        String json = new JSONObject(params).toString();
        jvm.Intrinsics.checkNotNullExpressionValue("toString(...)", json);
        // The JSON text is sent as UTF-8 bytes, and getBodyContentType labels it as
        // application/json.
        Charset charset = StandardCharsets.UTF_8;
        byte[] bytes = json.getBytes(charset);
        jvm.Intrinsics.checkNotNullExpressionValue("getBytes(...)", bytes);
        return bytes;
    }

    @Override
    public final String getBodyContentType() {
        return "application/json";
    }

    @Override
    public final Response<String> parseNetworkResponse(NetworkResponse response) {
        String body;
        byte[] data = response.data;
        try {
            Map headers = response.headers;
            // The charset comes from the Content-Type header and defaults to ISO-8859-1; an
            // unsupported charset name falls back to the platform default through new
            // String(data).
            String charset = HttpHeaderParser.parseCharset(headers, "ISO-8859-1");
            body = new String(data, charset);
        } catch (UnsupportedEncodingException e) {
            body = new String(data);
        }
        // Cache headers are parsed so Volley can cache the reply as far as the server allows.
        Cache.Entry cacheEntry = HttpHeaderParser.parseCacheHeaders(response);
        return Response.success(body, cacheEntry);
    }

    // Rethrows checked exceptions (e.g. from JSON parsing) without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // After erasure the cast is unchecked, so the original Throwable is thrown unchanged, and
        // the caller's own throw is only there to satisfy the compiler.
        throw (T) thrown;
    }
}
