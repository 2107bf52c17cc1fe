/*
 * Acts as a suspend lambda that runs in a CoroutineScope: invoking it switches to Dispatchers.IO
 * and runs one ImageDownloadCoroutine there, so the network and file work stays off the caller's
 * thread.
 */
package imagedownload

import androidx.appcompat.app.AppCompatActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

class ImageDownloadLauncher(val url: String, val withWatermark: Boolean, val context: AppCompatActivity, val callback: ProgressListener, completion: Continuation<*>?) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        return withContext(Dispatchers.IO) {
            ImageDownloadCoroutine(url, withWatermark, context, callback)()
        }
    }
}
