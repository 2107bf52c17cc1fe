/*
 * Downloads an image from a URL into a file and reports progress, cancellation, errors and the
 * result to a ProgressListener on the main thread. Without a watermark, the bytes go straight into
 * a new picture file. With a watermark, they go into a cache file first, are decoded, watermarked
 * and re-encoded into a new picture file, and the cache file is then deleted.
 * DownloadState.cancelled is checked before each read. The finally block closes the streams and
 * disconnects on every exit path.
 */
package imagedownload

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import androidx.appcompat.app.AppCompatActivity
import app.imagegen.ImageGenerator.fileExtension
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class ImageDownloadCoroutine(val url: String, val withWatermark: Boolean, val context: AppCompatActivity, val callback: ProgressListener) {
    suspend operator fun invoke() {
        var connection: HttpURLConnection? = null
        var outputStream: FileOutputStream? = null
        var inputStream: InputStream? = null
        var file: File? = null
        try {
            connection = URL(url).openConnection() as HttpURLConnection
            connection!!.connect()
            // Any status other than 200, including a redirect, ends the download before a file is
            // created, and the finally block still disconnects.
            if (connection!!.responseCode != 200) {
                withContext(Dispatchers.Main) {
                    notifyResponseError(callback)
                }
                return
            }
            // HttpURLConnection returns -1 here when the server sends no length, and that value is
            // passed to reportProgress unchanged.
            val contentLength = connection!!.contentLength
            inputStream = connection!!.inputStream
            if(withWatermark){
                // The raw bytes go into a cache file named with the current time, because the
                // watermarked copy is written to a separate picture file later.
                file = File(context.externalCacheDir,  System.currentTimeMillis().toString() + fileExtension)
            }else{
                file = newPictureFile()
            }
            outputStream = FileOutputStream(file)
            val buffer = ByteArray(DEFAULT_BUFFER_SIZE)
            var read: Int = 0
            var progress = 0L
            while (true) {
                if(DownloadState.cancelled){
                    withContext(Dispatchers.Main) {
                        notifyCancelled(callback)
                    }
                    // download was stopped: drop the partial file
                    try {
                        file!!.delete()
                    } catch (ex: Exception) {
                    }
                    return
                }
                read = inputStream!!.read(buffer)
                if (read == -1) break
                progress += read
                // Progress is a running total: a 1000-byte body read as 400, 400 and 200 bytes
                // reports 400, 800 and 1000, and each report goes out before its chunk is written.
                withContext(Dispatchers.Main) {
                    reportProgress(callback, progress, contentLength)
                }
                outputStream.write(buffer, 0, read)
            }
            if(withWatermark){
                // The whole download is decoded into one Bitmap, and the result is then compressed
                // at quality 100 as PNG or JPEG, depending on fileExtension.
                val before: Bitmap = BitmapFactory.decodeFile(file!!.absolutePath)
                val processed = addWatermark(before, loadWatermark(context))
                val fileFinal = newPictureFile()
                FileOutputStream(fileFinal).use { out ->
                    if(fileExtension == ".png") processed.compress(Bitmap.CompressFormat.PNG, 100, out) else processed.compress(Bitmap.CompressFormat.JPEG, 100, out)
                    out.flush()
                }
                withContext(Dispatchers.Main) {
                    deliverWatermarked(callback, fileFinal)
                }
                // the raw download is no longer needed
                try {
                    file!!.delete()
                } catch (ex: Exception) {
                }
            }else{
                withContext(Dispatchers.Main) {
                    deliver(callback, file!!)
                }
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
            withContext(Dispatchers.Main) {
                notifyError(callback)
            }
        } finally {
            try {
                outputStream?.close()
                inputStream?.close()
            } catch (ex: IOException) {
            }
            connection?.disconnect()
        }
    }
}
