package imagedownload

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Rect
import app.alledor.core.AppUtils
import app.imagegen.ImageGenerator
import com.developer.aiartgenerator.R
import java.io.File

// The steps ImageDownloadCoroutine reports through its ProgressListener, and the watermark it
// draws on a free user's picture.

/** The file the finished picture is saved to, in the app's pictures folder. */
fun newPictureFile(): File = File(AppUtils.getArtImagesDir(), System.currentTimeMillis().toString() + ImageGenerator.fileExtension)

/**
 * For example, 512 of 2048 bytes gives 25; the Long product avoids Int overflow, and a length of
 * zero or less reports 0.
 */
fun reportProgress(callback: ProgressListener, progress: Long, contentLength: Int) {
    val percent = if (contentLength > 0) (progress * 100 / contentLength).toInt() else 0
    callback.onProgress("", percent, 1)
}

fun notifyResponseError(callback: ProgressListener) = callback.onProgress("", 0, 2)

fun notifyError(callback: ProgressListener) = callback.onProgress("", 0, 2)

fun notifyCancelled(callback: ProgressListener) = callback.onProgress("", 0, 4)

fun deliver(callback: ProgressListener, file: File) = callback.onProgress(file.path, 100, 3)

fun deliverWatermarked(callback: ProgressListener, file: File) = callback.onProgress(file.path, 100, 3)

/** The watermark picture. */
fun loadWatermark(context: Context): Bitmap = BitmapFactory.decodeResource(context.resources, R.drawable.watermark)

/** Draws the watermark over the picture's bottom right corner, a quarter of its width wide. */
fun addWatermark(picture: Bitmap, watermark: Bitmap): Bitmap {
    // Draws on a mutable ARGB copy, so the picture passed in is not drawn on.
    val result = picture.copy(Bitmap.Config.ARGB_8888, true)
    // For example, a 1000-pixel-wide picture gives a 250-wide mark and a 25-pixel margin, and a
    // 400×100 mark comes out 62 high.
    val width = result.width / 4
    val height = width * watermark.height / watermark.width
    val margin = result.width / 40
    val target = Rect(result.width - width - margin, result.height - height - margin, result.width - margin, result.height - margin)
    Canvas(result).drawBitmap(watermark, null, target, null)
    return result
}
