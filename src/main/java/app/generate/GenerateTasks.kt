package app.generate

import android.view.View
import app.alledor.core.AppUtils
import app.model.AiImageRequest
import com.developer.aiartgenerator.R
import com.developer.aiartgenerator.activities.GenerateActivity
import com.developer.aiartgenerator.activities.UpscaleImageActivity
import java.io.File

// The main-thread steps of the save, size and upscale coroutines.

/** Puts the count text back to its resource string and hides the progress text. */
fun resetProgressText(activity: GenerateActivity) {
    // Unlike showDownloadFailed, this runs with no check on whether the activity is finishing.
    val binding = activity.binding
    binding.countText.text = activity.getString(R.string.generating_done)
    // GONE, not INVISIBLE, so the progress text gives up its space in the layout.
    binding.progressText.visibility = View.GONE
}

/** A failed save: hides the download bar, shows the top bar and says the download failed. */
fun showDownloadFailed(activity: GenerateActivity) {
    // The UI is changed only while the activity is alive. Once it is finishing, the task does
    // nothing.
    if (!activity.isDestroyed && !activity.isFinishing) {
        // After this, the status bar is hidden and the bottom bar is shown, so only one of the two
        // is visible.
        activity.binding.statusBar.visibility = View.GONE
        activity.binding.bottomBar.visibility = View.VISIBLE
        AppUtils.showLongToast(activity, activity.getString(R.string.download_failed))
    }
}

/** Passes the saved file's path on to the activity's image display. */
fun showSavedFile(activity: GenerateActivity, file: File) {
    // This is the path as the File was built, so it may be relative.
    GenerateActivity.showSaveResult(activity, file.path)
}

/** Shows the picture's size, which notes holds, in the size label. */
fun showImageSize(activity: GenerateActivity, data: AiImageRequest) {
    // Joins a string resource, " : " and the notes into one label.
    activity.binding.sizeText.text = activity.getString(R.string.image_size) + " : " + data.notes
}

/** Writes the upscale status with a formatted size. */
fun showUpscaleSize(activity: UpscaleImageActivity, size: Int) {
    // The label reads "<status text> : <formatted size>", with size passed through
    // formatFileSize.
    activity.binding.statusText.text = activity.getString(R.string.upscale_image_status) + " : " + AppUtils.formatFileSize(size.toLong())
}
