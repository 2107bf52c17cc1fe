package listeners;

import android.app.Activity;
import android.view.View;

import app.generate.BaseAppActivity;
import app.ui.binding.ListItemBinding;

/**
 * A screen's back icon: kind 6 hands the tap to the settings screen's back handling, kind 7 to the
 * upscale screen's.
 */
public final class DispatchClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public DispatchClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 6:
                ((BaseAppActivity) this.target).onReady();
                return;
            // Kind 7, and any other kind, takes a ListItemBinding whose root's context must itself
            // be the BaseAppActivity, or the cast fails.
            default:
                ((BaseAppActivity) ((ListItemBinding) this.target).root.getContext()).onReady();
        }
    }
}
