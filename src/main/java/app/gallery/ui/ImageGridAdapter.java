package app.gallery.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

import app.alledor.core.AppUtils;
import app.generate.ImageRepository;
import base.HostActivity;

import com.developer.aiartgenerator.R;
import com.developer.aiartgenerator.vm.AiDataViewModel;

import java.io.File;

import cache.CachePolicy;
import checks.NullChecks;
import common.ItemBinding;
import theme.ThemeColors;
import recycler.HistoryAdapter;
import recycler.RowHolder;
import util.CursorUtil;

/**
 * Grid of square image thumbnails with an optional theme color.
 */
public final class ImageGridAdapter extends HistoryAdapter {
    public final HostActivity activity;
    public final AiDataViewModel viewModel;
    public final ImageRepository repository;
    public final int cardWidth;
    public final int cardHeight;
    public ThemeColors theme;
    public final com.bumptech.glide.k_2 glideManager;

    public ImageGridAdapter(HostActivity activity, AiDataViewModel aiDataViewModel, ImageRepository imageRepository) {
        super(ItemDiff.FILE_GRID);
        NullChecks.requireParameter("aiDataViewModel", aiDataViewModel);
        this.activity = activity;
        this.viewModel = aiDataViewModel;
        this.repository = imageRepository;
        // Square cards, each 42% of the stored width.
        this.cardWidth = (int) (((double) AppUtils.defaultLimit) * 0.42d);
        this.cardHeight = this.cardWidth;
        com.bumptech.glide.k_2 requestManager = com.bumptech.glide.b_2.d(activity.getApplicationContext());
        NullChecks.requireValue("with(...)", requestManager);
        this.glideManager = requestManager;
    }

    @Override
    public final void onBindViewHolder(RowHolder rowHolder, int position) {
        File file = (File) getItem(position);
        ImageCardHolder imageCardHolder = (ImageCardHolder) rowHolder;
        com.bumptech.glide.k_2 requestManager = this.glideManager;
        requestManager.getClass();
        Context context = requestManager.o;
        com.bumptech.glide.b_2 glide = requestManager.n;
        // Decoding at card size with the thumbnail cache policy keeps grid memory small.
        com.bumptech.glide.i request = (com.bumptech.glide.i) ((com.bumptech.glide.i) new com.bumptech.glide.i(glide, requestManager, Drawable.class, context).J(file).o(this.cardWidth, this.cardHeight)).h(CachePolicy.THUMBNAIL);
        ItemBinding binding = imageCardHolder.binding;
        request.H((AppCompatImageView) binding.third);
        ThemeColors theme = this.theme;
        // theme may be null; the card then keeps its layout color. A recycled card may keep a
        // color set on an earlier bind.
        if (theme != null) {
            ((CardView) binding.first).setCardBackgroundColor(theme.cardColor());
        }
    }

    @Override
    public final RowHolder onCreateViewHolder(ViewGroup viewGroup) {
        NullChecks.requireParameter("parent", viewGroup);
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.image_grid_item, viewGroup, false);
        int id = R.id.card;
        // id tracks the view being looked up so the exception names the first one missing.
        CardView cardView = (CardView) CursorUtil.findChildView(inflate, R.id.card);
        if (cardView != null) {
            id = R.id.image;
            AppCompatImageView imageView = (AppCompatImageView) CursorUtil.findChildView(inflate, R.id.image);
            if (imageView != null) {
                id = R.id.img_action;
                AppCompatImageView actionView = (AppCompatImageView) CursorUtil.findChildView(inflate, R.id.img_action);
                if (actionView != null) {
                    RelativeLayout relativeLayout = (RelativeLayout) inflate;
                    ItemBinding binding = new ItemBinding(relativeLayout, cardView, imageView, actionView);
                    return new ImageCardHolder(this, binding);
                }
            }
        }
        // Reached only when the layout lacks a card, image or action view.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
    }
}
