/*
 * Click handler for the preview list's arrows. It smooth-scrolls the list one item back or forward
 * from the first visible item, with the direction fixed when the listener is built. Exceptions
 * from the scroll are ignored.
 */
package app.generate

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.binding.ListLayoutBinding
import com.developer.aiartgenerator.activities.ImagePreviewActivity

class PreviewNavigationListener(
    private val viewHolder: ListLayoutBinding,
    private val direction: Int,
) : View.OnClickListener {

    override fun onClick(view: View?) {
        val recyclerView = viewHolder.recyclerView
        // A direction of 0 passes one less than findFirstVisibleItemPosition() to smoothScrollToPosition; any other value passes one more.
        if (direction == 0) {
            ImagePreviewActivity.imageFiles
            try {
                // Example: with item 3 first visible, this scrolls to item 2. A layout manager
                // that is not a LinearLayoutManager throws here, and the list stays where it is.
                recyclerView.smoothScrollToPosition((recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition() - 1)
            } catch (unused: Exception) {
            }
        } else {
            ImagePreviewActivity.imageFiles
            try {
                recyclerView.smoothScrollToPosition((recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition() + 1)
            } catch (unused2: Exception) {
            }
        }
    }
}
