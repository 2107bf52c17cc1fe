/*
 * Glide listener for UpscaleImageActivity. It hands a loaded drawable to showPickedImage. On
 * failure, it shows the error layout and hides the preview container in the captured binding.
 * Every kind behaves the same in both callbacks, so the kind field does not change the result.
 * Returning true in each branch stops Glide from placing the drawable or error into the target
 * itself, which leaves all display to this code.
 */
package app.generate;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.developer.aiartgenerator.activities.UpscaleImageActivity;

import app.ui.binding.ListItemBinding;

public final class UpscaleLoadListener implements RequestListener<Drawable> {

    public final int kind;
    public final ListItemBinding binding;
    public final UpscaleImageActivity activity;

    public UpscaleLoadListener(ListItemBinding binding, UpscaleImageActivity activity, int kind) {
        this.kind = kind;
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public final boolean onResourceReady(Drawable loaded, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        // Both branches make the same call, so kind 0 and any other kind give an identical result.
        switch (this.kind) {
            case 0:
                Drawable resource = (Drawable) loaded;
                UpscaleImageActivity.showPickedImage(this.activity, resource);
                return true;
            default:
                Drawable resource2 = (Drawable) loaded;
                UpscaleImageActivity.showPickedImage(this.activity, resource2);
                return true;
        }
    }

    @Override
    public final boolean onLoadFailed(GlideException glideException, Object model, Target<Drawable> target, boolean isFirstResource) {
        switch (this.kind) {
            case 0:
                // Failure updates the binding passed to the constructor, not one fetched from the
                // activity. Callers must therefore supply the binding that is currently on screen.
                ListItemBinding listItemBinding = this.binding;
                listItemBinding.errorLayout.setVisibility(View.VISIBLE);
                listItemBinding.previewContainer.setVisibility(View.GONE);
                return true;
            default:
                ListItemBinding listItemBinding2 = this.binding;
                listItemBinding2.errorLayout.setVisibility(View.VISIBLE);
                listItemBinding2.previewContainer.setVisibility(View.GONE);
                return true;
        }
    }
}
