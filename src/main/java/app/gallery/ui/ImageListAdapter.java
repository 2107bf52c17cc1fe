/*
 * List adapter for image files that shows each file's preview, name and formatted size.
 * onCreateViewHolder builds the row binding by hand, attaches it to an ImageItemHolder and wires
 * the remove icon and the image to ActionClickListener. After a delete, DeleteImageListener and
 * DeferredAction replace the list, and the activity closes when the list empties.
 */
package app.gallery.ui;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import app.alledor.core.AppUtils;
import app.generate.ResultCallable;
import androidx.appcompat.app.AppCompatActivity;

import com.developer.aiartgenerator.R;
import com.developer.aiartgenerator.vm.AiDataViewModel;

import java.io.File;

import jvm.Intrinsics;
import layouts.ImageItemBinding;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

public final class ImageListAdapter extends ListAdapter {
    /**
     * DeferredAction checks this activity's state before any UI update and finishes it when the
     * list becomes empty.
     */
    public final AppCompatActivity activity;
    public final AiDataViewModel viewModel;
    public final ResultCallable repository;
    public final RequestManager glideManager;

    public ImageListAdapter(AppCompatActivity activity, AiDataViewModel aiDataViewModel, ResultCallable imageRepository) {
        super(ViewTypes.TYPE_0);
        Intrinsics.checkNotNullParameter("aiDataViewModel", aiDataViewModel);
        this.activity = activity;
        this.viewModel = aiDataViewModel;
        this.repository = imageRepository;
        // Uses the application context, so Glide requests follow the app's lifecycle rather than
        // this activity's.
        RequestManager requestManager = Glide.with(activity.getApplicationContext());
        Intrinsics.checkNotNullExpressionValue("with(...)", requestManager);
        this.glideManager = requestManager;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder rowHolder, int position) {
        ImageItemHolder imageItemHolder = (ImageItemHolder) rowHolder;
        File file = (File) getItem(position);
        RequestManager requestManager = this.glideManager;
        // Unlike the grid, no size override or cache setting is applied here, so Glide's defaults
        // decide both.
        RequestBuilder request = requestManager.load(file);
        ImageItemBinding binding = imageItemHolder.binding;
        request.into((AppCompatImageView) binding.image);
        String name = file.getName();
        ((TextView) binding.nameText).setText(name);
        // The size comes from file.length(), which is 0 for a file that no longer exists.
        String formatFileSize = AppUtils.formatFileSize(file.length());
        ((TextView) binding.sizeText).setText(formatFileSize);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int holderType) {
        Intrinsics.checkNotNullParameter("parent", viewGroup);
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.image_item, viewGroup, false);
        // id always names the view just looked up, so the exception below reports the first one
        // missing.
        int id = R.id.container;
        // The container is only checked for presence and is not kept in the binding.
        if (((LinearLayout) ViewBindings.findChildViewById(inflate, R.id.container)) != null) {
            id = R.id.image;
            AppCompatImageView imageView = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.image);
            if (imageView != null) {
                id = R.id.img_action;
                AppCompatImageView actionView = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.img_action);
                if (actionView != null) {
                    id = R.id.item_name;
                    TextView nameView = (TextView) ViewBindings.findChildViewById(inflate, R.id.item_name);
                    if (nameView != null) {
                        id = R.id.remove;
                        AppCompatImageView removeView = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.remove);
                        if (removeView != null) {
                            id = R.id.size;
                            TextView sizeView = (TextView) ViewBindings.findChildViewById(inflate, R.id.size);
                            if (sizeView != null) {
                                RelativeLayout relativeLayout = (RelativeLayout) inflate;
                                ImageItemBinding imageItemBinding = new ImageItemBinding(relativeLayout, imageView, actionView, nameView, removeView, sizeView);
                                ImageItemHolder imageItemHolder = new ImageItemHolder(relativeLayout);
                                // The holder takes only the view, so the binding is attached here,
                                // before any listener can use it.
                                imageItemHolder.binding = imageItemBinding;
                                // The remove icon and the image get separate ActionClickListener
                                // kinds, 0 and 1, sharing this holder and adapter.
                                removeView.setOnClickListener(new ActionClickListener(imageItemHolder, this, 0));
                                imageView.setOnClickListener(new ActionClickListener(imageItemHolder, this, 1));
                                return imageItemHolder;
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
    }
}
