package app.ads;

import com.google.android.gms.ads.VideoController;

/**
 * Follows the video of a native ad; the app does nothing when it plays or ends.
 */
public final class NativeVideoCallbacks extends VideoController.VideoLifecycleCallbacks {
}
