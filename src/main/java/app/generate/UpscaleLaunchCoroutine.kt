package app.generate

import com.developer.aiartgenerator.activities.UpscaleImageActivity
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun upscaleLaunchCoroutine(activity: UpscaleImageActivity) {
    withContext(Dispatchers.IO) {
        try {
            val httpsURLConnection =
                URL(activity.videoUrl).openConnection() as HttpURLConnection
            // Content-Length is -1 when the server does not send it, and that value is passed on
            // unchanged.
            val contentLength = httpsURLConnection.contentLength
            httpsURLConnection.disconnect()
            // Any failure, including a malformed videoUrl, skips the status call entirely.
            withContext(Dispatchers.Main) {
                upscaleStatusCoroutine(activity, contentLength)
            }
        } catch (unused: Exception) {
        }
    }
}
