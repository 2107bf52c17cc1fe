/*
 * Turns the radio button checked in the shape dialog into an aspect ratio and writes it, with its
 * width and height, into the request settings that ImageGenerator holds for the whole app. It then
 * dismisses the dialog. A ratio is only written when one of the four known buttons is checked, but
 * the dialog closes in every case.
 */
package app.generate;

import android.app.Dialog;
import android.view.View;

import app.imagegen.ImageGenerator;
import app.model.AiImageRequest;
import app.model.RatioModel;
import app.ui.binding.DialogOrientationBinding;

import com.developer.aiartgenerator.R;
import com.developer.aiartgenerator.activities.GenerateActivity;

/**
 * Takes the picture shape checked in the shape dialog for the next request, then closes the
 * dialog.
 */
public final class OptionClickListener implements View.OnClickListener {
    public final DialogOrientationBinding binding;
    public final GenerateActivity activity;
    public final Dialog dialog;
    public final int kind;

    public OptionClickListener(DialogOrientationBinding binding, GenerateActivity activity, Dialog dialog, int kind) {
        this.binding = binding;
        this.activity = activity;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        // getCheckedRadioButtonId returns -1 when nothing is checked. That matches no branch and
        // leaves ratio null, so the settings keep their previous shape.
        int checked = this.binding.radioGroup.getCheckedRadioButtonId();
        RatioModel ratio = null;
        if (checked == R.id.radioAspect2) {
            ratio = new RatioModel(R.drawable.ic_9_by_16_mini, "1:1", 1024, 1024);
        } else if (checked == R.id.radioAspect3) {
            ratio = new RatioModel(R.drawable.ic_9_by_16_mini, "9:16", 576, 1024);
        } else if (checked == R.id.radioAspect4) {
            ratio = new RatioModel(R.drawable.ic_9_by_16_mini, "3:4", 768, 1024);
        } else if (checked == R.id.landscapeRadioBtn) {
            ratio = new RatioModel(R.drawable.ic_9_by_16_mini, "16:9", 1024, 576);
        }
        if (ratio != null) {
            AiImageRequest request = ImageGenerator.settings;
            // Width and height are copied beside the ratio, since the request keeps them as fields
            // of their own; choosing landscape, for example, sets 1024 by 576.
            request.ratio = ratio;
            request.width = ratio.width;
            request.height = ratio.height;
        }
        this.dialog.dismiss();
    }
}
