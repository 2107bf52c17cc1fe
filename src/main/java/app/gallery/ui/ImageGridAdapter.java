/*
 * Grid adapter for image files. Each cell is a square card sized from the screen width, filled by
 * Glide straight from its File, and tinted from an optional theme. Clicks are wired by
 * ImageCardHolder to ItemClickListener, which uses this adapter's activity, current list and
 * repository for the preview and delete flows.
 */
package app.gallery.ui;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

import app.alledor.core.AppUtils;
import app.generate.ResultCallable;
import androidx.appcompat.app.AppCompatActivity;

import com.developer.aiartgenerator.R;
import com.developer.aiartgenerator.vm.AiDataViewModel;

import java.io.File;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import jvm.Intrinsics;
import common.ItemBinding;
import theme.AppTheme;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

public final class ImageGridAdapter extends ListAdapter {
    public final AppCompatActivity activity;
    public final AiDataViewModel viewModel;
    public final ResultCallable repository;
    /**
     * For example, with a stored width of 1080 px the card is 1080 × 0.42 = 453.6, cut to 453 px.
     */
    public final int cardWidth;
    public final int cardHeight;
    /**
     * When this is null, cards keep their layout background. Only onBindViewHolder reads it, so
     * set it before rows bind.
     */
    public AppTheme theme;
    public final RequestManager glideManager;

    public ImageGridAdapter(AppCompatActivity activity, AiDataViewModel aiDataViewModel, ResultCallable imageRepository) {
        super(ViewTypes.TYPE_3);
        Intrinsics.checkNotNullParameter("aiDataViewModel", aiDataViewModel);
        this.activity = activity;
        this.viewModel = aiDataViewModel;
        this.repository = imageRepository;
        // Square cards, each 42% of the stored width.
        this.cardWidth = (int) (((double) AppUtils.screenWidth) * 0.42d);
        this.cardHeight = this.cardWidth;
        // Built from the application context, so requests follow the app's lifecycle rather than
        // this activity's.
        RequestManager requestManager = Glide.with(activity.getApplicationContext());
        Intrinsics.checkNotNullExpressionValue("with(...)", requestManager);
        this.glideManager = requestManager;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder rowHolder, int position) {
        File file = (File) getItem(position);
        ImageCardHolder imageCardHolder = (ImageCardHolder) rowHolder;
        RequestManager requestManager = this.glideManager;
        // Decodes at card size and skips the disk cache, so every bind reads the file again.
        RequestBuilder request = (RequestBuilder) ((RequestBuilder) requestManager.load(file).override(this.cardWidth, this.cardHeight)).diskCacheStrategy(DiskCacheStrategy.NONE);
        ItemBinding binding = imageCardHolder.binding;
        request.into((AppCompatImageView) binding.image);
        AppTheme theme = this.theme;
        if (theme != null) {
            ((CardView) binding.card).setCardBackgroundColor(theme.cardColor());
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int holderType) {
        Intrinsics.checkNotNullParameter("parent", viewGroup);
        // Inflated with attachToRoot set to false, because RecyclerView attaches rows itself.
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.image_grid_item, viewGroup, false);
        // id always names the view just looked up, so the exception below reports the first one
        // missing.
        int id = R.id.card;
        CardView cardView = (CardView) ViewBindings.findChildViewById(inflate, R.id.card);
        if (cardView != null) {
            id = R.id.image;
            AppCompatImageView imageView = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.image);
            if (imageView != null) {
                id = R.id.img_action;
                AppCompatImageView actionView = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.img_action);
                if (actionView != null) {
                    RelativeLayout relativeLayout = (RelativeLayout) inflate;
                    ItemBinding binding = new ItemBinding(relativeLayout, cardView, imageView, actionView);
                    return new ImageCardHolder(this, binding);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
    }
}
