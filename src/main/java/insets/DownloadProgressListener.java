package insets;

import android.view.View;

import app.alledor.core.AppUtils;
import app.ui.binding.ListItemBinding;

import com.developer.aiartgenerator.R;
import com.developer.aiartgenerator.activities.UpscaleImageActivity;

import imagedownload.ProgressListener;

/**
 * The upscale screen's save: the percent while it downloads; when done the file is indexed and
 * the bar goes; a failure or a stop hides the bar too.
 */
public final class DownloadProgressListener implements ProgressListener {
    public final int kind;
    public final UpscaleImageActivity activity;

    public DownloadProgressListener(int kind, UpscaleImageActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onProgress(String imagePath, int progress, int status) {
        UpscaleImageActivity activity = this.activity;
        // A step that arrives after the screen has closed touches no views.
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        ListItemBinding binding = activity.getBinding();
        if (status == 1) {
            binding.percentText.setText(progress + "%");
            return;
        }
        // Every status but 1 ends the download, so the bar goes for 2, 3 and 4 alike.
        binding.videoProgressBar.setVisibility(View.GONE);
        if (status == 3) {
            // Scanning makes the saved file appear in the media store for galleries.
            AppUtils.scanMediaFiles(activity, new String[]{imagePath});
            AppUtils.showShortToast(activity, activity.getString(R.string.successfully_saved));
        } else if (status == 2) {
            AppUtils.showShortToast(activity, activity.getString(R.string.download_failed));
        }
    }
}
