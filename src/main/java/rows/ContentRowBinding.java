package rows;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;

import com.developer.aiartgenerator.R;

/**
 * Holds a screen's toolbar include: the toolbar itself, its title and its back icon.
 */
public final class ContentRowBinding {
    public final AppCompatImageView backIcon;
    public final TextView titleText;
    public final Toolbar toolbar;

    public ContentRowBinding(Toolbar toolbar, AppCompatImageView backIcon, TextView titleText) {
        this.toolbar = toolbar;
        this.backIcon = backIcon;
        this.titleText = titleText;
    }

    /**
     * The include's root is the toolbar; a missing child throws, naming its id.
     */
    public static ContentRowBinding bind(View rootView) {
        // id always holds the view being looked up, so the exception below names the first view
        // that is missing.
        int id = R.id.backIcon;
        AppCompatImageView backIcon = rootView.findViewById(id);
        if (backIcon != null) {
            id = R.id.toolbarTitle;
            TextView titleText = rootView.findViewById(id);
            if (titleText != null) {
                // The cast requires the include's root view to be a Toolbar. Any other root throws
                // ClassCastException.
                return new ContentRowBinding((Toolbar) rootView, backIcon, titleText);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
