// Stand-in for the Google Mobile Ads SDK (AdMob; not served here): the adapter whose extras a request carries.
package com.google.ads.mediation.admob;

public final class AdMobAdapter {
}
