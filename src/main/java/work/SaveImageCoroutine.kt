/*
 * Runs one prepared Room statement, with the saved path and the source url bound to it, inside a
 * write transaction on the database of the view model's aiImageDataDao, as the body of a
 * coroutine.
 */
package work

import androidx.room.CoroutinesRoom
import com.developer.aiartgenerator.vm.AiDataViewModel
import kotlinx.coroutines.CoroutineScope
import java.util.concurrent.Callable
import kotlin.coroutines.Continuation

/** Keeps the local path of a picture saved from url on its row. */
class SaveImageCoroutine(val viewModel: AiDataViewModel, val url: String, val path: String, completion: Continuation<*>?) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val dao = viewModel.aiImageDataDao
        // The true flag makes Room run the Callable as a transaction on its own dispatcher, and
        // the suspend call returns once the statement has finished.
        CoroutinesRoom.execute(dao.database, true, Callable {
            val statement = dao.deleteByIdStatement.acquire()
            // Placeholder 1 takes the path and placeholder 2 the url; the statement's SQL decides
            // which columns they match or set.
            statement.bindString(1, path)
            statement.bindString(2, url)
            try {
                dao.database.beginTransaction()
                try {
                    statement.executeUpdateDelete()
                    // If success is not marked, endTransaction rolls the change back.
                    dao.database.setTransactionSuccessful()
                } finally {
                    dao.database.endTransaction()
                }
            } finally {
                // Because the release is in the outer finally, the statement goes back to the dao
                // even when the update throws, so a later acquire can use it again.
                dao.deleteByIdStatement.release(statement)
            }
        })
    }
}
