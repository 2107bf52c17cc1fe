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
fun progressTextResetTask(activity: GenerateActivity) {
    val binding = activity.binding
    binding.countText.text = activity.getString(2131820649)
    binding.progressText.visibility = View.GONE
}

/** Hides the download bar, shows the top bar and shows a long toast. */
fun showDownloadLayoutTask(activity: GenerateActivity) {
    // The UI is changed only while the activity is alive. Once it is finishing, the task does
    // nothing.
    if (!activity.isDestroyed && !activity.isFinishing) {
        activity.binding.statusBar.visibility = View.GONE
        activity.binding.bottomBar.visibility = View.VISIBLE
        AppUtils.showLongToast(activity, activity.getString(2131820666))
    }
}

/** Passes the saved file's path on to the activity's image display. */
fun showFilePathTask(activity: GenerateActivity, file: File) {
    // This is the path as the File was built, so it may be relative.
    GenerateActivity.showSaveResult(activity, file.path)
}

/** Shows the picture's size, which notes holds, in the size label. */
fun imageNameUpdater(activity: GenerateActivity, data: AiImageRequest) {
    // Joins a string resource, " : " and the notes into one label.
    activity.binding.sizeText.text = activity.getString(2131820702) + " : " + data.notes
}

/** Writes the upscale status with a formatted size. */
fun upscaleStatusCoroutine(activity: UpscaleImageActivity, value: Int) {
    // The label reads "<status text> : <formatted size>", with value passed through
    // formatFileSize.
    activity.binding.statusText.text = activity.getString(R.string.upscale_image_status) + " : " + AppUtils.formatFileSize(value.toLong())
}
