/*
 * Serves two list kinds, chosen by which constructor is used. The GenerateDataUpdater constructor
 * shows AiImageRequest thumbnails with a selected mark. The AppTheme constructor shows QualityData
 * options with a label, a highlight and a pro badge. One viewType field drives both
 * onCreateViewHolder and onBindViewHolder, and selectedPosition decides which single row is
 * marked.
 */
package app.gallery.ui;

import androidx.appcompat.app.AppCompatActivity;
import com.bumptech.glide.Glide;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.io.File;

import app.common.ThumbnailItemBinding;
import app.generate.GenerateDataUpdater;
import app.model.AiImageRequest;
import app.model.QualityData;
import theme.AppTheme;
import app.ui.views.QualityItemBinding;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

// viewType 0 shows image thumbnails, any other value shows quality options
public final class ThumbnailAdapter extends ListAdapter {
    /**
     * Set only by the constructors: 0 by the GenerateDataUpdater one and 1 by the AppTheme one.
     */
    public final int viewType;
    public final AppCompatActivity hostActivity;
    /**
     * Non-null only in thumbnail mode.
     */
    public final GenerateDataUpdater generateDataUpdater;
    /**
     * Non-null only in thumbnail mode, the one mode that loads images.
     */
    public final com.bumptech.glide.RequestManager glide;
    /**
     * Starts at 0, so the first row is marked until changed. A value matching no position marks
     * none.
     */
    public int selectedPosition;
    /**
     * Null in thumbnail mode. In quality mode a null theme falls back to fixed resources and
     * colors.
     */
    public final AppTheme appTheme;

    public ThumbnailAdapter(AppCompatActivity hostActivity, GenerateDataUpdater generateDataUpdater) {
        // Thumbnail mode compares items with ViewTypes.TYPE_1.
        super(ViewTypes.TYPE_1);
        this.viewType = 0;
        this.hostActivity = null;
        this.generateDataUpdater = generateDataUpdater;
        // Glide is tied to the activity here, so its loads follow that activity's lifecycle.
        com.bumptech.glide.RequestManager requestManager = com.bumptech.glide.Glide.with(hostActivity);
        this.glide = requestManager;
        this.appTheme = null;
    }
    public ThumbnailAdapter(AppCompatActivity hostActivity, AppTheme appTheme) {
        // Quality mode compares items with ViewTypes.TYPE_5 and needs no image loader.
        super(ViewTypes.TYPE_5);
        this.viewType = 1;
        this.hostActivity = hostActivity;
        this.appTheme = appTheme;
        this.generateDataUpdater = null;
        this.glide = null;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (viewType){
            case 0:
                AiImageRequest item = (AiImageRequest) getItem(position);
                ThumbnailHolder thumbnailHolder = (ThumbnailHolder) holder;
            DiskCacheStrategy diskCacheStrategy = DiskCacheStrategy.NONE;
            // Disk caching is off for both sources. An empty modelName or a missing file falls
            // back to imageLink.
            if (item.modelName.length() > 0 && new File(item.modelName).exists()) {
                File file = new File(item.modelName);
                ((com.bumptech.glide.RequestBuilder) glide.load(file).diskCacheStrategy(diskCacheStrategy)).into((AppCompatImageView) thumbnailHolder.binding.image);
            } else {
                ((com.bumptech.glide.RequestBuilder) glide.load(item.imageLink).diskCacheStrategy(diskCacheStrategy)).into((AppCompatImageView) thumbnailHolder.binding.image);
            }
            // Visibility is set in both branches, so a recycled holder never keeps a mark from a
            // previous row.
            if (selectedPosition == position) {
                AppCompatImageView appCompatImageView = (AppCompatImageView) thumbnailHolder.binding.selectedMark;
                appCompatImageView.setVisibility(0);
            } else {
                AppCompatImageView appCompatImageView2 = (AppCompatImageView) thumbnailHolder.binding.selectedMark;
                appCompatImageView2.setVisibility(8);
            }
                return;
            default:
            // Items must be QualityData here. The pro badge is shown only when isPro is true and
            // hidden otherwise.
            QualityData qualityData = (QualityData) getItem(position);
            FilterItemHolder filterItemHolder = (FilterItemHolder) holder;
            ((TextView) filterItemHolder.binding.label).setText(qualityData.name);
            // Selected rows get a fixed background and text color. Others follow the theme or
            // fixed fallbacks, so every branch resets both properties.
            if (this.selectedPosition == position) {
                ((LinearLayout) filterItemHolder.binding.container).setBackgroundResource(2131165587);
                ((TextView) filterItemHolder.binding.label).setTextColor(-1);
            } else {
                AppTheme appTheme = this.appTheme;
                if (appTheme != null) {
                    ((LinearLayout) filterItemHolder.binding.container).setBackgroundResource(appTheme.getItemBackground());
                    ((TextView) filterItemHolder.binding.label).setTextColor(appTheme.getTextColor());
                } else {
                    ((LinearLayout) filterItemHolder.binding.container).setBackgroundResource(2131165588);
                    ((TextView) filterItemHolder.binding.label).setTextColor(-16777216);
                }
            }
            ((AppCompatImageView) filterItemHolder.binding.proBadge).setVisibility(qualityData.isPro ? 0 : 8);
                return;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int holderType) {
        switch (viewType) {
            case 0:
                View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(2131492952, viewGroup, false);
                // missingId names the lookup underway, so the exception reports the first missing
                // child.
                int missingId = 2131296598;
                AppCompatImageView image = ViewBindings.findChildViewById(inflate, 2131296598);
                if (image != null) {
                    missingId = 2131296613;
                    AppCompatImageView selectedMark = ViewBindings.findChildViewById(inflate, 2131296613);
                    if (selectedMark != null) {
                        ThumbnailItemBinding binding = new ThumbnailItemBinding((LinearLayout) inflate, image, selectedMark);
                        return new ThumbnailHolder(this, binding);
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
            default:
                // The quality layout is inflated through QualityItemBinding.inflate with the
                // parent group, rather than by the manual lookup used above.
                QualityItemBinding qualityItemBinding = QualityItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup);
                return new FilterItemHolder(this, qualityItemBinding);
        }
    }
}
