/*
 * Forwards the address chosen in the image picker to the upscale screen's loadPreviewImage, which
 * shows it as the picture to upscale.
 */
package listeners;

import android.net.Uri;

import androidx.activity.result.ActivityResultCallback;

import com.developer.aiartgenerator.activities.UpscaleImageActivity;

/**
 * Shows the picture picked for upscaling; a closed picker changes nothing.
 */
public final class DispatchResultCallback implements ActivityResultCallback<Uri> {
    public final int kind;
    public final UpscaleImageActivity activity;

    public DispatchResultCallback(int kind, UpscaleImageActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    /**
     * The activity result API calls this on the main thread once the picker returns.
     */
    @Override
    public final void onActivityResult(Uri uri) {
        if (uri != null) {
            this.activity.loadPreviewImage(uri);
        }
    }
}
