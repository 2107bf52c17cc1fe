package templates

import androidx.room.CoroutinesRoom
import collectors.CollectorHandler
import com.developer.aiartgenerator.db.vm.AiTemplateViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Hands the stored templates to the handler now and after every change of their table. */
class TemplateCollector(val handler: CollectorHandler, val viewModel: AiTemplateViewModel, completion: Continuation<*>?) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val dao = viewModel.aiTemplateDao
        // false means no transaction. The flow runs getTemplates again after each change to
        // AiITemplate, and collect suspends until the scope is cancelled.
        CoroutinesRoom.createFlow(dao.database, false, arrayOf("AiITemplate")) { dao.getTemplates() }
            .collect { handler.invoke(it) }
    }
}
