package download;

import android.view.View;
import android.widget.Toast;

/**
 * The notice shown when a download is asked for while another one is still running.
 */
public final class DownloadHelper {
    public final View view;

    public DownloadHelper(View view) {
        this.view = view;
    }

    public static DownloadHelper from(View view) {
        return new DownloadHelper(view);
    }

    public void start() {
        Toast.makeText(view.getContext(), "جاري تحميل ملف آخر، المرجوا الانتظار حتى ينتهي", Toast.LENGTH_SHORT).show();
    }
}
