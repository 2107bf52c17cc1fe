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
 * Click handler for gallery rows. Action 0 passes the item to onSelect, 1 toggles isSelected, and
 * any other value opens the confirm dialog.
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
                    GalleryAdapter galleryAdapter2 = this.adapter;
                    AiImageRequest aiImageRequest = (AiImageRequest) galleryAdapter2.getCurrentList().get(position);
                    // The flag is flipped before the coroutine is created, so
                    // SelectionUpdateCoroutine receives the new value.
                    aiImageRequest.isSelected = !aiImageRequest.isSelected;
                    AiDataViewModel aiDataViewModel = galleryAdapter2.viewModel;
                    aiDataViewModel.getClass();
                    CoroutineLauncher.launch(ViewModelKt.getViewModelScope(aiDataViewModel), null, new SelectionUpdateCoroutine(aiDataViewModel, aiImageRequest, null), 3);
                }
                return;
            }
                default: {
                int position = this.holder.getAdapterPosition();
                if (position != -1) {
                    GalleryAdapter galleryAdapter3 = this.adapter;
                    DialogImageBinding dialogBinding = DialogImageBinding.inflate(galleryAdapter3.activity.getLayoutInflater());
                    // onPreview gets the binding before the dialog is created and shown.
                    galleryAdapter3.onPreview.invoke(dialogBinding);
                    RelativeLayout relativeLayout = dialogBinding.root;
                    Dialog createFullWidthDialog = AppUtils.createFullWidthDialog(galleryAdapter3.activity, relativeLayout);
                    createFullWidthDialog.show();
                    // The dialog opens with the content visible and the progress view gone.
                    // DialogActionListener reverses this on confirm.
                    dialogBinding.contentLayout.setVisibility(0);
                    dialogBinding.progressLayout.setVisibility(8);
                    // The index is fixed when the dialog opens. Confirm acts on whatever item sits
                    // at that index when it is pressed.
                    dialogBinding.confirmButton.setOnClickListener(new DialogActionListener(galleryAdapter3, position, dialogBinding, createFullWidthDialog));
                    dialogBinding.cancelButton.setOnClickListener(new DismissClickListener(createFullWidthDialog, 0));
                }
                return;
                }
                }
            }
}
