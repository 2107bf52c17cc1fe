package app.ui.binding;

import android.widget.FrameLayout;
import android.widget.LinearLayout;

import rows.ContentRowBinding;

/**
 * Holds a LinearLayout root, a FrameLayout container and a nested ContentRowBinding for the
 * toolbar, all stored as given with no checks.
 */
public final class FrameLayoutBinding {
    public final FrameLayout container;
    public final LinearLayout root;
    public final ContentRowBinding toolbarBinding;

    public FrameLayoutBinding(LinearLayout root, FrameLayout container, ContentRowBinding toolbarBinding) {
        this.root = root;
        this.container = container;
        this.toolbarBinding = toolbarBinding;
    }
}
