/*
 * Ad listener with no overrides; BannerAdListener installs it on a loaded banner so later events
 * do nothing.
 */
package app.ads;

import com.google.android.gms.ads.AdListener;

public final class NoOpAdListener extends AdListener {
}
