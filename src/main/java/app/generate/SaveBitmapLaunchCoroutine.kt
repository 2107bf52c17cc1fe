/*
 * Moves the save step onto the IO dispatcher, which its blocking download and file write need. It
 * also wraps that step in a class that can be used as a coroutine body.
 */
package app.generate

import com.developer.aiartgenerator.activities.GenerateActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

suspend fun saveBitmapLaunchCoroutine(activity: GenerateActivity) {
    withContext(Dispatchers.IO) {
        saveBitmapCoroutine(activity)
    }
}

/** The same step as a coroutine body that Java code can launch. */
class SaveBitmapLaunchCoroutine(val activity: GenerateActivity, completion: Continuation<*>?) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = saveBitmapLaunchCoroutine(activity)
}
