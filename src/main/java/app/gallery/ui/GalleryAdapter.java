/*
 * Shows saved AI image requests as gallery cards with prompt, negative prompt, size, creation time
 * and a thumbnail. onCreateViewHolder inflates the card layout and looks up each required child
 * view, throwing an exception that names the first missing ID. onBindViewHolder fills those views
 * from the AiImageRequest at the position. Thumbnails load through Glide from a local file when
 * modelName names an existing one, otherwise from imageLink, at a square size computed once from
 * screen width. selectionMode and theme are plain public fields read at bind time, so changing
 * them affects only rows bound afterwards.
 */
package app.gallery.ui;

import com.bumptech.glide.Glide;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import com.developer.aiartgenerator.vm.AiDataViewModel;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Locale;

import app.alledor.core.AppUtils;
import app.model.AiImageRequest;
import app.ui.binding.GalleryItemBinding;
import kotlin.jvm.functions.Function1;
import theme.AppTheme;

/**
 * Click handling lives in GalleryItemHolder and GalleryItemClickListener, which read activity,
 * viewModel and both callbacks from this adapter.
 */
public final class GalleryAdapter extends ListAdapter {
    public final AppCompatActivity activity;
    public final AiDataViewModel viewModel;
    /**
     * Called with the freshly inflated delete dialog binding before that dialog is created and
     * shown.
     */
    public final Function1 onPreview;
    /**
     * Called with the tapped AiImageRequest when a card's container is clicked.
     */
    public final Function1 onSelect;
    public final int thumbWidth;
    public final int thumbHeight;
    public final com.bumptech.glide.RequestManager glide;
    public final SimpleDateFormat dateFormat;
    /**
     * When true, rows show selectButton and hide deleteButton. When false, the reverse.
     */
    public boolean selectionMode;
    /**
     * May be null, and rows then keep the layout's own colors and background.
     */
    public AppTheme theme;

