/*
 * Handles the confirm tap in the image list's delete dialog. It switches the dialog to its
 * progress state, deletes the file, removes the path from the view model and runs the media scan
 * helper. After a fixed delay it hands DeferredAction kind 0 the list without that row.
 */
package app.gallery.ui;

import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.lifecycle.ViewModelKt;

import app.alledor.core.AppUtils;
import app.ui.binding.DialogImageBinding;

import coroutines.CoroutineLauncher;
import jvm.Intrinsics;
import app.jobs.PathDeleteCoroutine;

import com.developer.aiartgenerator.vm.AiDataViewModel;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;

public final class DeleteImageListener implements View.OnClickListener {
    public final ImageListAdapter adapter;
    public final DialogImageBinding binding;
    public final Dialog dialog;
    public final File file;
    public final int position;

    public DeleteImageListener(DialogImageBinding dialogImageBinding, File file, ImageListAdapter imageListAdapter, int position, Dialog dialog) {
        this.binding = dialogImageBinding;
        this.file = file;
        this.adapter = imageListAdapter;
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        DialogImageBinding dialogImageBinding = this.binding;
        dialogImageBinding.contentLayout.setVisibility(View.INVISIBLE);
        dialogImageBinding.progressLayout.setVisibility(View.VISIBLE);
        dialogImageBinding.loadingAnimation.playAnimation();
        String[] paths = new String[1];
        File file = this.file;
        file.delete();
        ImageListAdapter imageListAdapter = this.adapter;
        AiDataViewModel aiDataViewModel = imageListAdapter.viewModel;
        String path = file.getPath();
        Intrinsics.checkNotNullExpressionValue("getPath(...)", path);
        // Runs in the view model's scope, so it is not tied to this dialog.
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(aiDataViewModel), null, new PathDeleteCoroutine(aiDataViewModel, path, null), 3);
        paths[0] = file.getPath();
        AppUtils.scanMediaFiles(imageListAdapter.activity, paths);
        // getCurrentList is read-only, so a copy is edited. remove(int) drops by index, for
        // example position 2 removes the third file.
        ArrayList arrayList = new ArrayList<>((Collection) imageListAdapter.getCurrentList());
        arrayList.remove(this.position);
        // The 2500 ms delay keeps the progress animation on screen. The dialog is then dismissed
        // and the shorter list submitted, and the activity closes if the list is empty.
        new Handler(Looper.getMainLooper()).postDelayed(new DeferredAction(imageListAdapter, this.dialog, arrayList, 0), 2500);
    }
}
