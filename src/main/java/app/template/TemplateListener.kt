/*
 * Turns a Firebase snapshot's children into AiTemplate objects and starts saving them through the
 * view model's scope. Each child's text is split on "&&&". The first part is capitalised, and the
 * first three parts become the template.
 */
package app.template

import androidx.lifecycle.viewModelScope
import app.model.AiTemplate
import com.developer.aiartgenerator.db.vm.AiTemplateViewModel
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.ValueEventListener
import kotlinx.coroutines.launch
import save.SaveTemplatesBlock
import java.util.Locale

/**
 * Reads the database's templates once: each child's value is "prompt&&&style&&&imageLink". They
 * are stored, then onLoaded runs.
 */
class TemplateListener(val db: AiTemplateViewModel, val onLoaded: () -> Any?) : ValueEventListener {
    override fun onDataChange(snapshot: DataSnapshot) {
        val existingTemplates = ArrayList<AiTemplate>()
        snapshot.children.forEach { template ->
            val state = template.getValue() as String
            try {
                // A value with fewer than three parts throws on arr[1] or arr[2]. The outer catch
                // logs it, so only that child is skipped.
                val arr = state.split("&&&")
                var name = arr[0]
                try {
                    // For example "SUNSET city" becomes "Sunset city", and a single letter "a"
                    // becomes "A".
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
        // launch returns without waiting for the save, so onLoaded is called while the rows may
        // still be being written.
        db.viewModelScope.launch(block = SaveTemplatesBlock(db, existingTemplates, null))
        onLoaded()
    }

    override fun onCancelled(error: DatabaseError) {
    }
}
