/*
 * The DAO call runs on the IO dispatcher, and its returned count is then written on the caller's
 * dispatcher, so observers of freeCredits see the new count only after the database call returns.
 */
package work

import app.alledor.core.AppUtils
import com.developer.aiartgenerator.vm.FreeCreditViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/** Spends one of today's free credits; the credits left go to AppUtils.freeCredits. */
class FreeCreditCoroutine(val viewModel: FreeCreditViewModel, completion: Continuation<*>?) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val left = withContext(Dispatchers.IO) { viewModel.freeCreditDao.consumeCredit() }
        AppUtils.freeCredits.value = left
    }
}
