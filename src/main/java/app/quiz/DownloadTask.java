/*
 * Downloads one quiz database file on a background thread and reports progress in a horizontal
 * dialog. onPreExecute shows the dialog. doInBackground streams the URL passed to execute, in
 * 1024-byte chunks, into the path CalendarItemStyle gives for quizName; after each chunk it
 * publishes a percentage to onProgressUpdate and posts a ProgressRunnable to the UI thread. On a
 * file, URL or I/O error it deletes the partial file and closes whatever streams were opened.
 * onPostExecute then uses the progress field to choose between refreshing the list row and
 * deleting the file, shows a toast, clears the activity's dialog flag and dismisses the dialog.
 */
package app.quiz;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.widget.Toast;

import app.runnables.ProgressRunnable;
import app.version.CalendarItemStyle;
import com.valvalia.codeskenitra2020.quiz.Quiz_listActivity;

import java.io.BufferedInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;

/**
 * The streams and dialog are fields so that the catch blocks and the later UI callbacks can reach
 * objects created in doInBackground and onPreExecute.
 */
public final class DownloadTask extends AsyncTask {
    public BufferedInputStream input;
    public FileOutputStream output;
    /**
     * Compared with 70 in onPostExecute to decide success; no method of this class assigns it, so
     * its value comes from other code that holds this task.
     */
    public float progress;
    public ProgressDialog progressDialog;
    public final DecodeState2 adapter;
    public final String quizName;
    public final Long totalSize;
    public final Context context;
    public final int position;
    public final SharedPreferences prefs;
    public final SharedPreferences.Editor editor;

    public DownloadTask(DecodeState2 adapter, Quiz_listActivity context, SharedPreferences preferences, String quizName, Long size, int index) {
        super();
        this.adapter = adapter;
        this.quizName = quizName;
        this.totalSize = size;
        this.context = context;
        this.position = index;
        this.prefs = preferences;
        this.editor = preferences.edit();
    }

    // Lets other classes publish progress for the given task.
    public static void publish(DownloadTask task, Object[] values) {
        // Callers must pass an Integer[] with at least one element, because onProgressUpdate casts
        // the array and reads index 0.
        task.publishProgress(values);
    }

    @Override
    public final Object doInBackground(Object[] params) {
        // execute must be given String arguments, and only the first one is used as the download
        // URL.
        String[] url = (String[]) params;
        SharedPreferences prefs = this.prefs;
        String quizName = this.quizName;
        Context context = this.context;
        DecodeState2 adapter = this.adapter;
        System.currentTimeMillis();
        long download = 0;
        InputStream inputStream;
        OutputStream outputStream;
        try {
            URL u = new URL(url[0]);
            URLConnection connection = null;
            try {
                connection = u.openConnection();
            } catch (IOException e2) {
                e2.printStackTrace();
            }
            connection.connect();
            // The expected size comes from the constructor, not from the connection. The check
            // passes only when it fits in an int; otherwise an ArithmeticException is thrown, and
            // none of the catch clauses below handle it.
            long size = this.totalSize;
            if (size == ((long) ((int) size))) {
                int total = (int) size;
                adapter.activity.config.getClass();
                String path = CalendarItemStyle.getDatabaseFilePath(context, prefs, quizName);
                this.input = new BufferedInputStream(u.openStream());
                this.output = new FileOutputStream(path);
                byte[] data = new byte[1024];
                while (true) {
                    int count = this.input.read(data);
                    if (count == -1) {
                        break;
                    }
                    download += count;
                    // The percentage is computed in long arithmetic before narrowing. With a total
                    // of 2048, the first 1024-byte chunk gives 100*1024/2048 = 50.
                    publishProgress(new Integer[]{Integer.valueOf((int) ((100 * download) / ((long) total)))});
                    this.output.write(data, 0, count);
                    // After each chunk is written, the UI-thread runnable gets this task plus the
                    // running byte count and the total.
                    adapter.activity.runOnUiThread(new ProgressRunnable(this, download, total, 1));
                }
                // Flushing and closing before returning null means the file is complete by the
                // time onPostExecute runs.
                this.output.flush();
                this.output.close();
                this.input.close();
                return null;
            }
            throw new ArithmeticException();
        } catch (FileNotFoundException e) {
            try {
                adapter.activity.config.getClass();
                CalendarItemStyle.deleteDatabaseFile(context, prefs, quizName);
            } catch (Exception e2) {
                e2.printStackTrace();
            }
            try {
                inputStream = this.input;
                if (inputStream != null) {
                    inputStream.close();
                }
                outputStream = this.output;
                if (outputStream != null) {
                    outputStream.close();
                }
            } catch (IOException e3) {
                e3.printStackTrace();
            }
            e.printStackTrace();
            return null;
        } catch (MalformedURLException malformed) {
            try {
                adapter.activity.config.getClass();
                CalendarItemStyle.deleteDatabaseFile(context, prefs, quizName);
            } catch (Exception e4) {
                e4.printStackTrace();
            }
            try {
                inputStream = this.input;
                if (inputStream != null) {
                    inputStream.close();
                }
                outputStream = this.output;
                if (outputStream != null) {
                    outputStream.close();
                }
            } catch (IOException e5) {
                e5.printStackTrace();
            }
            malformed.printStackTrace();
            return null;
        } catch (IOException ioError) {
            try {
                adapter.activity.config.getClass();
                CalendarItemStyle.deleteDatabaseFile(context, prefs, quizName);
            } catch (Exception e6) {
                e6.printStackTrace();
            }
            try {
                inputStream = this.input;
                if (inputStream != null) {
                    inputStream.close();
                }
                outputStream = this.output;
                if (outputStream != null) {
                    outputStream.close();
                }
            } catch (IOException e7) {
                e7.printStackTrace();
            }
            ioError.printStackTrace();
            return null;
        }
    }

