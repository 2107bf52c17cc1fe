/*
 * Applies a value that is handed back to GenerateActivity through Function1. The kind chosen at
 * construction decides which case runs. Kind 0 takes an AiImageRequest. If its imageLink differs
 * from the current one, it becomes the shown image and the save button icon is set from its
 * isSelected flag. Any other kind takes a Long row id and stamps it onto the current request. It
 * then puts that request at the head of the history and refreshes the thumbnail list so the new
 * entry is selected and in view.
 */
package app.generate;

import kotlin.jvm.functions.Function1;
import com.developer.aiartgenerator.activities.GenerateActivity;

import java.util.ArrayList;
import java.util.Objects;

import kotlin.Unit;

import app.gallery.ui.ThumbnailAdapter;
import app.model.AiImageRequest;
import app.ui.binding.MainScreenBinding;

public final class GenerateDataUpdater implements Function1 {

    public final int kind;
    public final GenerateActivity activity;
    public final MainScreenBinding binding;

    public GenerateDataUpdater(GenerateActivity generateActivity, MainScreenBinding mainScreenBinding, int i) {
        this.kind = i;
        this.activity = generateActivity;
        this.binding = mainScreenBinding;
    }

    @Override
    public final Object invoke(Object value) {
        int i = 2131165466;
        Unit unit = Unit.INSTANCE;
        MainScreenBinding mainScreenBinding = this.binding;
        GenerateActivity generateActivity = this.activity;
        switch (this.kind) {
            case 0:
                AiImageRequest aiImageRequest = (AiImageRequest) value;
                AiImageRequest aiImageRequest2 = generateActivity.aiImageData;
                // Objects.equals treats two null links as equal. A request with the same link, or
                // with both links null, is ignored and leaves the icon unchanged.
                if (!Objects.equals(aiImageRequest2.imageLink, aiImageRequest.imageLink)) {
                    generateActivity.aiImageData = aiImageRequest;
                    generateActivity.showResultImage();
                    // A selected request switches the icon to the second drawable. An unselected
                    // one keeps the default drawable assigned at the top of invoke.
                    if (aiImageRequest.isSelected) {
                        i = 2131165450;
                    }
                    mainScreenBinding.saveButton.setImageResource(i);
                    return unit;
                } else {
                    return unit;
                }
            default:
                long longValue = ((Long) value).longValue();
                AiImageRequest aiImageRequest3 = generateActivity.aiImageData;
                aiImageRequest3.rowId = Long.valueOf(longValue);
                generateActivity.aiImageHistory.add(0, aiImageRequest3);
                ThumbnailAdapter listAdapter = generateActivity.adapter;
                listAdapter.submitList(new ArrayList<>(generateActivity.aiImageHistory));
                ThumbnailAdapter thumbnailAdapter = generateActivity.adapter;
                // Position 0 matches the insert at the head of aiImageHistory.
                // notifyDataSetChanged rebinds every row, so the rows reflect the new selected
                // position.
                thumbnailAdapter.selectedPosition = 0;
                thumbnailAdapter.notifyDataSetChanged();
                mainScreenBinding.thumbnailList.scrollToPosition(0);
                generateActivity.showResultImage();
                return unit;
        }
    }
}
