package app.tasks;

import android.app.Dialog;

import app.gallery.ui.GalleryAdapter;

/**
 * Closes a stored picture's delete dialog once its row is gone, while the screen is still alive.
 */
public final class DelayedDialogTask implements Runnable {
    public final GalleryAdapter adapter;
    public final int kind;
    public final Dialog dialog;

    public DelayedDialogTask(GalleryAdapter adapter, int kind, Dialog dialog) {
        this.adapter = adapter;
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final void run() {
        // Posted work can run after the screen has closed, and in that case the dialog is left
        // alone.
        if (!this.adapter.activity.isFinishing() && !this.adapter.activity.isDestroyed()) {
            this.dialog.dismiss();
        }
    }
}
