/*
 * Moves the image size lookup onto the IO dispatcher, which its blocking network call needs. It
 * also wraps that step in a class that can be used as a coroutine body.
 */
package app.generate

import com.developer.aiartgenerator.activities.GenerateActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

suspend fun imageSizeLaunchCoroutine(activity: GenerateActivity) {
    withContext(Dispatchers.IO) {
        imageSizeFetchCoroutine(activity)
    }
}

/** The same step as a coroutine body that Java code can launch. */
class ImageSizeLaunchCoroutine(val activity: GenerateActivity, completion: Continuation<*>?) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = imageSizeLaunchCoroutine(activity)
}
