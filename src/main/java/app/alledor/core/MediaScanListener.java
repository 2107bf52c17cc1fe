/*
 * Completion listener for media scans that ignores each result; AppUtils.scanMediaFiles creates
 * one per call.
 */
package app.alledor.core;

import android.media.MediaScannerConnection;
import android.net.Uri;

public final class MediaScanListener implements MediaScannerConnection.OnScanCompletedListener {

    @Override
    public final void onScanCompleted(String path, Uri uri) {
    }

}
