package imagedownload;

/**
 * Receives a download's steps on the main thread. status 1 carries the percent, 2 a failure, 3
 * the saved file's path and 4 a stop.
 */
public interface ProgressListener {
    /**
     * imagePath is empty except with status 3, which reports progress 100.
     */
    void onProgress(String imagePath, int progress, int status);
}
