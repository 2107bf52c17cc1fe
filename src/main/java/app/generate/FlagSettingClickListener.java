package app.generate;

import android.view.View;

import imagedownload.DownloadState;

/**
 * Stops the running download. Every kind sets the same shared static flag.
 */
public final class FlagSettingClickListener implements View.OnClickListener {

    public final int kind;

    public FlagSettingClickListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        // Both branches are the same. Any kind sets the flag.
        switch (this.kind) {
            case 0:
                DownloadState.cancelled = true;
                return;
            default:
                DownloadState.cancelled = true;
                return;
        }
    }
}
