package worker

import androidx.room.CoroutinesRoom
import app.aiimage.db.ImageWriteTask
import app.model.AiImageRequest
import com.developer.aiartgenerator.vm.AiDataViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/** Stores a new result as a picture row and hands the row id to onStored on the main thread. */
class GenerateCoroutine(completion: Continuation<*>?, val onStored: (Any?) -> Any?, val item: AiImageRequest, val viewModel: AiDataViewModel) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val dao = viewModel.aiImageDataDao
        // ImageWriteTask runs inside a Room transaction; what it returns is the stored row's id.
        val rowId = CoroutinesRoom.execute(dao.database, true, ImageWriteTask(dao, item, 0))
        // onStored is called on the main thread, and only after the write has finished.
        withContext(Dispatchers.Main) { onStored(rowId) }
    }
}
