/*
 * Downloads one file from a URL into a local database path and shows a horizontal progress dialog
 * over one of two activities while it runs. The constructor picks the variant: 0 serves the course
 * screen and 1 serves the infraction screen. onPreExecute builds the dialog, doInBackground
 * streams the bytes and publishes whole percentages, onProgressUpdate moves the dialog, and
 * onPostExecute dismisses it, reloads the activity's list and shows a toast. The streams, the
 * dialog and the activity's own fields (isLoading, filterText) are shared between these steps. On
 * failure the partly written file is deleted.
 */
package app.adapter;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import app.version.CalendarItemStyle;
import app.runnables.ProgressRunnable;

import com.applovin.exoplayer2.b.CourseProgressRunnable;
import com.valvalia.codeskenitra2020.R;
import com.valvalia.codeskenitra2020.cours.Activity_Cours;
import com.valvalia.codeskenitra2020.infractions.Infraction_Activity;

import java.io.BufferedInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.util.Locale;

/**
 * Any variant other than 0 takes the default branches. The constructors set only 0 or 1, so those
 * default branches serve the infraction screen.
 */
public final class DownloadTask extends AsyncTask {
    public final int variant;
    /**
     * In variant 0 this holds the target file name, which is returned on success and used for
     * deletion on failure. In variant 1 it holds a SharedPreferences.Editor, and the file name
     * lives in the activity's filterText instead.
     */
    public final Object payload;
    /**
     * This is the expected byte count used as the 100% mark. The server's own length is never
     * read.
     */
    public final Long fileSize;
    public final Context context;
    public final SharedPreferences preferences;
    public final AppCompatActivity activity;
    /**
     * It is created in onPreExecute, so it stays null until the task is executed.
     */
    public ProgressDialog progressDialog;
    public FileOutputStream outputStream;
    public BufferedInputStream inputStream;
    /**
     * Only reportProgress writes this value.
     */
    public float progressPercent;

    /**
     * Course variant: the payload is the file name to write under the database path.
     */
    public DownloadTask(Activity_Cours activity, Activity_Cours context, SharedPreferences preferences, String payload, Long fileSize) {
        super();
        this.variant = 0;
        this.activity = activity;
        this.payload = payload;
        this.fileSize = fileSize;
        this.context = context;
        this.preferences = preferences;
        preferences.edit();
    }

    public DownloadTask(Infraction_Activity activity, Infraction_Activity context, SharedPreferences preferences, String filterText, Long fileSize) {
        super();
        this.variant = 1;
        this.activity = activity;
        // The name is stored on the activity rather than on this task. Both doInBackground and
        // onPostExecute read it back from there.
        activity.filterText = filterText;
        this.fileSize = fileSize;
        this.context = context;
        this.preferences = preferences;
        // The infraction variant keeps an editor as its payload. onPostExecute never casts it to a
        // String, because that branch deletes by a resource name.
        this.payload = preferences.edit();
    }

