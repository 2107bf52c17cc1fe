package app.gallery.ui;

import android.view.View;

import layouts.ImageItemBinding;

import recycler.RowHolder;

/**
 * binding is set by ImageListAdapter.onCreateViewHolder right after construction.
 */
public final class ImageItemHolder extends RowHolder {
    public ImageItemBinding binding;

    public ImageItemHolder(View view) {
        super(view);
    }
}
