package app.generate

import com.developer.aiartgenerator.activities.GenerateActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Runs the save on the IO dispatcher; its UI steps switch to Main themselves.
 */
suspend fun saveBitmapLaunchCoroutine(activity: GenerateActivity) {
    withContext(Dispatchers.IO) {
        saveBitmapCoroutine(activity)
    }
}
