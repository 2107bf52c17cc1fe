/*
 * Keeps the preview screen in step with the list once scrolling stops. It stores the first visible
 * position in the shared IntRef and chooses which of the two icons show for the first, last and
 * middle items. It then asks the activity to refresh its current image. Any exception, such as a
 * failed cast or an out-of-range index, is swallowed.
 */
package app.generate

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.gallery.ui.ImageListAdapter
import app.ui.binding.ListLayoutBinding
import com.developer.aiartgenerator.activities.ImagePreviewActivity
import java.io.File
import kotlin.jvm.internal.Ref

class PreviewScrollListener(
    private val positionRef: Ref.IntRef,
    private val viewHolder: ListLayoutBinding,
    private val adapter: ImageListAdapter,
    private val activity: ImagePreviewActivity,
) : RecyclerView.OnScrollListener() {

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        // State 0 is RecyclerView.SCROLL_STATE_IDLE, so work happens only when a scroll settles.
        if (newState != 0) {
            return
        }
        try {
            val layoutManager: RecyclerView.LayoutManager? = recyclerView.layoutManager
            val firstVisibleItemPosition =
                (layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
            // Written before the icon and image steps, so holders of the ref see the new index
            // even if those steps throw.
            positionRef.element = firstVisibleItemPosition
            try {
                // With a single item, position 0 takes this branch, so the last-item branch is
                // never reached.
                if (firstVisibleItemPosition == 0) {
                    viewHolder.rightIcon.visibility = View.GONE
                    viewHolder.centerIcon.visibility = View.VISIBLE
                } else if (firstVisibleItemPosition == adapter.currentList.size - 1) {
                    viewHolder.rightIcon.visibility = View.VISIBLE
                    viewHolder.centerIcon.visibility = View.GONE
                } else {
                    viewHolder.rightIcon.visibility = View.VISIBLE
                    viewHolder.centerIcon.visibility = View.VISIBLE
                }
                // A position of -1 or one past the list throws here, and updateCurrentImage is
                // skipped.
                val file = adapter.currentList[positionRef.element] as File
                ImagePreviewActivity.imageFiles
                activity.updateCurrentImage()
            } catch (unused2: Exception) {
            }
        } catch (unused3: Exception) {
        }
    }
}
