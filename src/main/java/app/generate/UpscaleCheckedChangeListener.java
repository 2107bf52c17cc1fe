/*
 * Keeps UpscaleImageActivity.scaleFactor in step with the upscale radio group. The 2x button sets
 * 2 and the 4x button sets 4. Any other id, or a null group, leaves it unchanged.
 */
package app.generate;

import android.widget.RadioGroup;

import com.developer.aiartgenerator.R;
import com.developer.aiartgenerator.activities.UpscaleImageActivity;

public final class UpscaleCheckedChangeListener implements RadioGroup.OnCheckedChangeListener {
    public final UpscaleImageActivity activity;

    public UpscaleCheckedChangeListener(UpscaleImageActivity upscaleImageActivity) {
        this.activity = upscaleImageActivity;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int i) {
        if (radioGroup != null) {
            UpscaleImageActivity upscaleImageActivity = this.activity;
            if (i == R.id.radio_2x) {
                upscaleImageActivity.scaleFactor = 2;
            } else if (i == R.id.radio_4x) {
                upscaleImageActivity.scaleFactor = 4;
            }
        }
    }
}
