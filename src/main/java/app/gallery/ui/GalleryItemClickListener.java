/*
 * Dispatches clicks on a gallery card by action code. Code 0 passes the item to the adapter's
 * onSelect callback, 1 toggles the item's isSelected flag and saves it through a coroutine, and
 * any other value opens a delete confirmation dialog. Each action reads the AiImageRequest from
 * the adapter's current list at the holder's position at click time.
 */
package app.gallery.ui;

import android.app.Dialog;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.lifecycle.ViewModelKt;

import com.developer.aiartgenerator.vm.AiDataViewModel;

import app.alledor.core.AppUtils;
import app.jobs.SelectionUpdateCoroutine;
import app.model.AiImageRequest;
import app.ui.binding.DialogImageBinding;
import coroutines.CoroutineLauncher;
import kotlin.jvm.functions.Function1;

/**
 * GalleryItemHolder creates three instances, with codes 0, 1 and 2, for the container, the select
 * button and the delete button.
 */
public final class GalleryItemClickListener implements View.OnClickListener {
    public final int action;
    public final GalleryItemHolder holder;
    public final GalleryAdapter adapter;

    public GalleryItemClickListener(GalleryItemHolder galleryItemHolder, GalleryAdapter galleryAdapter, int action) {
        this.action = action;
        this.holder = galleryItemHolder;
        this.adapter = galleryAdapter;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                // When the position is -1, the click is ignored. The same check guards every action.
                int position = this.holder.getAdapterPosition();
                if (position != -1) {
                    GalleryAdapter galleryAdapter = this.adapter;
                    Function1 itemCallback = galleryAdapter.onSelect;
                    AiImageRequest item = (AiImageRequest) galleryAdapter.getCurrentList().get(position);
                    itemCallback.invoke(item);
                }
                return;
            }
            case 1: {
                int position = this.holder.getAdapterPosition();
                if (position != -1) {
                    GalleryAdapter galleryAdapter = this.adapter;
                    AiImageRequest aiImageRequest = (AiImageRequest) galleryAdapter.getCurrentList().get(position);
                    // The in-memory item changes immediately and SelectionUpdateCoroutine is then
                    // started with it. Nothing here rebinds the row.
                    aiImageRequest.isSelected = !aiImageRequest.isSelected;
                    AiDataViewModel aiDataViewModel = galleryAdapter.viewModel;
                    CoroutineLauncher.launch(ViewModelKt.getViewModelScope(aiDataViewModel), null, new SelectionUpdateCoroutine(aiDataViewModel, aiImageRequest, null), 3);
                }
                return;
            }
                default: {
                int position = this.holder.getAdapterPosition();
                if (position != -1) {
                    GalleryAdapter galleryAdapter = this.adapter;
                    DialogImageBinding dialogBinding = DialogImageBinding.inflate(galleryAdapter.activity.getLayoutInflater());
                    // onPreview receives the dialog binding before the dialog is created, so it
                    // can fill the dialog's views.
                    galleryAdapter.onPreview.invoke(dialogBinding);
                    RelativeLayout relativeLayout = dialogBinding.root;
                    Dialog dialog = AppUtils.createFullWidthDialog(galleryAdapter.activity, relativeLayout);
                    dialog.show();
                    dialogBinding.contentLayout.setVisibility(0);
                    dialogBinding.progressLayout.setVisibility(8);
                    // The position stored here is used again when confirm is pressed, by
                    // DialogActionListener mode 0.
                    dialogBinding.confirmButton.setOnClickListener(new DialogActionListener(galleryAdapter, position, dialogBinding, dialog));
                    // Cancel only dismisses, since nothing has changed before confirm.
                    dialogBinding.cancelButton.setOnClickListener(new DismissClickListener(dialog, 0));
                }
                return;
                }
                }
            }
}
