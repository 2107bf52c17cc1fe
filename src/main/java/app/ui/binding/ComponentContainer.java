/*
 * Inflates the activity_update layout without attaching it and looks up four TextViews by id. It
 * stops at the first one missing and throws a NullPointerException that names that view's
 * resource. On success the root LinearLayout and the four views go into final fields typed Object,
 * so callers must cast them back before use.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.developer.aiartgenerator.R;
import androidx.viewbinding.ViewBindings;

// The exit dialog's views (activity_update): its title and message, and its Stay and Leave buttons.
public final class ComponentContainer {
    /**
     * Declared as Object, though each holds a TextView and root holds a LinearLayout; a wrong cast
     * fails only at the caller.
     */
    public final Object messageText;
    public final Object root;
    public final Object stayButton;
    public final Object titleText;
    public final Object leaveButton;

    /**
     * Binds the exit dialog. i tracks the last id looked up, so the exception names the first
     * view that is missing.
     */
    public static ComponentContainer inflate(LayoutInflater inflater) {
        // A null parent with attachToRoot false returns the inflated tree detached, for the caller
        // to place later.
        View rootView = inflater.inflate(R.layout.activity_update, null, false);
        int i = R.id.checkNowButton;
        TextView checkNowButton = (TextView) ViewBindings.findChildViewById(rootView, R.id.checkNowButton);
        if (checkNowButton != null) {
            i = R.id.cooldownText;
            TextView cooldownText = (TextView) ViewBindings.findChildViewById(rootView, R.id.cooldownText);
            if (cooldownText != null) {
                i = R.id.currentVersionText;
                TextView currentVersionText = (TextView) ViewBindings.findChildViewById(rootView, R.id.currentVersionText);
                if (currentVersionText != null) {
                    i = R.id.newVersionText;
                    TextView newVersionText = (TextView) ViewBindings.findChildViewById(rootView, R.id.newVersionText);
                    if (newVersionText != null) {
                        // The layout's root must be a LinearLayout, or this cast throws
                        // ClassCastException after all four lookups have succeeded.
                        return new ComponentContainer((LinearLayout) rootView, checkNowButton, cooldownText, currentVersionText, newVersionText);
                    }
                }
            }
        }
        // getResourceName gives the full package:type/name form of the missing id, so the message
        // identifies it without a lookup table.
        String resourceName = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Order matters: inflate passes checkNowButton as stayButton, cooldownText as messageText,
     * currentVersionText as titleText and newVersionText as leaveButton.
     */
    public ComponentContainer(LinearLayout root, TextView stayButton, TextView messageText, TextView titleText, TextView leaveButton) {
        this.root = root;
        this.stayButton = stayButton;
        this.messageText = messageText;
        this.titleText = titleText;
        this.leaveButton = leaveButton;
    }
}
