package handlers;

import android.view.View;

import app.ui.binding.ProfileBinding;

import com.developer.aiartgenerator.activities.ImagePreviewActivity;

/**
 * Small click actions, by kind: 3 leaves the image preview the way back does, 8 clears the Home
 * prompt box.
 */
public final class ClickHandler implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ClickHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 3:
                ((ImagePreviewActivity) this.target).onReady();
                return;
            default:
                ((ProfileBinding) this.target).promptInput.setText("");
        }
    }
}
