/*
 * The coroutine body that loads today's free credit count: the blocking DAO read runs on the IO
 * dispatcher, and the result is written back in the calling context.
 */
package credits

import app.alledor.core.AppUtils
import com.developer.aiartgenerator.vm.FreeCreditViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/** Reads today's free credits into AppUtils.freeCredits. */
class CreditLoader(val viewModel: FreeCreditViewModel, completion: Continuation<*>?) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // FreeCreditDao asserts it is not on the main thread and may insert the day's starting
        // row, so it has to run on IO.
        val left = withContext(Dispatchers.IO) { viewModel.freeCreditDao.getCredits() }
        AppUtils.freeCredits.value = left
    }
}
