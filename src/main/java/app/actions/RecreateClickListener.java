/*
 * Recreates the stored activity when a view is clicked; mode chooses whether a failure is caught.
 */
package app.actions;

import android.app.Activity;
import android.view.View;

public final class RecreateClickListener implements View.OnClickListener {

    public final int mode;
    public final Activity activity;

    public RecreateClickListener(Activity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Activity activity = this.activity;
        switch (this.mode) {
            // Mode 0 prints any exception from recreate; every other mode lets it propagate to the
            // click dispatch.
            case 0:
                try {
                    activity.recreate();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            default:
                activity.recreate();
                break;
        }
    }
}