    public GalleryAdapter(AppCompatActivity hostActivity, AiDataViewModel aiDataViewModel, Function1 itemCallback, Function1 itemCallback2) {
        // ListAdapter uses ViewTypes.TYPE_2 as the item callback that compares old and new lists.
        super(ViewTypes.TYPE_2);
        this.activity = hostActivity;
        this.viewModel = aiDataViewModel;
        this.onPreview = itemCallback;
        this.onSelect = itemCallback2;
        // square thumbnails sized at 44% of AppUtils.screenWidth
        this.thumbWidth = (int) (AppUtils.screenWidth * 0.44d);
        // Height copies the truncated width. For example, a screenWidth of 1000 gives 440 by 440.
        this.thumbHeight = this.thumbWidth;
        // Glide is bound to the application context, so its requests follow the application's
        // lifecycle rather than the activity's.
        com.bumptech.glide.RequestManager requestManager = com.bumptech.glide.Glide.with(hostActivity.getApplicationContext());
        this.glide = requestManager;
        // hh is the 12-hour field and a marks AM or PM, so 14:05 prints as 02:05 PM.
        this.dateFormat = new SimpleDateFormat("hh:mm a dd-MM-yyyy", Locale.getDefault());
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        AiImageRequest item = (AiImageRequest) getItem(position);
        // SelectionFormat treats createdTime as epoch milliseconds, and the size text joins width
        // and height with an asterisk, so 512 and 768 show as 512*768.
        GalleryItemBinding galleryItemBinding = ((GalleryItemHolder) holder).binding;
        ((TextView) galleryItemBinding.negativePromptText).setText(item.negativePrompt);
        ((TextView) galleryItemBinding.promptText).setText(item.prompt);
        ((TextView) galleryItemBinding.sizeText).setText(item.width + "*" + item.height);
        ((TextView) galleryItemBinding.dateText).setText(this.dateFormat.format(Long.valueOf(item.createdTime)));
        // DiskCacheStrategy.NONE keeps Glide from writing these thumbnails to its disk cache, so
        // each load decodes from the source again.
        DiskCacheStrategy diskCacheStrategy = DiskCacheStrategy.NONE;
        // The request from imageLink is built first as the default, and override makes Glide
        // decode it at thumbWidth by thumbHeight.
        com.bumptech.glide.RequestBuilder request = (com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) this.glide.load(item.imageLink).override(this.thumbWidth, this.thumbHeight)).diskCacheStrategy(diskCacheStrategy);
        // A local file replaces the remote request only when modelName is non-empty and the file
        // exists. The length check keeps an empty name from being tested as a path.
        if (item.modelName.length() > 0 && new File(item.modelName).exists()) {
            File file = new File(item.modelName);
            request = (com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) this.glide.load(file).override(this.thumbWidth, this.thumbHeight)).diskCacheStrategy(diskCacheStrategy);
        }
        // Calling into on a recycled ImageView replaces any load still pending for the row's
        // previous item.
        request.into((AppCompatImageView) galleryItemBinding.image);
        ((AppCompatImageView) galleryItemBinding.selectButton).setVisibility(this.selectionMode ? 0 : 8);
        ((AppCompatImageView) galleryItemBinding.deleteButton).setVisibility(!this.selectionMode ? 0 : 8);
        AppTheme appTheme = this.theme;
        // Text colors and the container background change only when a theme has been set.
        if (appTheme != null) {
            ((TextView) galleryItemBinding.negativePromptText).setTextColor(appTheme.getTextColor());
            ((TextView) galleryItemBinding.promptText).setTextColor(appTheme.getTextColor());
            ((TextView) galleryItemBinding.sizeText).setTextColor(appTheme.getTextColor());
            ((TextView) galleryItemBinding.dateText).setTextColor(appTheme.getTextColor());
            ((LinearLayout) galleryItemBinding.container).setBackgroundResource(appTheme.getItemBackground());
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int holderType) {
        // The view is inflated with attachToRoot false because RecyclerView attaches item views
        // itself.
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(2131492953, viewGroup, false);
        // missingId always holds the ID being looked up, so the exception below names the first
        // child that was absent.
        int missingId = 2131296406;
        CardView card = ViewBindings.findChildViewById(inflate, 2131296406);
        if (card != null) {
            missingId = 2131296437;
            LinearLayout container = ViewBindings.findChildViewById(inflate, 2131296437);
            if (container != null) {
                missingId = 2131296459;
                TextView dateText = ViewBindings.findChildViewById(inflate, 2131296459);
                if (dateText != null) {
                    missingId = 2131296468;
                    AppCompatImageView deleteButton = ViewBindings.findChildViewById(inflate, 2131296468);
                    if (deleteButton != null) {
                        missingId = 2131296525;
                        AppCompatImageView selectButton = ViewBindings.findChildViewById(inflate, 2131296525);
                        if (selectButton != null) {
                            missingId = 2131296598;
                            AppCompatImageView image = ViewBindings.findChildViewById(inflate, 2131296598);
                            if (image != null) {
                                missingId = 2131296792;
                                TextView promptText = ViewBindings.findChildViewById(inflate, 2131296792);
                                if (promptText != null) {
                                    missingId = 2131296866;
                                    TextView sizeText = ViewBindings.findChildViewById(inflate, 2131296866);
                                    if (sizeText != null) {
                                        missingId = 2131296899;
                                        TextView negativePromptText = ViewBindings.findChildViewById(inflate, 2131296899);
                                        if (negativePromptText != null) {
                                            // Every lookup succeeded, and the binding is assembled
                                            // by hand from the views found.
                                            GalleryItemBinding galleryItemBinding = new GalleryItemBinding();
                                            galleryItemBinding.root = (RelativeLayout) inflate;
                                            galleryItemBinding.card = card;
                                            galleryItemBinding.container = container;
                                            galleryItemBinding.dateText = dateText;
                                            galleryItemBinding.deleteButton = deleteButton;
                                            galleryItemBinding.selectButton = selectButton;
                                            galleryItemBinding.image = image;
                                            galleryItemBinding.promptText = promptText;
                                            galleryItemBinding.sizeText = sizeText;
                                            galleryItemBinding.negativePromptText = negativePromptText;
                                            // GalleryItemHolder sizes the card from thumbWidth and
                                            // thumbHeight and attaches the click listeners.
                                            return new GalleryItemHolder(this, galleryItemBinding);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup returned null. getResourceName turns the int ID into its
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }
}
