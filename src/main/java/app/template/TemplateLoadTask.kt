/*
 * Runs one load step: unless the job is cancelled, it cancels pending requests registered for a
 * matching cached request and posts a cleanup task. It then parses each template's stored state
 * into an AiTemplate and saves the list through a coroutine in the view model's scope. The
 * listener is notified right after that launch, without waiting for the save to finish.
 */
package app.template

import androidx.lifecycle.viewModelScope
import app.model.AiTemplate
import source.TemplateSource
import coroutines.Coroutines
import com.developer.aiartgenerator.db.vm.AiTemplateViewModel
import com.google.android.gms.internal.measurement.T_2
import loading.LoadContext
import listener.LoadListener
import tasks.CleanupTask
import config.ConfigHolder
import request.CachedRequest
import request.RequestRegistry
import tokens.Tokens
import save.SaveTemplatesBlock
import java.util.Locale

class TemplateLoadTask(
    val job: CachedRequest,
    val context: LoadContext
) : TaskStep {
    override fun run() {
        // A cancelled job returns here, so no cleanup is posted, nothing is saved and the listener
        // is not notified.
        if (job.cancelled.get()) return
        val ctx = context
        val state = job.context.config as ConfigHolder
        val queue = state.queue
        val key = RequestKey(state.dataStore, state.logger)
        val request = CachedRequest(queue, job.context, key)
        val registry = RequestRegistry.instance
        // The pending list is read and cancelled while the lock on registry.requests is held.
        synchronized(registry.requests) {
            val pending = registry.requests.get(request) as List<*>?
            if (pending != null && !pending.isEmpty()) {
                if (request.group.isShared()) {
                    // walk from newest to oldest, once per group
                    val seen = HashSet<Any?>()
                    // Going from newest to oldest, only the newest request of each group is
                    // cancelled: for groups A, B, A at indexes 0 to 2, indexes 2 and 1 are
                    // cancelled and index 0 is skipped.
                    for (index in pending.size - 1 downTo 0) {
                        val pendingRequest = pending[index] as CachedRequest
                        if (!seen.contains(pendingRequest.group)) {
                            seen.add(pendingRequest.group)
                            pendingRequest.cancel()
                        }
                    }
                } else {
                    (pending[0] as CachedRequest).cancel()
                }
            }
        }
        queue.post(CleanupTask(state, request, 28, false))
        val holder = job.context.source as T_2
        val existingTemplates = ArrayList<AiTemplate>()
        (ctx.source as TemplateSource).forEach { template ->
            val stateConfig = ctx.config as ConfigHolder
            val name = template.info.name
            stateConfig.select(name)
            val state = TemplateSource.lookup(template.id).state.value as String
            try {
                // The state needs at least three "&&&" parts. With fewer, arr[1] or arr[2] throws,
                // and the template is skipped after its stack trace is printed. Any parts after
                // the third are ignored.
                val arr = state.split("&&&")
                var name = arr[0]
                try {
                    // For example, "sUNSET" becomes "Sunset". An empty name makes substring(0, 1)
                    // throw.
                    name = name.substring(0, 1).uppercase(Locale.ROOT) +
                        name.substring(1).lowercase(Locale.ROOT)
                } catch (ex: Exception) {
                    // an empty name is kept as it is
                }
                val description = arr[1]
                val prompt = arr[2]

                existingTemplates.add(AiTemplate(name, description, prompt))
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
        val db = holder.o as AiTemplateViewModel
        // The save runs asynchronously, so onLoaded on the next line may run before the templates
        // are stored.
        Coroutines.launch(db.viewModelScope, null, SaveTemplatesBlock(db, existingTemplates, null), 3)
        (holder.p as LoadListener).onLoaded()
    }

    override fun toString(): String {
        val ctx = context
        val state = ctx.config as ConfigHolder
        return "${
            state.dataStore
        }: ${Tokens.random(5)}: ${(ctx.source as TemplateSource).state.summary(true)}"
    }
}
