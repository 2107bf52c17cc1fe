/*
 * Holds the shape dialog's views under one LinearLayout root: the radio group with its four shape
 * buttons, the title and tvCancel. OptionClickListener reads radioGroup's checked id and compares
 * it with the ids of these four buttons to pick the ratio.
 */
package app.ui.binding;

import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

/**
 * Holds the picture shape dialog: its four shapes in their radio group, its title and its done button.
 */
public final class DialogOrientationBinding {
    public final RadioButton landscapeRadioBtn;
    public final RadioButton radioAspect2;
    public final RadioButton radioAspect3;
    public final RadioButton radioAspect4;
    public final RadioGroup radioGroup;
    public final LinearLayout root;
    public final TextView tvCancel;
    public final TextView tvTitle;

    /**
     * Four parameters are RadioButtons. Swapping two of them in a call still compiles and would
     * pair the wrong button with its field.
     */
    public DialogOrientationBinding(LinearLayout root, RadioButton landscapeRadioBtn, TextView tvCancel,
            RadioButton radioAspect2, RadioButton radioAspect3, RadioButton radioAspect4, RadioGroup radioGroup,
            TextView tvTitle) {
        this.root = root;
        this.landscapeRadioBtn = landscapeRadioBtn;
        this.tvCancel = tvCancel;
        this.radioAspect2 = radioAspect2;
        this.radioAspect3 = radioAspect3;
        this.radioAspect4 = radioAspect4;
        this.radioGroup = radioGroup;
        this.tvTitle = tvTitle;
    }
}
