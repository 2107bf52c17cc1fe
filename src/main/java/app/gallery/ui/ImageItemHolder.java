/*
 * Image-list row holder. ImageListAdapter assigns the binding right after construction, and it is
 * null until then.
 */
package app.gallery.ui;

import android.view.View;

import layouts.ImageItemBinding;

import androidx.recyclerview.widget.RecyclerView;

public final class ImageItemHolder extends RecyclerView.ViewHolder {
    public ImageItemBinding binding;

    public ImageItemHolder(View view) {
        super(view);
    }
}
