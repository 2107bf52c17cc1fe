package app.imagegen;

import android.net.Uri;

import app.alledor.core.AppPreferences;
import app.alledor.core.AppUtils;
import app.alledor.core.ErrorForwarder;
import app.model.AiImageRequest;
import androidx.appcompat.app.AppCompatActivity;
import app.util.TaggedWrapper;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import kotlin.text.StringsKt;
import network.RequestQueueHolder;

/**
 * Generation state is kept in static fields, so all screens share one current request.
 */
public abstract class ImageGenerator {

    public static AiImageRequest settings = new AiImageRequest();
    public static String lastPrompt = "";
    public static String negativePrompt = "";
    public static float defaultStrength = 0.7f;
    public static String fileExtension = ".png";


    // Builds the request URL from the stored prefix and the current settings, then queues it.
    public static void generate(AppCompatActivity activity, final AppPreferences appPreferences) {
        // The last prompts are cleared before each request is built, so a failed request leaves
        // them empty.
        lastPrompt = "";
        negativePrompt = "";
        AppUtils.logContextEvent(activity, "image_generate_request_submit");
        AiImageRequest aiImageRequest = settings;
        // A missing or null prefix becomes the empty string, so the URL then starts with the
        // styled prompt.
        String storedPrefix = appPreferences.preferences.getString("enableMy2", "");
        // The prompt and the negative prompt are encoded as query values (a space as %20), so
        // characters such as '&', '#' or '%' stay part of them. The negative part joins the style
        // text and the user text with one space, so it ends in a trailing %20 when the user text
        // is empty.
        final String finalStr = StringsKt.replace((storedPrefix != null ? storedPrefix : "")
                + Uri.encode(StringsKt.replace(aiImageRequest.myStyle.promptString, "{prompt}", aiImageRequest.prompt, false))
                + "&negative_prompt=" + Uri.encode(aiImageRequest.myStyle.negativePromptString + " " + aiImageRequest.negativePrompt)
                + "&width=" + aiImageRequest.width + "&height=" + aiImageRequest.height
                + "&steps=" + aiImageRequest.steps + "&cfg=" + aiImageRequest.batchCount + "&seed=" + aiImageRequest.seed,
                " ", "%20", false);


        final TaggedWrapper warningHandler = new TaggedWrapper(8, activity);

        // The shared queue is created lazily on first use and reused afterwards.
        if (RequestQueueHolder.requestQueue == null) {
            RequestQueueHolder.requestQueue = Volley.newRequestQueue(activity);
        }
        RequestQueue requestQueue = RequestQueueHolder.requestQueue;
        // Both listeners wrap the same handler, so replies and errors reach one place.
        requestQueue.add(new JsonObjectRequest(finalStr, new ErrorForwarder(warningHandler), new ErrorForwarder(warningHandler)));
    }
}
