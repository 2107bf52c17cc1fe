/*
 * Unlike the other holders, this one finds its own views: inflate builds the quality_item layout,
 * and the constructor looks up the container, label and pro badge by id inside that root, so the
 * layout and these ids must stay in step.
 */
package app.ui.views;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.developer.aiartgenerator.R;

/**
 * Holds a quality option: its label and pro badge in a container that takes the click.
 */
public final class QualityItemBinding {
    public final LinearLayout container;
    public final TextView label;
    public final AppCompatImageView proBadge;
    public final ConstraintLayout root;

    /**
     * findViewById searches only inside root; if quality_item lacks one of these ids the field is
     * null and fails later at first use, not here.
     */
    public QualityItemBinding(ConstraintLayout root) {
        this.root = root;
        this.container = root.findViewById(R.id.qualityContainer);
        this.label = root.findViewById(R.id.qualityLabel);
        this.proBadge = root.findViewById(R.id.qualityProBadge);
    }

    /**
     * attachToRoot is false, so parent only supplies layout params and the caller, such as a list
     * adapter, attaches the view later; the cast needs the layout's root element to be a
     * ConstraintLayout.
     */
    public static QualityItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return new QualityItemBinding((ConstraintLayout) inflater.inflate(R.layout.quality_item, parent, false));
    }
}
