/*
 * Fills items with the saved picture files on the IO dispatcher, then hands the list to
 * AdapterUpdateContinuation on the main thread, where views may be touched.
 */
package app.screens

import app.alledor.core.AppUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import kotlin.coroutines.Continuation

/** Lists the saved pictures off the main thread, then shows them through AdapterUpdateContinuation. */
class GalleryLoadContinuation(completion: Continuation<*>?, val fragment: GalleryFragment, val items: ArrayList<File>) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        withContext(Dispatchers.IO) {
            // listFiles gives null when the folder is missing or unreadable, and then nothing is
            // added. Otherwise plain files are appended, oldest first by modification time.
            AppUtils.getArtImagesDir().listFiles()?.filter { it.isFile }?.sortedBy { it.lastModified() }?.let { items.addAll(it) }
        }
        withContext(Dispatchers.Main) {
            AdapterUpdateContinuation(null, fragment, items).run()
        }
    }
}
