package imagedownload;

/**
 * The one stop flag of the running download: cleared before a download starts, set by its cancel
 * button and when its screen closes.
 */
public final class DownloadState {
    /**
     * volatile makes a cancel set from the main thread visible to the download.
     */
    public static volatile boolean cancelled;
}
