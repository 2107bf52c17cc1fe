package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import com.developer.aiartgenerator.R;
import androidx.viewbinding.ViewBindings;

// Shared view holder: each constructor gives the five fields a different meaning. The exit dialog
// (activity_update) and the option rows of the style and format grids use it.
public final class ComponentContainer {
    public Object executor;
    public final Object preferences;
    public final Object queue;
    public final Object queueKey;
    public final Object separator;

    public ComponentContainer(Object preferences, Object queueKey, Object separator, Object queue, Object executor) {
        this.preferences = preferences;
        this.queueKey = queueKey;
        this.separator = separator;
        this.queue = queue;
        this.executor = executor;
    }

    /**
     * Binds the update screen. i tracks the last id looked up, so the exception names the first
     * view that is missing.
     */
    public static ComponentContainer inflate(LayoutInflater inflater) {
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
                        return new ComponentContainer((LinearLayout) rootView, checkNowButton, cooldownText, currentVersionText, newVersionText);
                    }
                }
            }
        }
        String resourceName = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public ComponentContainer(LinearLayout linearLayout, TextView textView, TextView textView2, TextView textView3, TextView textView4) {
        this.preferences = linearLayout;
        this.queue = textView;
        this.executor = textView2;
        this.queueKey = textView3;
        this.separator = textView4;
    }

    public ComponentContainer(LinearLayout view, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, AppCompatImageView appCompatImageView3, TextView textView) {
        this.preferences = view;
        this.queueKey = appCompatImageView;
        this.separator = appCompatImageView2;
        this.executor = appCompatImageView3;
        this.queue = textView;
    }
}
