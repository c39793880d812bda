package dispatch;

import androidx.recyclerview.widget.RecyclerView;

import app.json.JsonDownloadTask;

/**
 * A posted step: kind 1 shows a JSON download's progress, kind 2 lays a carousel out again.
 */
public final class DispatchRunnable implements Runnable {

    public final Object target;
    public final int kind;

    public DispatchRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 1) {
            JsonDownloadTask.updateProgress((JsonDownloadTask) target);
        } else {
            ((RecyclerView.LayoutManager) target).requestLayout();
        }
    }
}
