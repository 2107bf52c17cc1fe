package app.generate

import com.developer.aiartgenerator.activities.UpscaleImageActivity
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

suspend fun upscaleLaunchCoroutine(activity: UpscaleImageActivity) {
    withContext(Dispatchers.IO) {
        try {
            val httpsURLConnection =
                URL(activity.resultUrl).openConnection() as HttpURLConnection
            // Content-Length is -1 when the server does not send it, and that value is passed on
            // unchanged.
            val contentLength = httpsURLConnection.contentLength
            httpsURLConnection.disconnect()
            // Any failure, including a malformed resultUrl, skips the status call entirely.
            withContext(Dispatchers.Main) {
                showUpscaleSize(activity, contentLength)
            }
        } catch (unused: Exception) {
        }
    }
}

/** The same step as a coroutine body that Java code can launch. */
class UpscaleLaunchCoroutine(val activity: UpscaleImageActivity, completion: Continuation<*>?) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = upscaleLaunchCoroutine(activity)
}
