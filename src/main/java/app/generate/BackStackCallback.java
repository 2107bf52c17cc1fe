package app.generate;

import androidx.activity.OnBackPressedCallback;

/**
 * A screen's back handling: system back goes to the screen's onReady.
 */
public final class BackStackCallback extends OnBackPressedCallback {
    public Object owner;

    public BackStackCallback(BaseAppActivity baseAppActivity) {
        super(true);
        this.owner = baseAppActivity;
    }

    @Override
    public final void handleOnBackPressed() {
        ((BaseAppActivity) this.owner).onReady();
    }
}
