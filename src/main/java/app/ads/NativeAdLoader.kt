/*
 * Shows one preloaded native ad in a given frame, or else starts loading a new one, and does
 * neither when showing is not allowed or the user has purchased. A loaded ad waits in nativeAd
 * until the next showOrLoadAd call, which binds it through populateNativeAdView, hands it to
 * adListener and clears it. The same call then returns without starting a load, so loading resumes
 * on a later call. canLoadAd is cleared whenever a request starts, and the loader passes itself to
 * NativeAdLoadedListener and AdListenerAdapter.
 */
package app.ads

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.VideoOptions
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.google.android.gms.ads.nativead.NativeAdView

import androidx.appcompat.app.AppCompatActivity
import app.R
import app.alledor.core.AppPreferences
import app.alledor.core.NetworkChecker
import app.config.ProConfig
import app.listeners.NativeAdLoadedListener
import theme.AppTheme

class NativeAdLoader(
	val internetManager: NetworkChecker,
	val sharePreference: AppPreferences
) {

	@JvmField var nativeAd: NativeAd? = null
	@JvmField var adListener: AdLoaderListener? = null
	@JvmField var canLoadAd = true

	// Shows a preloaded native ad if one is waiting, otherwise starts loading a new one.
	fun showOrLoadAd(
		activity: AppCompatActivity,
		canShowAd: Boolean,
		adFrame: LinearLayout,
		layoutId: Int,
		adsId: String,
		buttonColor : AppTheme?
	) {
		if (canShowAd && !sharePreference.isPurchased()) {
			try {
				if (nativeAd != null) {
					val adView = LayoutInflater.from(activity)
						.inflate(layoutId, null) as NativeAdView
					try {
						if(adView.parent!=null){
							(adView.parent as ViewGroup).removeAllViews()
						}
					}catch (event: Exception) {}
					// Assets are bound before the view is attached, so the frame never shows an
					// unfilled layout.
					populateNativeAdView(nativeAd!!, adView,buttonColor)
					adFrame.visibility = View.VISIBLE
					try {
						// The frame holds at most one ad view, so an earlier ad is removed before
						// the new one is added.
						adFrame.removeAllViews()
					}catch (event: Exception) {}
					adFrame.addView(adView)
					adListener?.onNativeAdReady(nativeAd!!)
					// Clearing the reference means one loaded ad is shown once; returning here
					// keeps this call from also requesting another ad.
					nativeAd = null
					return
				}
			} catch (e: Exception) {
				// If showing fails, nativeAd keeps its value and this call starts no load.
				return
			}
		}
		try {
			if (canShowAd && !sharePreference.isPurchased() && nativeAd == null && internetManager.isConnected() && canLoadAd) {
				// The flag is cleared before the request is built, so repeated calls while a
				// request is pending start no second one.
				canLoadAd = false
				val builder = AdLoader.Builder(activity, adsId)
				builder.forNativeAd(NativeAdLoadedListener(this, activity))
				builder.withNativeAdOptions(
					NativeAdOptions.Builder().setVideoOptions(VideoOptions.Builder().build()).build()
				)
				builder.withAdListener(AdListenerAdapter(this))
				// loadAd returns at once, and its result arrives through the two listeners
				// registered above.
				builder.build()
					.loadAd(
						AdRequest.Builder().build()
					)
			}
		} catch (e: Exception) {
		}
	}

	companion object {
		fun populateNativeAdView(
			nativeAd: NativeAd, adView: NativeAdView,
			buttonColor : AppTheme?
		) {
			// Each asset view is registered on the NativeAdView before setNativeAd runs at the
			// end, which is when the SDK links the ad to those views.
			adView.headlineView = adView.findViewById(R.id.ad_headline)
			adView.bodyView = adView.findViewById(R.id.ad_body)
			val adCallToAction = adView.findViewById<View>(R.id.ad_call_to_action)
			var gd: GradientDrawable? = null
			try {
				gd = GradientDrawable()
				gd.shape = GradientDrawable.RECTANGLE
				gd.cornerRadii =
					floatArrayOf(8f, 8f, 8f, 8f, 8f, 8f, 8f, 8f)
				// If the hex value is "FF5722", parseColor receives "#FF5722". A value it cannot
				// parse makes it throw, gd becomes null and the button keeps its layout
				// background. The eight radii are x/y pairs for four corners.
				gd.setColor(Color.parseColor("#${ProConfig.buttonColorHex}"))
			}catch (event: Exception) {
				gd = null
			}
			if (gd != null){
				try {
					adCallToAction?.background = gd
				}catch (event: Exception) {}
			}
			adView.callToActionView = adCallToAction
			adView.iconView = adView.findViewById(R.id.ad_icon)
			(adView.headlineView as TextView).text = nativeAd.headline
			// buttonColor only recolours the headline and body text, never the call-to-action.
			if(buttonColor!=null){
				(adView.headlineView as TextView).setTextColor(buttonColor.getTextColor())
			}
			// A missing body, call-to-action or icon hides its view, so the layout collapses
			// around it.
			if (nativeAd.body == null) {
				adView.bodyView?.visibility = View.GONE
			} else {
				adView.bodyView?.visibility = View.VISIBLE
				(adView.bodyView as TextView).text = nativeAd.body
				if(buttonColor!=null){
					(adView.bodyView as TextView).setTextColor(buttonColor.getTextColor())
				}
			}
			if (nativeAd.callToAction == null) {
				adView.callToActionView?.visibility = View.GONE
			} else {
				adView.callToActionView?.visibility = View.VISIBLE
				(adView.callToActionView as TextView).text = nativeAd.callToAction
			}
			if (nativeAd.icon == null) {
				adView.iconView?.visibility = View.GONE
			} else {
				(adView.iconView as ImageView).setImageDrawable(
					nativeAd.icon!!.drawable
				)
				adView.iconView?.visibility = View.VISIBLE
			}
			val mediaAv = adView.findViewById<MediaView>(R.id.ad_media)
			// The layout may omit a media view, and then none is registered.
			if(mediaAv != null) {
				adView.mediaView = mediaAv
				adView.mediaView?.setOnHierarchyChangeListener(MediaHierarchyListener())
			}
			// Video lifecycle callbacks are attached only when the ad carries video
			val mediaContent = nativeAd.mediaContent
			// mediaContent and videoController are both checked before use.
			if (mediaContent != null) {
				val vc = mediaContent.videoController
				if (vc != null) {
					val hasVideoController = vc.hasVideoContent()
					if (hasVideoController) {
						vc.videoLifecycleCallbacks = NativeVideoCallbacks()
					}
				}
			}
			// This must stay last so that every view set above is registered.
			adView.setNativeAd(nativeAd)
		}
	}

}
