/*
 * Click handler for grid cards that keeps the card's holder, its ImageGridAdapter and a kind. It
 * reads the holder's live adapter position at tap time. It then either starts ImagePreviewActivity
 * with the grid's whole list, or builds the delete confirmation dialog, whose confirm button goes
 * to DialogActionListener.
 */
package app.gallery.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;

import com.developer.aiartgenerator.activities.ImagePreviewActivity;

import app.alledor.core.AppUtils;
import app.ui.binding.DialogImageBinding;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import jvm.Intrinsics;
import androidx.recyclerview.widget.RecyclerView;

/** Kind 0 opens the image preview; any other kind asks whether to delete the image. */
public final class ItemClickListener implements View.OnClickListener {
    public final ImageGridAdapter adapter;
    public final int kind;
    public final ImageCardHolder holder;

    public ItemClickListener(ImageCardHolder imageCardHolder, ImageGridAdapter imageGridAdapter, int kind) {
        this.kind = kind;
        this.holder = imageCardHolder;
        this.adapter = imageGridAdapter;
    }

    @Override
    public final void onClick(View view) {
        ImageGridAdapter imageGridAdapter = this.adapter;
        RecyclerView.ViewHolder rowHolder = this.holder;
        switch (this.kind) {
            case 0:
                // -1 means the holder currently has no adapter position, for example while it is
                // being removed, so the tap is ignored.
                int previewPosition = rowHolder.getAdapterPosition();
                if (previewPosition != -1) {
                    ArrayList arrayList = ImagePreviewActivity.imageFiles;
                    Activity activity = imageGridAdapter.activity;
                    List list = imageGridAdapter.getCurrentList();
                    Intrinsics.checkNotNullExpressionValue("getCurrentList(...)", list);
                    String path = ((File) imageGridAdapter.getCurrentList().get(previewPosition)).getPath();
                    Intrinsics.checkNotNullExpressionValue("getPath(...)", path);
                    Intrinsics.checkNotNullParameter("activity", activity);
                    ArrayList previewFiles = ImagePreviewActivity.imageFiles;
                    // The preview reads this shared static list, so it is cleared and refilled
                    // with the grid's full list first. The path extra names the tapped file.
                    previewFiles.clear();
                    previewFiles.addAll(list);
                    activity.startActivity(new Intent(activity, ImagePreviewActivity.class).putExtra("path", path));
                    return;
                }
                return;
            default:
                // The position is read at tap time, not at bind time, so earlier removals are
                // accounted for.
                int deletePosition = rowHolder.getAdapterPosition();
                if (deletePosition != -1) {
                    DialogImageBinding dialogBinding = DialogImageBinding.inflate(imageGridAdapter.activity.getLayoutInflater());
                    // The repository callback gets the fresh dialog binding before the dialog is
                    // shown.
                    imageGridAdapter.repository.invoke(dialogBinding);
                    RelativeLayout relativeLayout = dialogBinding.root;
                    Intrinsics.checkNotNullExpressionValue("getRoot(...)", relativeLayout);
                    Dialog createFullWidthDialog = AppUtils.createFullWidthDialog(imageGridAdapter.activity, relativeLayout);
                    createFullWidthDialog.show();
                    // Puts the dialog in its question state: content visible (0) and progress gone
                    // (8).
                    dialogBinding.contentLayout.setVisibility(0);
                    dialogBinding.progressLayout.setVisibility(8);
                    // The position and dialog are captured now for the confirm handler. Cancel
                    // goes to DismissClickListener with kind 2.
                    dialogBinding.confirmButton.setOnClickListener(new DialogActionListener(dialogBinding, imageGridAdapter, deletePosition, createFullWidthDialog));
                    dialogBinding.cancelButton.setOnClickListener(new DismissClickListener(createFullWidthDialog, 2));
                    return;
                }
                return;
        }
    }
}