    // Updates the dialog with the downloaded share of the total size
    public static void reportProgress(DownloadTask task, long downloaded, int total, long startTime) {
        // For example, 512000 of 1024000 bytes gives 50.0, which is shown as progress 50.
        float percent = (float) downloaded / total * 100.0F;
        float megabytes = downloaded / 1024L / 1024.0F;
        Locale locale = Locale.ENGLISH;
        String.format(locale, "%.2f", percent);
        task.progressPercent = percent;
        String.format(locale, "%.1f", megabytes);
        double speed;
        try {
            // Elapsed milliseconds are divided by 100 in integer arithmetic. A call within the
            // first 100 ms therefore divides by zero, and the catch below reports a speed of 0.
            long bytesPerTick = downloaded / ((System.currentTimeMillis() - startTime) / 100L);
            speed = bytesPerTick / 1024.0;
        } catch (ArithmeticException ex) {
            ex.printStackTrace();
            speed = 0.0;
        }
        try {
            String.format(Locale.ENGLISH, "%.1f", speed);
            task.progressDialog.setMessage("المرجوا عدم إغلاق هذه النافذة قبل ان يتم اتمام التحميل ");
            int progress = (int) percent;
            task.progressDialog.setProgress(progress);
            // This routes the same value through onProgressUpdate as well, so the dialog is set
            // twice per call.
            task.publishProgress(new Integer[] { progress });
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    // Lets other classes publish progress through this task
    public static void dispatchProgress(DownloadTask task, Object[] values) {
        task.publishProgress(values);
    }

    /**
     * Only the first URL in args is used. It returns the file name once the download completes and
     * null otherwise.
     */
    @Override
    public final Object doInBackground(Object[] args) {
        long count = 0;
        long expectedSize;
        switch (this.variant) {
            case 0: {
                String[] urls = (String[]) args;
                String fileName = (String) this.payload;
                Activity_Cours loadingFlag = (Activity_Cours) this.activity;
                // This flag stays true until onPostExecute in this variant clears it.
                loadingFlag.isLoading = true;
                long startTime = System.currentTimeMillis();
                try {
                    URL url = new URL(urls[0]);
                    HttpURLConnection urlConnection = (HttpURLConnection) url.openConnection();
                    urlConnection.setRequestMethod("GET");

                    this.inputStream = new BufferedInputStream(urlConnection.getInputStream());
                    long requestedSize = this.fileSize;
                    // The Long is unboxed and narrowed to an int. For example, 3000000000 narrows
                    // to a different value, so the comparison fails and an ArithmeticException is
                    // thrown. The IOException handler below does not catch it.
                    int totalSize = (int) requestedSize;
                    expectedSize = totalSize;
                    // the expected size has to fit in an int
                    if (requestedSize != expectedSize) {
                        throw new ArithmeticException();
                    }
                    String filePath = CalendarItemStyle.getDatabaseFilePath(context, preferences, fileName);
                    this.outputStream = new FileOutputStream(filePath);
                    // Each read fills up to 4024 bytes of this buffer.
                    byte[] buff = new byte[4024];
                    while (true) {
                        int readByte = this.inputStream.read(buff);
                        if (readByte == -1) {
                            break;
                        }
                        count += readByte;
                        // The percentage is computed in long arithmetic. For example, 2048 read of
                        // 8192 gives 25. An expected size of 0 makes this division throw on the
                        // first chunk.
                        publishProgress(new Integer[] { Integer.valueOf((int) ((count * 100) / expectedSize)) });
                        this.outputStream.write(buff, 0, readByte);
                        // A runnable carrying the running count, the int total and the start time
                        // is posted to the UI thread for every chunk.
                        loadingFlag.runOnUiThread(new CourseProgressRunnable(this, count, totalSize, startTime));
                    }
                    this.outputStream.flush();
                    this.outputStream.close();
                    this.inputStream.close();
                    // The file name returned here is what onPostExecute treats as success.
                    return fileName;

                }
                catch (IOException ioEx) {
                    try {
                        // A failed transfer removes the partly written file so that no truncated
                        // database stays behind.
                        CalendarItemStyle.deleteDatabaseFile(context, preferences, fileName);
                    } catch (Exception deleteEx) {
                        deleteEx.printStackTrace();
                    }
                    try {
                        InputStream input = this.inputStream;
                        if (input != null) {
                            input.close();
                        }
                        OutputStream output = this.outputStream;
                        if (output != null) {
                            output.close();
                        }
                    } catch (IOException closeEx) {
                        closeEx.printStackTrace();
                    }
                    ioEx.printStackTrace();
                    try {
                        // Only this variant dismisses the dialog on failure. onPostExecute also
                        // dismisses it if it is still showing.
                        this.progressDialog.dismiss();
                    } catch (Exception ex) {
                        ioEx.printStackTrace();
                    }
                }
                // A null result makes onPostExecute report failure and delete the file again by
                // the payload name.
                return null;
            }


            default: {
                String[] urls = (String[]) args;
                Infraction_Activity infractionActivity = (Infraction_Activity) this.activity;
                long startTime = System.currentTimeMillis();
                try {
                    URL url = new URL(urls[0]);
                    URLConnection urlConnection;
                    try {
                        urlConnection = url.openConnection();
                    } catch (IOException e) {
                        e.printStackTrace();
                        urlConnection = null;
                        throw e;
                    }
                    // This connection is only opened and connected. The bytes are actually read
                    // from the separate url.openStream() below.
                    urlConnection.connect();
                    long requestedSize = this.fileSize;
                    int sizeOfFile = (int) requestedSize;
                    expectedSize = sizeOfFile;
                    // the expected size has to fit in an int
                    if (requestedSize != expectedSize) {
                        throw new ArithmeticException();
                    }
                    String databaseFilePath = CalendarItemStyle.getDatabaseFilePath(context, preferences, infractionActivity.filterText);

                    // The input stream is opened before the output file. A failure here leaves
                    // outputStream null, and the cleanup code checks for that.
                    this.inputStream = new BufferedInputStream(url.openStream());
                    this.outputStream = new FileOutputStream(databaseFilePath);
                    byte[] buff = new byte[1024];
                    while (true) {
                        int readByte = this.inputStream.read(buff);
                        if (readByte == -1) {
                            break;
                        }
                        count += readByte;
                        // This uses the same percentage as variant 0, computed with a 1024-byte
                        // buffer.
                        publishProgress(new Integer[] { Integer.valueOf((int) ((100 * count) / expectedSize)) });
                        this.outputStream.write(buff, 0, readByte);
                        // The start time argument is passed as 0 here rather than the measured
                        // startTime.
                        infractionActivity.runOnUiThread(new ProgressRunnable(this, count, sizeOfFile, 0));
                    }
                    this.outputStream.flush();
                    this.outputStream.close();
                    this.inputStream.close();
                    return infractionActivity.filterText;
                }

                catch (FileNotFoundException fileNotFoundEx) {
                    // FileNotFoundException and MalformedURLException are both IOException
                    // subclasses, so they must be caught before the general IOException handler or
                    // the code will not compile. All three handlers delete the file, close the
                    // streams and return null.
                    try {
                        CalendarItemStyle.deleteDatabaseFile(context, preferences, infractionActivity.filterText);
                    } catch (Exception deleteEx) {
                        deleteEx.printStackTrace();
                    }
                    try {
                        InputStream input = this.inputStream;
                        if (input != null) {
                            input.close();
                        }
                        OutputStream output = this.outputStream;
                        if (output != null) {
                            output.close();
                        }
                    } catch (IOException closeEx) {
                        closeEx.printStackTrace();
                    }
                    fileNotFoundEx.printStackTrace();
                    return null;
                }

                catch (MalformedURLException malformedEx) {
                    try {
                        CalendarItemStyle.deleteDatabaseFile(context, preferences, infractionActivity.filterText);
                    } catch (Exception deleteEx) {
                        deleteEx.printStackTrace();
                    }
                    try {
                        InputStream input = this.inputStream;
                        if (input != null) {
                            input.close();
                        }
                        OutputStream output = this.outputStream;
                        if (output != null) {
                            output.close();
                        }
                    } catch (IOException closeEx) {
                        closeEx.printStackTrace();
                    }
                    malformedEx.printStackTrace();
                    return null;
                }

                catch (IOException ioEx) {
                    try {
                        CalendarItemStyle.deleteDatabaseFile(context, preferences, infractionActivity.filterText);
                    } catch (Exception deleteEx) {
                        deleteEx.printStackTrace();
                    }
                    try {
                        InputStream input = this.inputStream;
                        if (input != null) {
                            input.close();
                        }
                        OutputStream output = this.outputStream;
                        if (output != null) {
                            output.close();
                        }
                    } catch (IOException closeEx) {
                        closeEx.printStackTrace();
                    }
                    ioEx.printStackTrace();
                    return null;
                }
            }
        }
    }



    @Override
    public final void onProgressUpdate(Object[] values) {
        switch (this.variant) {
            case 0: {
                Integer[] values_r = (Integer[]) values;
                super.onProgressUpdate(values_r);
                // Only the first published value is used, and it is read as a percentage against
                // the dialog's maximum of 100.
                this.progressDialog.setProgress(values_r[0]);

                break;
            }
            default: {
                Integer[] values_r = (Integer[]) values;
                super.onProgressUpdate(values_r);
                this.progressDialog.setProgress(values_r[0]);

                break;
            }
        }
    }

    @Override
    public final void onPreExecute() {
        switch (this.variant) {
            case 0: {
                super.onPreExecute();
                this.progressDialog = new ProgressDialog(context);
                progressDialog.setTitle(" جاري البحث ....");
                // The maximum of 100 matches the whole percentages that doInBackground publishes.
                this.progressDialog.setMax(100);
                // Because the dialog is cancelable, the user can dismiss it while the download
                // keeps running in the background.
                this.progressDialog.setCancelable(true);
                this.progressDialog.setIndeterminate(false);
                this.progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                this.progressDialog.show();

                break;
            }
            default: {
                super.onPreExecute();
                this.progressDialog = new ProgressDialog(context);
                progressDialog.setTitle(" جاري البحث ....");
                this.progressDialog.setMax(100);
                this.progressDialog.setCancelable(true);
                this.progressDialog.setIndeterminate(false);
                this.progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                this.progressDialog.show();

                break;
            }
        }
    }

    /**
     * A download counts as done when doInBackground returned the file name. Both branches reload
     * the list.
     */
    @Override
    public final void onPostExecute(Object result) {
        switch (variant) {
            case 0: {
                // The dialog is dismissed before the list reloads. An exception during dismissal
                // is swallowed so that the reload and toast still run.
                super.onPostExecute((String) result);
                try {
                    if ((progressDialog != null) && progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                } catch (Exception ex) {
                }
                // The list is reloaded on both outcomes, so it reflects whatever files are present
                // after the download.
                if (result != null) {
                    Activity_Cours activity = (Activity_Cours) this.activity;
                    activity.loadCourses();
                    Toast.makeText(activity, "تم تحمبل السلسلة بنجاح", Toast.LENGTH_SHORT).show();

                } else {
                    Activity_Cours activity2 = (Activity_Cours) this.activity;
                    activity2.loadCourses();
                    // The file is deleted by the name held in payload, the same name
                    // doInBackground wrote to.
                    CalendarItemStyle.deleteDatabaseFile(context, preferences, (String) this.payload);
                    Toast.makeText(activity2, "لم يتم تحمبل السلسلة بنجاح", Toast.LENGTH_SHORT).show();
                }
                ((Activity_Cours) this.activity).isLoading = false;
                break;
            }
            default: {
                super.onPostExecute((String) result);
                try {
                    if ((progressDialog != null) && progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                } catch (Exception unused) {
                }
                if (result != null) {

                    Infraction_Activity activity = (Infraction_Activity) this.activity;
                    activity.loadInfractions();
                    Toast.makeText(activity, "تم تحمبل السلسلة بنجاح", Toast.LENGTH_SHORT).show();

                } else {
                    Infraction_Activity activity2 = (Infraction_Activity) this.activity;
                    activity2.loadInfractions();
                    // On failure the infraction branch deletes the file named by a string
                    // resource, not the filterText name it downloaded to. It also leaves no
                    // loading flag to reset.
                    String databaseName = activity2.getResources().getString(R.string.InfrDatab);
                    CalendarItemStyle.deleteDatabaseFile(context, preferences, databaseName);
                    Toast.makeText(activity2, "لم يتم تحمبل السلسلة بنجاح", Toast.LENGTH_SHORT).show();

                }
                break;
            }
        }
    }
}
