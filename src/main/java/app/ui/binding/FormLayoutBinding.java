package app.ui.binding;

import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import rows.ContentRowBinding;

/**
 * Holds a form layout's views: a LinearLayout root, an EditText input, label and hint TextViews,
 * and a nested ContentRowBinding for the button bar. The constructor stores them as given and
 * checks nothing.
 */
public final class FormLayoutBinding {
    public final EditText inputField;
    public final ContentRowBinding buttonBar;
    public final LinearLayout root;
    public final TextView hintText;
    public final TextView labelText;

    public FormLayoutBinding(LinearLayout root, EditText inputField, TextView labelText, TextView hintText, ContentRowBinding buttonBar) {
        this.root = root;
        this.inputField = inputField;
        this.labelText = labelText;
        this.hintText = hintText;
        this.buttonBar = buttonBar;
    }
}
