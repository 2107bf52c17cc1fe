// Stand-in for the Google Mobile Ads SDK (AdMob; not served here): plain ads that load and close.
package com.google.android.gms.ads;

public interface MediaContent {
    VideoController getVideoController();
}
