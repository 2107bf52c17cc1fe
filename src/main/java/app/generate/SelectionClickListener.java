/*
 * Routes a click to one of several actions chosen by kind, with holder and adapter carrying
 * whatever objects that action needs. Kinds 0 and 3 are handled first, because their holder is a
 * pager binding or an activity rather than a list row. Every other kind reads the clicked row's
 * position from a RecyclerView holder. It then updates the matching adapter's selection or the
 * shared settings in ImageGenerator, and may pass the picked item on to a callback the adapter
 * owns.
 */
package app.generate;

import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import app.alledor.core.TaskErrorForwarder;
import app.alledor.core.UpscaleRequest;
import app.gallery.ui.OptionAdapter;
import app.gallery.ui.OptionListAdapter;
import app.gallery.ui.ThumbnailAdapter;
import app.gallery.ui.TypeAdapter;
import app.imagegen.ImageGenerator;
import app.model.MyStyleItem;
import app.model.QualityData;
import app.model.RatioModel;
import app.ui.binding.ListItemBinding;
import app.ui.binding.PagerLayoutBinding;

import com.android.volley.toolbox.Volley;
import com.developer.aiartgenerator.R;
import com.developer.aiartgenerator.activities.IntroScreenActivity;
import com.developer.aiartgenerator.activities.UpscaleImageActivity;

import network.RequestQueueHolder;

/**
 * Clicks of rows and of a few buttons, by kind: 0 the intro's next button, 3 the upscale button,
 * 5 a result thumbnail, 6 a language, 7 a quality, 8 an aspect ratio, 9 an art style and 10 a
 * picture format.
 */
public final class SelectionClickListener implements View.OnClickListener {
    /**
     * Holds a pager binding for kind 0, the upscale activity for kind 3, and the clicked row's
     * ViewHolder for every other kind.
     */
    public final Object holder;
    public final int kind;
    /**
     * Holds the intro activity for kind 0, the upscale screen's binding for kind 3, and the list's
     * adapter for every other kind.
     */
    public final Object adapter;

    public SelectionClickListener(Object holder, int kind, Object adapter) {
        this.holder = holder;
        this.kind = kind;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                PagerLayoutBinding binding = (PagerLayoutBinding) this.holder;
                // Past the last page the intro ends. With 3 pages and page 2 showing, next is 3,
                // which is not below the count, so the main screen opens instead.
                int next = binding.pager.getCurrentItem() + 1;
                if (next < binding.pager.getAdapter().getItemCount()) {
                    binding.pager.setCurrentItem(next);
                } else {
                    ((IntroScreenActivity) this.adapter).openMainActivity();
                }
                return;
            }
            case 3: {
                UpscaleImageActivity activity = (UpscaleImageActivity) this.holder;
                ListItemBinding binding = (ListItemBinding) this.adapter;
                // Connectivity is checked before the picture, so an offline user gets a message
                // while a missing picture returns silently.
                if (!activity.getInternetManager().isConnected()) {
                    Toast.makeText(activity, R.string.no_internet_connectivity_available, Toast.LENGTH_SHORT).show();
                    return;
                }
                // Nothing is sent until a picture is shown.
                if (activity.encodedImage.length() == 0) {
                    return;
                }
                binding.cancelUploadButton.setVisibility(View.VISIBLE);
                binding.statusText.setText(R.string.uploading);
                // One Volley queue is made on first use and kept in a static holder, so later
                // requests reuse it.
                if (RequestQueueHolder.requestQueue == null) {
                    RequestQueueHolder.requestQueue = Volley.newRequestQueue(activity.getHostActivity());
                }
                UpscaleJobCallback callback = new UpscaleJobCallback(activity, 19, "");
                // The upload address is read from the stored preferences under the key upscale.
                String url = activity.getAppSharedPreferences().preferences.getString("upscale", "");
                // Two forwarders are built around the one callback and handed to the request,
                // together with the encoded picture, the previous image URL and the scale factor.
                RequestQueueHolder.requestQueue.add(new UpscaleRequest(url, activity.encodedImage, activity.previousImageUrl,
                        activity.scaleFactor, new TaskErrorForwarder(callback), new TaskErrorForwarder(callback)));
                return;
            }
            default:
                break;
        }
        int position = ((RecyclerView.ViewHolder) this.holder).getAdapterPosition();
        // NO_POSITION means the row is no longer bound to an item, for example while it is being
        // removed. Reading the list at that index would throw, so the click is ignored.
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        switch (this.kind) {
            case 5: {
                ThumbnailAdapter thumbnailAdapter = (ThumbnailAdapter) this.adapter;
                thumbnailAdapter.selectedPosition = position;
                // notifyDataSetChanged redraws every row, so the previously selected row loses its
                // mark as the new one gains it.
                thumbnailAdapter.notifyDataSetChanged();
                thumbnailAdapter.generateDataUpdater.invoke(thumbnailAdapter.getCurrentList().get(position));
                return;
            }
            case 6: {
                OptionAdapter optionAdapter = (OptionAdapter) this.adapter;
                optionAdapter.selectedPosition = position;
                optionAdapter.notifyDataSetChanged();
                return;
            }
            case 7: {
                ThumbnailAdapter qualityAdapter = (ThumbnailAdapter) this.adapter;
                QualityData quality = (QualityData) qualityAdapter.getCurrentList().get(position);
                // A pro quality needs the purchase first.
                if (quality.isPro && !((PremiumBaseActivity) qualityAdapter.hostActivity).getAppSharedPreferences().isPurchased()) {
                    ((PremiumBaseActivity) qualityAdapter.hostActivity).openPremium();
                    return;
                }
                // The strength is a static shared by every later request. It and the selection
                // change only once the pro check has passed.
                ImageGenerator.defaultStrength = quality.quality;
                qualityAdapter.selectedPosition = position;
                qualityAdapter.notifyDataSetChanged();
                return;
            }
            case 8: {
                OptionAdapter ratioAdapter = (OptionAdapter) this.adapter;
                RatioModel ratio = (RatioModel) ratioAdapter.getCurrentList().get(position);
                // These are the same settings fields the shape dialog writes, so whichever choice
                // is made last decides the next picture's size.
                ImageGenerator.settings.width = ratio.width;
                ImageGenerator.settings.height = ratio.height;
                ImageGenerator.settings.ratio = ratio;
                ratioAdapter.selectedPosition = position;
                ratioAdapter.notifyDataSetChanged();
                return;
            }
            case 9: {
                OptionListAdapter styleAdapter = (OptionListAdapter) this.adapter;
                // The picked style is handed to the adapter's callback first. The row is then
                // marked selected and the list redrawn.
                styleAdapter.optionsProvider.invoke((MyStyleItem) styleAdapter.getCurrentList().get(position));
                styleAdapter.selectedPosition = position;
                styleAdapter.notifyDataSetChanged();
                // The style dialog closes once a style is picked.
                styleAdapter.repository.invoke(position);
                return;
            }
            default: {
                // Every kind not matched above ends here, kind 10 among them, and the picked item
                // goes to the adapter's onSelect callback.
                TypeAdapter typeAdapter = (TypeAdapter) this.adapter;
                typeAdapter.onSelect.invoke(typeAdapter.getCurrentList().get(position));
            }
        }
    }
}
