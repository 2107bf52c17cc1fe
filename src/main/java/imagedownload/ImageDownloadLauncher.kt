package imagedownload

import ui.HostActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class ImageDownloadLauncher(val url: String, val useExternalCache: Boolean, val context: HostActivity, val callback: ProgressListener) {
    suspend operator fun invoke() {
        // Moves the blocking network and file work onto the IO dispatcher, so callers may invoke
        // this from the main thread.
        return withContext(Dispatchers.IO) {
            ImageDownloadCoroutine(url, useExternalCache, context, callback)()
        }
    }
}
