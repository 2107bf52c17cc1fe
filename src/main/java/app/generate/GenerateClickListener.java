/*
 * Click listener for the main generate screen, with two actions chosen by which constructor made
 * it. The (activity, binding) order gives type 0, which toggles the current thumbnail's isSelected
 * flag. The (binding, activity) order gives type 1, which starts the save flow after status-bar,
 * network and storage-permission checks. Both change state owned by GenerateActivity and
 * MainScreenBinding in place.
 */
package app.generate;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelKt;
import app.jobs.SelectionUpdateCoroutine;
import coroutines.CoroutineLauncher;

import android.os.Build;
import android.view.View;

import app.alledor.core.AppUtils;
import app.gallery.ui.ThumbnailAdapter;
import app.model.AiImageRequest;
import app.ui.binding.MainScreenBinding;
import com.developer.aiartgenerator.R;
import com.developer.aiartgenerator.activities.GenerateActivity;
import com.developer.aiartgenerator.vm.AiDataViewModel;

public final class GenerateClickListener implements View.OnClickListener {
    /**
     * Set only by the constructor chosen, so swapping the argument order at a call site swaps the
     * behaviour.
     */
    public final int type;
    public final MainScreenBinding binding;
    public final GenerateActivity activity;

    public GenerateClickListener(MainScreenBinding mainScreenBinding, GenerateActivity generateActivity) {
        this.type = 1;
        this.binding = mainScreenBinding;
        this.activity = generateActivity;
    }

    @Override
    public final void onClick(View view) {
        GenerateActivity generateActivity = this.activity;
        MainScreenBinding mainScreenBinding = this.binding;
        switch (this.type) {
            case 0:
                ThumbnailAdapter thumbnailAdapter = generateActivity.adapter;
                if (thumbnailAdapter == null) {
                    jvm.Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
                AiImageRequest aiImageRequest = null;
                try {
                    // An out-of-range selectedPosition or any other failure in the lookup leaves
                    // the request null, and the click then does nothing.
                    aiImageRequest = (AiImageRequest) thumbnailAdapter.getCurrentList().get(thumbnailAdapter.selectedPosition);
                } catch (Exception unused) {
                }
                if (aiImageRequest != null) {
                    // The flag is flipped on the list item itself, then that same item is handed
                    // to a SelectionUpdateCoroutine launched in the view model's scope.
                    boolean selected = !aiImageRequest.isSelected;
                    aiImageRequest.isSelected = selected;
                    AiDataViewModel aiDataViewModel = (AiDataViewModel) generateActivity.aiDataViewModel.getValue();
                    CoroutineLauncher.launch(ViewModelKt.getViewModelScope(aiDataViewModel), null, new SelectionUpdateCoroutine(aiDataViewModel, aiImageRequest, null), 3);
                    // The save icon follows the new flag: fill_progress when selected, bg_progress
                    // when not.
                    if (selected) {
                        mainScreenBinding.saveButton.setImageResource(R.drawable.fill_progress);
                        return;
                    } else {
                        mainScreenBinding.saveButton.setImageResource(R.drawable.bg_progress);
                        return;
                    }
                } else {
                    return;
                }
            default:
                // 0 is View.VISIBLE, so the click is ignored while the status bar is showing.
                if (mainScreenBinding.statusBar.getVisibility() != 0) {
                    if (generateActivity.getInternetManager().isConnected()) {
                        // From API 33 up the storage check is skipped. Below it, both write and
                        // read permissions must already be granted (0 is PERMISSION_GRANTED);
                        // otherwise they are requested with code 100, and this click shows no
                        // prompt.
                        if (Build.VERSION.SDK_INT >= 33) {
                            generateActivity.showPremiumPrompt();
                        } else if (ContextCompat.checkSelfPermission(generateActivity.getHostActivity(), "android.permission.WRITE_EXTERNAL_STORAGE") != 0 || ContextCompat.checkSelfPermission(generateActivity.getHostActivity(), "android.permission.READ_EXTERNAL_STORAGE") != 0) {
                            ActivityCompat.requestPermissions(generateActivity.getHostActivity(), new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"}, 100);
                        } else {
                            generateActivity.showPremiumPrompt();
                        }
                    } else {
                        String string = generateActivity.getString(R.string.net_connection);
                        jvm.Intrinsics.checkNotNullExpressionValue("getString(...)", string);
                        AppUtils.showShortToast(generateActivity, string);
                    }
                    return;
                }
                return;
        }
    }

    public GenerateClickListener(GenerateActivity generateActivity, MainScreenBinding mainScreenBinding) {
        this.type = 0;
        this.activity = generateActivity;
        this.binding = mainScreenBinding;
    }
}
