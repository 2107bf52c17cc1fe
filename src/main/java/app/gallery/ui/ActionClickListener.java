/*
 * Handles the two click actions on an image-file row: sharing the file through the system chooser,
 * or opening a delete confirmation dialog. The holder's adapter position at click time selects a
 * File from the adapter's current list, and the mode fixed at construction decides which action
 * runs. The delete path only builds the dialog and wires its buttons. DeleteImageListener does the
 * removal and DismissClickListener closes the dialog.
 */
package app.gallery.ui;

import androidx.appcompat.app.AppCompatActivity;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.core.content.FileProvider;

import java.io.File;

import app.alledor.core.AppUtils;
import app.ui.binding.DialogImageBinding;

/**
 * One instance is attached per clickable view. Mode 0 shares the file, and any other value opens
 * the delete confirmation.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final int mode;
    public final ImageItemHolder holder;
    public final ImageListAdapter adapter;

    public ActionClickListener(ImageItemHolder imageItemHolder, ImageListAdapter imageListAdapter, int mode) {
        this.mode = mode;
        this.holder = imageItemHolder;
        this.adapter = imageListAdapter;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                ImageListAdapter imageListAdapter = this.adapter;
                int position = this.holder.getAdapterPosition();
                // getAdapterPosition returns -1 (RecyclerView.NO_POSITION) while the holder is not
                // bound to a row, for example during a removal animation, and the click is then
                // ignored.
                if (position != -1) {
                    try {
                        File file = (File) imageListAdapter.getCurrentList().get(position);
                        AppCompatActivity hostActivity = imageListAdapter.activity;
                        try {
                            // The authority is the app's package name plus ".provider", so it must
                            // match the FileProvider declared for the app. A mismatched authority
                            // or a file outside its configured paths throws, and the catch below
                            // swallows the exception so nothing opens.
                            Uri uri = FileProvider.getUriForFile(hostActivity, hostActivity.getApplicationContext().getPackageName() + ".provider", file);
                            Intent intent = new Intent("android.intent.action.SEND");
                            intent.setType("image/*");
                            intent.putExtra("android.intent.extra.STREAM", uri);
                            // Wrapping the intent in createChooser makes the system show its app
                            // picker on every share, titled by the string resource.
                            hostActivity.startActivity(Intent.createChooser(intent, hostActivity.getString(2131820881)));
                        } catch (Exception ignored) {
                        }
                    } catch (Exception ignored) {
                    }
                }
                return;
            default:
                int position2 = this.holder.getAdapterPosition();
                if (position2 != -1) {
                    ImageListAdapter imageListAdapter2 = this.adapter;
                    File file2 = (File) imageListAdapter2.getCurrentList().get(position2);
                    Activity activity = imageListAdapter2.activity;
                    // The binding is handed to the adapter's repository callback before the dialog
                    // is built, so that callback can fill the dialog's views first.
                    DialogImageBinding dialogBinding = DialogImageBinding.inflate(activity.getLayoutInflater());
                    imageListAdapter2.repository.invoke(dialogBinding);
                    RelativeLayout relativeLayout = dialogBinding.root;
                    Dialog createFullWidthDialog = AppUtils.createFullWidthDialog(activity, relativeLayout);
                    createFullWidthDialog.show();
                    // This is set after show. A tap outside no longer closes the dialog, so the
                    // user must press confirm or cancel.
                    createFullWidthDialog.setCanceledOnTouchOutside(false);
                    // 0 is View.VISIBLE and 8 is View.GONE, so the question shows and the progress
                    // area stays hidden until confirm is pressed.
                    dialogBinding.contentLayout.setVisibility(0);
                    dialogBinding.progressLayout.setVisibility(8);
                    // The position captured at click time is passed along with the file, so the
                    // delete listener knows which row to drop.
                    dialogBinding.confirmButton.setOnClickListener(new DeleteImageListener(dialogBinding, file2, imageListAdapter2, position2, createFullWidthDialog));
                    dialogBinding.cancelButton.setOnClickListener(new DismissClickListener(createFullWidthDialog, 1));
                }
                return;
        }
    }
}