    @Override
    public final void onPostExecute(Object result) {
        super.onPostExecute((String) result);
        // A value above 70 counts as success, and the adapter row at position minus one is
        // refreshed (position 4 refreshes row 3). Otherwise the downloaded file is deleted.
        if (this.progress > 70.0f) {
            this.adapter.notifyItemChanged(this.position - 1);
            int i = Quiz_listActivity.maxQuestions;
            Quiz_listActivity quiz_listActivity = this.adapter.activity;
            quiz_listActivity.getClass();
            Toast.makeText(quiz_listActivity, "تم تحمبل السلسلة بنجاح", Toast.LENGTH_SHORT).show();
        } else {
            CalendarItemStyle calendarItemStyle = this.adapter.activity.config;
            SharedPreferences n = this.prefs;
            Context e = this.context;
            String str = this.quizName;
            calendarItemStyle.getClass();
            CalendarItemStyle.deleteDatabaseFile(e, n, str);
            Quiz_listActivity quiz_listActivity2 = this.adapter.activity;
            quiz_listActivity2.getClass();
            Toast.makeText(quiz_listActivity2, "لم يتم تحمبل السلسلة بنجاح", Toast.LENGTH_SHORT).show();
        }
        // This is cleared on both outcomes, so the activity may show its dialog again.
        this.adapter.activity.isDialogShown = false;
        try {
            // Dismissal errors are swallowed, so a dialog that is already gone cannot disturb the
            // end of the task.
            if (this.progressDialog != null && this.progressDialog.isShowing()) {
                this.progressDialog.dismiss();
            }
        } catch (Exception e2) {
        }
    }

    @Override
    public final void onPreExecute() {
        super.onPreExecute();
        this.progressDialog = new ProgressDialog(this.context);
        this.progressDialog.setTitle(" جاري البحث ....");
        this.progressDialog.setMax(100);
        this.progressDialog.setCancelable(true);
        this.progressDialog.setIndeterminate(false);
        this.progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        this.progressDialog.show();
    }

    @Override
    public final void onProgressUpdate(Object[] params) {
        // The cast holds because every publishProgress call in this class passes an Integer[].
        Integer[] values = (Integer[]) params;
        super.onProgressUpdate(values);
        this.progressDialog.setProgress(values[0].intValue());
    }
}
