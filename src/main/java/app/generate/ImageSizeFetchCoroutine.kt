/*
 * Finds the current image in the activity's history by its link. If that entry has no stored
 * notes, it reads the Content-Length of the link and stores the size, formatted, in the entry's
 * notes. The entry is then shown on the main thread. Any exception ends the work with nothing
 * shown. The connection blocks, so imageSizeLaunchCoroutine runs this on the IO dispatcher.
 */
package app.generate

import com.developer.aiartgenerator.activities.GenerateActivity
import app.alledor.core.AppUtils
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun imageSizeFetchCoroutine(activity: GenerateActivity) {
    try {
        // The index of the first entry whose link equals the current one; -1 when none matches,
        // and then nothing is shown.
        val iterator = activity.aiImageHistory.iterator()
        var index = 0
        val foundIndex: Int
        while (true) {
            if (!iterator.hasNext()) {
                foundIndex = -1
                break
            }
            if (iterator.next().imageLink == activity.aiImageData.imageLink) {
                foundIndex = index
                break
            }
            index++
        }
        if (foundIndex != -1) {
            val historyItem = activity.aiImageHistory[foundIndex]
            // Non-empty notes count as a known size, so each entry is fetched at most once.
            if (historyItem.notes.isEmpty()) {
                val imageLink: String = activity.aiImageData.imageLink
                val httpsURLConnection: HttpURLConnection = URL(imageLink).openConnection() as HttpURLConnection
                // -1 when Content-Length is absent; nothing is cached then, so a later visit asks
                // again.
                val contentLength: Int = httpsURLConnection.contentLength
                httpsURLConnection.disconnect()
                val formatFileSize: String =
                    AppUtils.formatFileSize(contentLength.toLong())
                if (contentLength >= 0) historyItem.notes = formatFileSize
            }
            // Runs even when the size stayed unknown, showing whatever notes the entry holds.
            withContext(Dispatchers.Main) {
                showImageSize(activity, historyItem)
            }
        }
    } catch (unused: Exception) {
    }
}
