/*
 * Closes its dialog on click, and each mode value does the same dismiss, including 0 from the
 * gallery dialog's cancel button and 1 from the file dialog's cancel button.
 */
package app.gallery.ui;

import android.app.Dialog;
import android.view.View;

public final class DismissClickListener implements View.OnClickListener {
    /**
     * Stored by the constructor, but every case of onClick calls dismiss alike.
     */
    public final int mode;
    public final Dialog dialog;

    public DismissClickListener(Dialog dialog, int mode) {
        this.mode = mode;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                dialog.dismiss();
                return;
            case 1:
                dialog.dismiss();
                return;
                default:
                    dialog.dismiss();
                    return;
        }
    }
}
