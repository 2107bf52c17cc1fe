package app.generate

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.viewModelScope
import com.developer.aiartgenerator.R
import com.developer.aiartgenerator.activities.GenerateActivity
import com.developer.aiartgenerator.vm.AiDataViewModel
import kotlinx.coroutines.launch

class DetectionResultHolder(
    private val activity: GenerateActivity,
    private val image: Drawable
) : Function3<Boolean, Float, Bitmap, Unit> {
    override fun invoke(isNSFW: Boolean, score: Float, diffBitmap: Bitmap) {
        // A flagged result shows the error, updates the stored data, logs the prompt and returns
        // before the image is shown.
        if (isNSFW) {
            val string = activity.getString(R.string.bad_word_found)
            activity.showErrorDialog(string)
            val value = activity.viewModel.value as AiDataViewModel
            // Read into a local before launch, so the coroutine uses this instance even if
            // aiImageData is replaced later.
            val imageData = activity.aiImageData
            value.viewModelScope.launch {
                aiDataUpdateCoroutine(value, imageData)
            }
            o4.d_2.a().b().a("badWordFromApp").b()
                .c(activity.aiImageData.prompt)
            return
        }
        val binding = activity.binding
        if (!activity.prefs.isPremium() && N3.a_2.L) {
            val imageView = binding.arrowIcon
            val imageData = activity.aiImageData
            val dimensionRatio = imageData.ratio.value
            val layoutParams = imageView.layoutParams
            val params = layoutParams as ConstraintLayout.LayoutParams
            // The same ratio is set on the layout params here and again through the constraint set
            // below, so both agree.
            params.B = dimensionRatio
            imageView.layoutParams = params
            val constraintSet = z.m_2()
            constraintSet.b(activity.binding.constraintRoot)
            constraintSet.e(imageView.id).d.v = dimensionRatio
            val root = activity.binding.constraintRoot
            constraintSet.a(root)
            root.setConstraintSet(null)
            root.requestLayout()
            binding.overflowIcon.visibility = View.VISIBLE
            binding.shareIcon.visibility = View.VISIBLE
        }
        // Reached for every result that is not flagged, whether or not the premium block above
        // ran.
        binding.arrowIcon.setImageDrawable(image)
        binding.errorLayout.visibility = View.VISIBLE
        binding.contentLayout.visibility = View.GONE
        binding.loadingAnimation.d()
        binding.emptyText.visibility = View.GONE
        // The key defaults to true, so the dialog is scheduled 2000 ms later until the preference
        // is stored as false.
        if (activity.prefs.sharedPreferences.getBoolean("isShowRateUsDialog", true)) {
            activity.handler.postDelayed(GenerateTickerRunnable(activity, 2), 2000L)
        }
    }
}
