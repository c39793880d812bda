/*
 * Downloads DecodeState.dataUrl into jSon_Fil_1.json in the app's files directory. Progress is
 * measured against a size stored in preferences, not one read from the response. When the debug
 * flag is set, a progress dialog is shown before the download, a DispatchRunnable wrapping the
 * task is posted to the main looper for each chunk, and the dialog is dismissed afterwards. If
 * progress passed 70 percent, a toast is shown, and when "read_data" is "1" SessionStore is filled
 * and JsonImportTask starts on the thread pool. Finally, if "1q1" is "A", an ActionHandler2 is
 * started.
 */
package app.json;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import config.DecodeState;

import com.applovin.impl.mediation.debugger.d_2;

import fileutil.PathHelper;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import dispatch.DispatchRunnable;

public final class JsonDownloadTask extends AsyncTask<String, Integer, String> {

    /**
     * Holds the percentage of the expected size received so far. It is written on the background
     * thread and read in onPostExecute to decide whether the download counts as done.
     */
    public float downloadProgress = 0.0f;
    public FileOutputStream outputStream;
    public ProgressDialog progressDialog;
    public BufferedInputStream inputStream;
    public final DecodeState params;
    /**
     * Expected byte count, read as a string from preference "DataCmtSize"+suffix, with a fixed
     * default. doInBackground parses it with Long.parseLong, so a non-numeric value throws
     * NumberFormatException, which the IOException handler does not catch.
     */
    public final String cacheSize;

    public JsonDownloadTask(DecodeState state) {
        this.params = state;
        this.cacheSize = ((SharedPreferences) state.prefs).getString("DataCmtSize" + state.suffix, "280951");
    }

    /**
     * Touches the dialog, so it must run on the main thread. With debug off the dialog is null,
     * and the resulting exception is caught and printed. It also publishes the same value, so
     * onProgressUpdate sets the bar a second time.
     */
    public static void updateProgress(JsonDownloadTask task) {
        try {
            task.progressDialog.setMessage("المرجوا عدم إغلاق هذه النافذة قبل ان يتم اتمام التحميل ");
            ProgressDialog progressDialog = task.progressDialog;
            float f = task.downloadProgress;
            progressDialog.setProgress((int) f);
            task.publishProgress(new Integer[]{Integer.valueOf((int) f)});
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final String doInBackground(String[] args) {
        DecodeState state = this.params;
        System.currentTimeMillis();
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(DecodeState.dataUrl).openConnection();
            connection.setRequestMethod("GET");
            this.inputStream = new BufferedInputStream(connection.getInputStream());
            long declaredSize = Long.parseLong(this.cacheSize);
            int totalSize = (int) declaredSize;
            long total = totalSize;
            // the declared size has to fit in an int
            if (declaredSize != total) {
                // ArithmeticException is not an IOException, so it escapes the catch below and the
                // streams stay open.
                throw new ArithmeticException();
            }

            String path = ((Context) state.context).getFilesDir().getPath() + "/jSon_Fil_1.json";
            File file = new File(path);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                PathHelper.preparePath(file.toPath());
            }
            this.outputStream = new FileOutputStream(path);
            byte[] buffer = new byte[4024];
            long received = 0;
            while (true) {
                int read = this.inputStream.read(buffer);
                if (read == -1) {
                    break;
                }
                received += read;
                // The percentage uses integer division, so 140000 of 280000 bytes gives 50. A
                // stored size of 0 throws ArithmeticException here. If the server sends more bytes
                // than the stored size, the value goes past 100.
                publishProgress(new Integer[]{Integer.valueOf((int) ((received * 100) / total))});
                this.outputStream.write(buffer, 0, read);
                // Float version of the same ratio, kept for onPostExecute. For example,
                // 200000/280000 gives 71.4, which passes the 70 threshold.
                this.downloadProgress = ((((float) received) / ((float) totalSize)) * 100.0f);
                if (state.debug) {
                    // A new Handler and runnable are posted for every chunk of up to 4024 bytes,
                    // so main-thread work grows with the download size.
                    Handler handler = new Handler(Looper.getMainLooper());
                    DispatchRunnable progressUpdate = new DispatchRunnable(this, 1);
                    handler.post(progressUpdate);
                }
            }
            this.outputStream.flush();
            this.outputStream.close();
            this.inputStream.close();
            return null;
        } catch (IOException e) {
            // Resetting to 0 makes onPostExecute treat a failed download as incomplete and skip
            // the import.
            this.downloadProgress = 0.0f;
            try {
                InputStream input = this.inputStream;
                if (input != null) {
                    input.close();
                }
                OutputStream output = this.outputStream;
                if (output != null) {
                    output.close();
                }
            } catch (IOException closeException) {
                closeException.printStackTrace();
            }
            e.printStackTrace();
            try {
                // With debug off the dialog is null. The exception is caught, and null is returned
                // either way.
                this.progressDialog.dismiss();
                return null;
            } catch (Exception dismissException) {
                e.printStackTrace();
                return null;
            }
        }
    }

    @Override
    public final void onPostExecute(String result) {
        super.onPostExecute(result);
        DecodeState state = this.params;
        if (state.debug) {
            try {
                Dialog progressDialog = this.progressDialog;
                if (progressDialog != null && progressDialog.isShowing()) {
                    this.progressDialog.dismiss();
                }
            } catch (Exception unused) {
            }
        }
        // A threshold of 70 rather than 100 means a download past 70 percent of the stored size
        // counts as complete.
        if (this.downloadProgress > 70.0f) {
            try {
                Toast.makeText((Context) state.context, "كود السياقة" + state.suffix, Toast.LENGTH_SHORT).show();
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (((SharedPreferences) state.prefs).getString("read_data", "1").equals("1")) {
                Context context = (Context) state.context;
                // These static fields must be set before JsonImportTask runs, because its
                // doInBackground reads jsonPath, editor and context from them.
                com.bumptech.glide.SessionStore.editor = ((SharedPreferences) state.prefs).edit();
                com.bumptech.glide.SessionStore.context = context.getApplicationContext();
                com.bumptech.glide.SessionStore.jsonPath = com.bumptech.glide.SessionStore.context.getFilesDir().getPath() + "/jSon_Fil_1.json";
                new JsonImportTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new String[0]);
            }
        }
        // This check runs whatever the download outcome was.
        if (((SharedPreferences) state.prefs).getString("1q1", "A").equals("A")) {
            try {
                new app.core.ActionHandler2((Context) state.context, (SharedPreferences) state.prefs).start();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public final void onPreExecute() {
        super.onPreExecute();
        DecodeState state = this.params;
        if (state.debug) {
            this.progressDialog = new ProgressDialog((Context) state.context);
            this.progressDialog.setTitle(" جاري البحث ....");
            this.progressDialog.setMax(100);
            this.progressDialog.setMessage("المرجو الإنتظار.... ");
            this.progressDialog.setCancelable(false);
            this.progressDialog.setIndeterminate(false);
            this.progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            this.progressDialog.setButton("إخفاء", new d_2(this, 6));
            this.progressDialog.show();
        }
    }

    @Override
    public final void onProgressUpdate(Integer[] values) {
        super.onProgressUpdate(values);
        try {
            // Without debug the dialog is null and the exception is caught, so published values
            // are ignored.
            this.progressDialog.setProgress(values[0].intValue());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
