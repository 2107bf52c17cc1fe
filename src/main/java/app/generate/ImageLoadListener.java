/*
 * Glide listener that serves two screens, chosen by kind. For kind 0 (GenerateActivity), the
 * loaded bitmap is sent to the shared Firebase image labeler with a confidence threshold read from
 * AdConfig. The success and failure handlers both receive the same DetectionResultHolder and
 * bitmap. Any other kind (UpscaleImageActivity) shows the loaded drawable directly and stops the
 * loading animation. On a load failure, each kind swaps its layouts to show a fallback view. Both
 * callbacks return true in every branch, so Glide does not apply the resource or the error
 * drawable to the target itself.
 */
package app.generate;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.developer.aiartgenerator.activities.GenerateActivity;
import com.developer.aiartgenerator.activities.UpscaleImageActivity;
import com.google.android.gms.tasks.Task;
import com.google.firebase.ml.vision.common.FirebaseVisionImage;
import com.google.firebase.ml.vision.label.FirebaseVisionImageLabeler;

import app.binding.DetectionFailureHandler;
import app.binding.DetectionSuccessHandler;
import app.binding.MlDetectorHolder;
import app.ui.binding.ListItemBinding;
import config.AdConfig;

public final class ImageLoadListener implements RequestListener<Drawable> {

    public final int kind;
    public final Object context;

    public ImageLoadListener(Object activityHolder, int kind) {
        this.kind = kind;
        this.context = activityHolder;
    }

    @Override
    public final boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        switch (this.kind) {
            case 0:
                Drawable drawable = (Drawable) resource;
                FirebaseVisionImageLabeler labeler = MlDetectorHolder.imageLabeler;
                // The cast requires Glide to have delivered a BitmapDrawable. Any other drawable
                // type throws ClassCastException at this point, before any labeling starts.
                Bitmap originalBitmap = ((BitmapDrawable) drawable).getBitmap();
                DetectionResultHolder detectionResultHolder = new DetectionResultHolder((GenerateActivity) this.context, drawable);
                // The stored setting is in tenths; out-of-range values fall back to 0.7
                float confidenceThreshold = AdConfig.labelConfidenceTenths / 10.0f;
                // For example, a stored 7 gives 0.7 and is kept, while 12 gives 1.2 and is
                // replaced. The bounds are inclusive, so 0 and 10 survive as 0.0 and 1.0.
                if (confidenceThreshold < 0.0f || confidenceThreshold > 1.0f) {
                    confidenceThreshold = 0.7f;
                }
                FirebaseVisionImage visionImage = FirebaseVisionImage.fromBitmap(originalBitmap);
                Task labelTask = labeler.processImage(visionImage);
                // The threshold, the holder and the bitmap are all captured here. Any filtering of
                // labels by confidence happens inside the success handler.
                DetectionSuccessHandler detectionSuccessHandler = new DetectionSuccessHandler(confidenceThreshold, detectionResultHolder, originalBitmap);
                listeners.ResultListener successListener = new listeners.ResultListener(1, detectionSuccessHandler);
                // Failures go to the handler added next.
                labelTask.addOnSuccessListener(successListener);
                DetectionFailureHandler detectionFailureHandler = new DetectionFailureHandler(detectionResultHolder, 0, originalBitmap);
                labelTask.addOnFailureListener(detectionFailureHandler);
                return true;
            default:
                Drawable imageDrawable = (Drawable) resource;
                UpscaleImageActivity upscaleImageActivity = (UpscaleImageActivity) this.context;
                ListItemBinding listItemBinding = upscaleImageActivity.getBinding();
                // The drawable goes straight into the result image because returning true stops
                // Glide from setting it on the target. The preview becomes visible while the
                // upscale and loading views are hidden.
                listItemBinding.resultImage.setImageDrawable(imageDrawable);
                listItemBinding.previewImage.setVisibility(View.VISIBLE);
                listItemBinding.upscaleLayout.setVisibility(View.GONE);
                listItemBinding.loadingAnimation.cancelAnimation();
                listItemBinding.loadingView.setVisibility(View.GONE);
                return true;
        }
    }

    @Override
    public final boolean onLoadFailed(GlideException glideException, Object model, Target<Drawable> target, boolean isFirstResource) {
        switch (this.kind) {
            case 0:
                GenerateActivity generateActivity = (GenerateActivity) this.context;
                // A kind 0 failure never reaches the labeler. It only reveals the result container
                // and hides the loading layout.
                generateActivity.getBinding().resultContainer.setVisibility(View.VISIBLE);
                generateActivity.getBinding().loadingLayout.setVisibility(View.GONE);
                return true;
            default:
                UpscaleImageActivity upscaleImageActivity = (UpscaleImageActivity) this.context;
                // The other kind shows the upscale layout again and hides the preview image, so
                // the user is back at the upscale step.
                upscaleImageActivity.getBinding().upscaleLayout.setVisibility(View.VISIBLE);
                upscaleImageActivity.getBinding().previewImage.setVisibility(View.GONE);
                return true;
        }
    }
}
