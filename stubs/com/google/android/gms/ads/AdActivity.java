// Stand-in for the Google Mobile Ads SDK (AdMob; not served here): plain ads that load and close.
package com.google.android.gms.ads;

/** The SDK's full-screen activity; the app only tests for it. */
public class AdActivity extends android.app.Activity {
}
