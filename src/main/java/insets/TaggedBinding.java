package insets;

import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

/**
 * Holds the upscale scale picker: its cancel and done buttons and the radio group of scales.
 */
public final class TaggedBinding {
    public final TextView cancelButton;
    public final TextView doneButton;
    public final LinearLayout root;
    public final RadioGroup reasonGroup;

    /**
     * cancelButton and doneButton share a type, so passing them swapped still compiles but binds
     * the wrong buttons.
     */
    public TaggedBinding(LinearLayout root, TextView cancelButton, RadioGroup reasonGroup, TextView doneButton) {
        this.root = root;
        this.cancelButton = cancelButton;
        this.reasonGroup = reasonGroup;
        this.doneButton = doneButton;
    }
}
