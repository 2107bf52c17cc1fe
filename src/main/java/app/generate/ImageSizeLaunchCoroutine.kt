package app.generate

import com.developer.aiartgenerator.activities.GenerateActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Moves the fetch onto the IO dispatcher; its UI step switches back to Main.
 */
suspend fun imageSizeLaunchCoroutine(activity: GenerateActivity) {
    withContext(Dispatchers.IO) {
        imageSizeFetchCoroutine(activity)
    }
}
