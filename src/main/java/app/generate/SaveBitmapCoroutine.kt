/*
 * Loads the current generated image through Glide as a bitmap and writes it as WebP to a file in
 * the art images directory, named from the current time in milliseconds. The progress text is
 * reset first. On success the saved file is shown, and any exception shows the download failure
 * instead, both on the main thread. The Glide get() blocks, so saveBitmapLaunchCoroutine runs this
 * on the IO dispatcher.
 */
package app.generate

import android.graphics.Bitmap
import android.os.Build
import app.alledor.core.AppUtils
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.RequestManager
import com.developer.aiartgenerator.activities.GenerateActivity
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun saveBitmapCoroutine(activity: GenerateActivity) {
    withContext(Dispatchers.Main) {
        resetProgressText(activity)
    }
    try {
        val requestManager: RequestManager = activity.requestManager
        val bitmapRequest: RequestBuilder<Bitmap> = requestManager.asBitmap()
        val imageData = activity.aiImageData
        val request: RequestBuilder<Bitmap> = bitmapRequest.load(imageData.imageLink)
        // get() waits on this thread until the whole bitmap has loaded.
        val bitmap = request.submit().get()
        val file = File(AppUtils.getArtImagesDir(), System.currentTimeMillis().toString() + ".webp")
        // use closes the stream on a failed write as well.
        FileOutputStream(file).use { fileOutputStream ->
            if (Build.VERSION.SDK_INT >= 30) {
                bitmap.compress(Bitmap.CompressFormat.WEBP_LOSSLESS, 100, fileOutputStream)
            } else {
                bitmap.compress(Bitmap.CompressFormat.WEBP, 100, fileOutputStream)
            }
            fileOutputStream.flush()
        }
        withContext(Dispatchers.Main) {
            showSavedFile(activity, file)
        }
    } catch (unused: Exception) {
        withContext(Dispatchers.Main) {
            showDownloadFailed(activity)
        }
    }
}
