/*
 * Writes a list of templates through the template DAO. CoroutinesRoom.execute with inTransaction
 * true runs the callable as one database transaction and suspends this coroutine until it commits
 * or throws.
 */
package save

import androidx.room.CoroutinesRoom
import app.aiimage.db.TaskCallable
import app.model.AiTemplate
import com.developer.aiartgenerator.db.vm.AiTemplateViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Stores fetched templates in one transaction. */
class SaveTemplatesBlock(val viewModel: AiTemplateViewModel, val templates: ArrayList<AiTemplate>, completion: Continuation<*>?) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val dao = viewModel.aiTemplateDao
        CoroutinesRoom.execute(dao.database, true, TaskCallable(dao, 1, templates))
    }
}
