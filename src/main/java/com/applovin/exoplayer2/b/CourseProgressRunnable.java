package com.applovin.exoplayer2.b;

import app.adapter.DownloadTask;

/**
 * Shows a course download's progress on the main thread (an app class that R8 placed in this
 * package).
 */
public final class CourseProgressRunnable implements Runnable {

    public final DownloadTask task;
    public final long downloaded;
    public final int total;
    public final long startTime;

    public CourseProgressRunnable(DownloadTask task, long downloaded, int total, long startTime) {
        this.task = task;
        this.downloaded = downloaded;
        this.total = total;
        this.startTime = startTime;
    }

    @Override
    public void run() {
        DownloadTask.reportProgress(task, downloaded, total, startTime);
    }
}
