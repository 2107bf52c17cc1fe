/*
 * Handles the result of a check on a generated image: it either rejects the image or puts it on
 * screen. A flagged result shows an error dialog, starts deletion of the image data in the view
 * model's scope, records the prompt in the database and returns. Otherwise, for users who have not
 * purchased and when watermarking is on, it fits the result view to the image's ratio and shows
 * the watermark controls. It then swaps the loading views for the result and may schedule a rate
 * prompt.
 */
package app.generate

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.lifecycle.viewModelScope
import app.jobs.DeleteImageCoroutine
import com.developer.aiartgenerator.R
import com.developer.aiartgenerator.activities.GenerateActivity
import com.developer.aiartgenerator.vm.AiDataViewModel
import com.google.firebase.database.FirebaseDatabase
import config.AdConfig
import kotlinx.coroutines.launch

class DetectionResultHolder(
    private val activity: GenerateActivity,
    private val image: Drawable
) : Function3<Boolean, Float, Bitmap, Unit> {
    override fun invoke(isNSFW: Boolean, score: Float, diffBitmap: Bitmap) {
        if (isNSFW) {
            val string = activity.getString(R.string.bad_word_found)
            activity.showErrorDialog(string)
            val value = activity.aiDataViewModel.value as AiDataViewModel
            val imageData = activity.aiImageData
            // The deletion is launched, not awaited, so the database write below does not wait for
            // it.
            value.viewModelScope.launch(block = DeleteImageCoroutine(value, imageData, null))
            // push() makes a new child key on each call, so each flagged prompt is kept as its own
            // entry rather than overwriting the last one.
            FirebaseDatabase.getInstance().getReference().child("badWordFromApp").push()
                .setValue(activity.aiImageData.prompt)
            return
        }
        val binding = activity.binding
        if (!activity.appSharedPreferences.isPurchased() && AdConfig.watermarkEnabled) {
            val imageView = binding.resultImage
            val imageData = activity.aiImageData
            val dimensionRatio = imageData.ratio.label
            val layoutParams = imageView.layoutParams
            val params = layoutParams as ConstraintLayout.LayoutParams
            params.dimensionRatio = dimensionRatio
            imageView.layoutParams = params
            val constraintSet = ConstraintSet()
            // The ratio is set both on the layout params and through a set cloned from the root.
            // Applying the set gives every child the cloned constraints plus the new ratio.
            constraintSet.clone(activity.binding.constraintRoot)
            constraintSet.setDimensionRatio(imageView.id, dimensionRatio)
            val root = activity.binding.constraintRoot
            constraintSet.applyTo(root)
            root.setConstraintSet(null)
            root.requestLayout()
            binding.watermarkView.visibility = View.VISIBLE
            binding.removeWatermarkButton.visibility = View.VISIBLE
        }
        binding.resultImage.setImageDrawable(image)
        binding.resultContainer.visibility = View.VISIBLE
        binding.loadingLayout.visibility = View.GONE
        binding.loadingAnimation.cancelAnimation()
        binding.loadingText.visibility = View.GONE
        // The key defaults to true, so the prompt is scheduled until something stores false; it
        // runs 2000 ms later on the activity's handler.
        if (activity.appSharedPreferences.preferences.getBoolean("isShowRateUsDialog", true)) {
            activity.getHandler().postDelayed(GenerateTickerRunnable(activity, 2), 2000L)
        }
    }
}
