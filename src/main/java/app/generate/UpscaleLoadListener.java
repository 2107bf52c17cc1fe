package app.generate;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.bumptech.glide.load.engine.GlideException;
import com.developer.aiartgenerator.activities.UpscaleImageActivity;

import app.ui.binding.ListItemBinding;

/**
 * Glide request listener whose two kind branches act the same. A loaded image goes to the
 * activity, and a failure swaps the item layout to its error view.
 */
public final class UpscaleLoadListener implements I1.f_2 {

    public final int kind;
    public final ListItemBinding binding;
    public final UpscaleImageActivity activity;

    public UpscaleLoadListener(ListItemBinding listItemBinding, UpscaleImageActivity upscaleImageActivity, int i) {
        this.kind = i;
        this.binding = listItemBinding;
        this.activity = upscaleImageActivity;
    }

    @Override
    public final boolean d(Object obj, int i, Object obj2) {
        // Both branches do the same thing, so any value of kind gives the same result.
        switch (this.kind) {
            case 0:
                Drawable resource = (Drawable) obj;
                UpscaleImageActivity.showLoadedImage(this.activity, resource);
                // Returning true tells Glide the resource was handled, so it does not set it on
                // the target itself.
                return true;
            default:
                Drawable resource2 = (Drawable) obj;
                UpscaleImageActivity.showLoadedImage(this.activity, resource2);
                return true;
        }
    }

    @Override
    public final boolean e(GlideException glideException, J1.c_2 target) {
        switch (this.kind) {
            case 0:
                ListItemBinding listItemBinding = this.binding;
                listItemBinding.errorLayout.setVisibility(View.VISIBLE);
                listItemBinding.contentLayout.setVisibility(View.GONE);
                // Returning true stops Glide from applying its own error drawable to the target.
                return true;
            default:
                ListItemBinding listItemBinding2 = this.binding;
                listItemBinding2.errorLayout.setVisibility(View.VISIBLE);
                listItemBinding2.contentLayout.setVisibility(View.GONE);
                return true;
        }
    }
}
