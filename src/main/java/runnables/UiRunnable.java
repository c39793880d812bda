package runnables;

import app.signs.ui.SignDownloadTask;

/**
 * Shows a sign-set download's progress on the main thread (kind 19): the task's percentage and
 * the "do not close" message in its progress dialog.
 */
public final class UiRunnable implements Runnable {
    public final SignDownloadTask task;
    public final int kind;

    public UiRunnable(SignDownloadTask task, int kind) {
        this.task = task;
        this.kind = kind;
    }

    @Override
    public void run() {
        // The dialog may already be closed; a failure here must not stop the download.
        try {
            task.progressDialog.setMessage("المرجوا عدم إغلاق هذه النافذة قبل ان يتم اتمام التحميل ");
            task.progressDialog.setProgress(task.progress);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
