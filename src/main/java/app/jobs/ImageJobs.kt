package app.jobs

import androidx.room.CoroutinesRoom
import app.aiimage.db.DeleteByIdTask
import app.aiimage.db.ImageWriteTask
import app.aiimage.db.TaskCallable
import app.model.AiImageRequest
import com.developer.aiartgenerator.vm.AiDataViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

// The picture table's writes, each run on Room's write executor; the list screens follow through their
// observed queries.

/** Stores a changed favourite flag (isFav) of a picture row. */
class SelectionUpdateCoroutine(val viewModel: AiDataViewModel, val item: AiImageRequest, completion: Continuation<*>?) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val dao = viewModel.aiImageDataDao
        // true runs the write inside a Room transaction, and this call suspends until it is done.
        CoroutinesRoom.execute(dao.database, true, ImageWriteTask(dao, item, 1))
    }
}

/** Removes a picture row: a deleted history entry, or a result the labeller flagged. */
class DeleteImageCoroutine(val viewModel: AiDataViewModel, val item: AiImageRequest, completion: Continuation<*>?) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val dao = viewModel.aiImageDataDao
        CoroutinesRoom.execute(dao.database, true, DeleteByIdTask(0, item.rowId, dao))
    }
}

/** Removes the row of a saved picture whose file was deleted. */
class PathDeleteCoroutine(val viewModel: AiDataViewModel, val path: String, completion: Continuation<*>?) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val dao = viewModel.aiImageDataDao
        CoroutinesRoom.execute(dao.database, true, TaskCallable(dao, 0, path))
    }
}
