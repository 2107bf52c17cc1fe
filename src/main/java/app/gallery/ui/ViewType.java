package app.gallery.ui;

import androidx.recyclerview.widget.DiffUtil;

import app.model.AiImageRequest;

/**
 * The lists' item comparison. A stored picture is the same item while its row id is; files and
 * options compare by equality.
 */
public final class ViewType extends DiffUtil.ItemCallback<Object> {
    public final int kind;

    public ViewType(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean areItemsTheSame(Object oldItem, Object newItem) {
        // Stored pictures match by rowId alone, so an edited picture keeps its row and is redrawn
        // through areContentsTheSame, which compares every field.
        if (oldItem instanceof AiImageRequest && newItem instanceof AiImageRequest) {
            return ((AiImageRequest) oldItem).rowId == ((AiImageRequest) newItem).rowId;
        }
        return oldItem.equals(newItem);
    }

    @Override
    public boolean areContentsTheSame(Object oldItem, Object newItem) {
        return oldItem.equals(newItem);
    }
}
