package templates

import com.developer.aiartgenerator.db.vm.AiTemplateViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/** Reads the stored templates off the main thread and hands them to onLoaded. */
class TemplateLoader(val viewModel: AiTemplateViewModel, val onLoaded: (Any?) -> Any?, completion: Continuation<*>?) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val templates = withContext(Dispatchers.IO) { viewModel.aiTemplateDao.getTemplates() }
        // This runs back on the caller's dispatcher once withContext returns, so onLoaded may
        // touch views when it was launched from the main thread.
        onLoaded(templates)
    }
}
