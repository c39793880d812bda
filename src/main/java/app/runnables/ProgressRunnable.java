/*
 * Puts a download's progress on screen. Mode 0 hands the numbers to the offence download's
 * reportProgress with a start time of 0. Any other mode treats task as a series DownloadTask and
 * moves its dialog's bar.
 */
package app.runnables;

import app.quiz.DownloadTask;

/**
 * Shows a download's progress on the main thread: mode 0 an offence database download, mode 1 a
 * series download.
 */
public final class ProgressRunnable implements Runnable {

    public final Object task;
    public final long downloaded;
    public final int total;
    public final int mode;

    public ProgressRunnable(Object task, long downloaded, int total, int mode) {
        this.task = task;
        this.downloaded = downloaded;
        this.total = total;
        this.mode = mode;
    }

    @Override
    public void run() {
        if (mode == 0) {
            app.adapter.DownloadTask.reportProgress((app.adapter.DownloadTask) task, downloaded, total, 0L);
        } else {
            DownloadTask series = (DownloadTask) task;
            // Multiplying by 100f makes the division floating point, so 512 of 2048 bytes gives
            // 25.0, and the int cast below turns 37.9 into 37.
            series.progress = downloaded * 100f / total;
            series.progressDialog.setProgress((int) series.progress);
        }
    }
}
