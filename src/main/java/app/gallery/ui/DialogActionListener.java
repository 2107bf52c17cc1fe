/*
 * Runs when the confirm button of an image delete dialog is pressed, in one of two variants. Mode
 * 0 serves GalleryAdapter rows of AiImageRequest records, and mode 1 serves ImageGridAdapter rows
 * of files. Both switch the dialog to a progress animation at once and post a follow-up task to
 * the main thread 2500 ms later, handing it the dialog. Mode 0 deletes through
 * DeleteImageCoroutine in the view model's scope. Mode 1 deletes the file from disk, starts
 * PathDeleteCoroutine with its path, requests a media scan and passes a copy of the list without
 * that item to DeferredAction.
 */
package app.gallery.ui;

import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.lifecycle.ViewModelKt;
import androidx.recyclerview.widget.ListAdapter;

import com.developer.aiartgenerator.vm.AiDataViewModel;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;

import app.alledor.core.AppUtils;
import app.jobs.DeleteImageCoroutine;
import app.jobs.PathDeleteCoroutine;
import app.model.AiImageRequest;
import app.tasks.DelayedDialogTask;
import app.ui.binding.DialogImageBinding;
import coroutines.CoroutineLauncher;

/**
 * The constructor used fixes the mode. The GalleryAdapter-first constructor sets 0 and the
 * binding-first one sets 1, and onClick casts adapter back to the matching type.
 */
public final class DialogActionListener implements View.OnClickListener {
    public final int mode;
    public final ListAdapter adapter;
    public final int position;
    public final DialogImageBinding binding;
    public final Dialog dialog;

    public DialogActionListener(GalleryAdapter galleryAdapter, int position, DialogImageBinding dialogImageBinding, Dialog dialog) {
        this.mode = 0;
        this.adapter = galleryAdapter;
        this.position = position;
        this.binding = dialogImageBinding;
        this.dialog = dialog;
    }
    public DialogActionListener(DialogImageBinding dialogImageBinding, ImageGridAdapter imageGridAdapter, int position, Dialog dialog) {
        this.mode = 1;
        this.binding = dialogImageBinding;
        this.adapter = imageGridAdapter;
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        Dialog dialog = this.dialog;
        ListAdapter listAdapter = this.adapter;
        switch (mode) {
            case 0:
                GalleryAdapter galleryAdapter = (GalleryAdapter) listAdapter;
                AiDataViewModel aiDataViewModel = galleryAdapter.viewModel;
                // The item is read by the position stored when the dialog opened, before the
                // deletion coroutine is started.
                AiImageRequest item = (AiImageRequest) galleryAdapter.getCurrentList().get(this.position);
                // The deletion is started in the view model's scope, so it is tied to the view
                // model rather than to this dialog.
                CoroutineLauncher.launch(ViewModelKt.getViewModelScope(aiDataViewModel), null, new DeleteImageCoroutine(aiDataViewModel, item, null), 3);
                DialogImageBinding dialogImageBinding = this.binding;
                // 4 is View.INVISIBLE, so the content keeps its space while the progress layout
                // (0, View.VISIBLE) and its animation take over.
                dialogImageBinding.contentLayout.setVisibility(4);
                dialogImageBinding.progressLayout.setVisibility(0);
                dialogImageBinding.loadingAnimation.playAnimation();
                // After a fixed 2500 ms on the main looper, DelayedDialogTask receives the
                // adapter, the value 5 and the dialog. The coroutine's completion is not awaited.
                new Handler(Looper.getMainLooper()).postDelayed(new DelayedDialogTask(galleryAdapter, 5, dialog), 2500L);
                return;
            default:
                DialogImageBinding imageBinding = binding;
                imageBinding.contentLayout.setVisibility(4);
                imageBinding.progressLayout.setVisibility(0);
                imageBinding.loadingAnimation.playAnimation();
                ImageGridAdapter imageGridAdapter = (ImageGridAdapter) listAdapter;
                int itemPosition = position;
                File file = (File) imageGridAdapter.getCurrentList().get(itemPosition);
                // The file is removed synchronously on the main thread. The boolean result is not
                // used, so the steps below run whether or not the file was removed.
                file.delete();
                String path = file.getPath();
                AiDataViewModel gridViewModel = imageGridAdapter.viewModel;
                CoroutineLauncher.launch(ViewModelKt.getViewModelScope(gridViewModel), null, new PathDeleteCoroutine(gridViewModel, path, null), 3);
                String[] paths = new String[1];
                paths[0] = file.getPath();
                // A media scan is requested for the same path after the file is gone.
                AppUtils.scanMediaFiles(imageGridAdapter.activity, paths);
                // The list from imageGridAdapter.getCurrentList() is copied before removal. itemPosition is an
                // int, so remove drops by index, not by value.
                ArrayList remaining = new ArrayList<>((Collection) imageGridAdapter.getCurrentList());
                remaining.remove(itemPosition);
                // The same fixed delay as mode 0 applies. DeferredAction gets the adapter, the
                // dialog, the shortened list and the value 1. For example, position 2 of [a, b, c,
                // d] leaves [a, b, d].
                new Handler(Looper.getMainLooper()).postDelayed(new DeferredAction(imageGridAdapter, dialog, remaining, 1), 2500L);
                return;
        }
    }
}
