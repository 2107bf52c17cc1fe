package handlers;

import android.view.View;

import app.ui.binding.ProfileBinding;

import app.generate.BaseAppActivity;

import com.developer.aiartgenerator.activities.IntroScreenActivity;

/**
 * Small click actions, by kind: 3 and 5 leave the image preview or the feedback screen the way
 * back does, 4 skips the intro, 8 clears the Home prompt box.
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
            // target must be a BaseAppActivity for kinds 3 and 5 and an IntroScreenActivity for
            // kind 4, or the cast throws.
            case 5:
                ((BaseAppActivity) this.target).onReady();
                return;
            case 4:
                ((IntroScreenActivity) this.target).openMainActivity();
                return;
            // Every other kind, 8 included, expects target to be a ProfileBinding.
            default:
                ((ProfileBinding) this.target).promptInput.setText("");
        }
    }
}
