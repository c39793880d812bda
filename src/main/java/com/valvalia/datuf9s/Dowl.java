/*
 * Downloads a series database through the system DownloadManager into the app's external data
 * folder, then copies it into the app's database path. A Timer polls the download every 10 ms and
 * feeds a horizontal ProgressDialog. When the download succeeds, the copy runs, the data folder is
 * emptied, the dialog closes and a per-series flag is saved in the default SharedPreferences. The
 * dlsuc field and the cursor are shared between the calling thread and the timer thread.
 */
package com.valvalia.datuf9s;

import android.app.Activity;
import android.app.DownloadManager;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.Uri;
import android.preference.PreferenceManager;

import com.valvalia.codeskenitra2020.Dialogshw;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Timer;
import java.util.TimerTask;

public class Dowl {
    Cursor cursor;

    private SharedPreferences mSharedPreferences;


    boolean dlsuc = false;
    /**
     * DB_NAMEd names the file both in the data folder and in the database path. sizer is the
     * expected size in bytes, used when the system reports none. i is the series number used in
     * the title and the saved flag. The returned value is dlsuc as it stands when this method
     * ends; the timer task sets it afterwards.
     */
    public boolean Downlodmanger(final Context context, Activity activity, final String DB_NAMEd, String url, final Long sizer,final  int i) throws IOException {
        mSharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        final SharedPreferences.Editor mEditor = mSharedPreferences.edit();
        try {
            // Empties the data folder before enqueuing so the later copy picks up only this
            // download; getExternalFilesDir returns null when external storage is unavailable, and
            // the resulting exception is only logged.
            File dir = new File(context.getExternalFilesDir( "data/").getAbsolutePath());
            if (dir.isDirectory())
            {
                String[] children = dir.list();
                for (int i1 = 0; i1 < children.length; i1++)
                {
                    dir.delete();
                    new File(dir, children[i1]).delete();
                }
                dir.deleteOnExit();

            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        Dialogshw dialogshw=new Dialogshw();
        // Built here but shown only at the end, so both the enqueue path and the failure path
        // configure it before it appears.
        final ProgressDialog mProgressBar = new ProgressDialog( context);
        mProgressBar.setTitle("تحميل السلسلة ");
        mProgressBar.setCancelable(false);
        mProgressBar.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        mProgressBar.setProgress(0);
        mProgressBar.setButton(DialogInterface.BUTTON_POSITIVE, "تم", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int whichButton) {
                mProgressBar.dismiss();
            }
        });


       try { DownloadManager downloadManager;
           downloadManager = (DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE);
           Uri uri = Uri.parse(url);
           DownloadManager.Request request = new DownloadManager.Request(uri);
           // The file lands in the same data folder that the cleanup loops empty and that the
           // success branch reads back.
           request .setDestinationInExternalFilesDir(context,"data/", DB_NAMEd);
           request.setTitle("السلسلة رقم "+i);
           final long downloadId = downloadManager.enqueue(request);
           final Timer myTimer = new Timer();
           myTimer.schedule(new TimerTask() {
               @Override
               public void run() {
                   try {
                       DownloadManager.Query q = new DownloadManager.Query();
                       q.setFilterById(downloadId);
                       cursor = downloadManager.query(q);
                       // If the download entry no longer exists, the cursor is empty, the column
                       // reads throw and the catch stops the timer.
                       cursor.moveToFirst();
                       int bytes_downloaded = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR));
                       int status = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS));
                       int sizedt = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_TOTAL_SIZE_BYTES));
                       // The system reports -1 until the size is known, so any total under 1000
                       // bytes is replaced by sizer; a null sizer or one above Integer.MAX_VALUE
                       // throws and ends polling.
                       if(sizedt<1000)
                       sizedt=Math.toIntExact(sizer);
                       cursor.close();
                       // Worked example: 3,000,000 of 6,000,000 bytes gives 50. The product is
                       // taken as a long so that large files do not overflow; a zero size throws.
                       int dl_progress = (int) ((bytes_downloaded * 100L) / sizedt);

                       mProgressBar.setProgress(dl_progress);
                       // A failed download ends the polling through the catch below.
                       if (status == DownloadManager.STATUS_FAILED) throw new IOException("حدث خطأ أثناء تحميل السلسلة");
                       // Finishing needs both a success status and more than half the expected
                       // size. When the reported total is under 1000 and sizer is 5,000,000, a
                       // completed 2,000,000-byte file gives 40, so this branch is skipped and
                       // polling continues.
                       if ( status == DownloadManager.STATUS_SUCCESSFUL  && dl_progress > 50){
                           myTimer.cancel();

                           /* ***************** حفظ الملف وبعده تقوم بحذفه  *****************  */
                           File dwdtst=context.getExternalFilesDir("data/"+DB_NAMEd);
                           // The downloaded copy in "data" is removed only after it has been
                           // copied into the database path, and only then is the series marked.
                           boolean copied = copyDatabase(dwdtst,context,DB_NAMEd );
                           if (copied){
                               try {
                                   File dir2 = new File(context.getExternalFilesDir( "data").getAbsolutePath());
                                   if (dir2.isDirectory())
                                   {
                                       String[] children = dir2.list();
                                       for (int i2 = 0; i2 < children.length; i2++)
                                       {
                                           dir2.delete();
                                           new File(dir2, children[i2]).delete();
                                       }
                                       dir2.deleteOnExit();
                                   }
                               } catch (Exception e) {
                                   e.printStackTrace();
                               }
                           }

                           if (mProgressBar.isShowing() && mProgressBar != null) {
                               mProgressBar.dismiss();
                           }
                           // One key per series: i = 3 gives da$d3ex, set to 1 once that series
                           // has been copied.
                           String TEST_KEY="da$d"+i+"ex";
                           if (copied) {
                               mEditor.putInt( TEST_KEY ,1);
                               mEditor.commit();
                               mEditor.apply();
                               dlsuc=true;
                           }
                       }

                   } catch (Exception e) {
                       // Any polling failure stops the timer, shows the error text on the UI
                       // thread and lets the user cancel the dialog.
                       myTimer.cancel();activity.runOnUiThread(() -> {mProgressBar.setMessage(e.getMessage());mProgressBar.setCancelable(true);}); dlsuc=false;
                   }
               }
           }, 0, 10);
       }catch (Exception w){

           // Reached when building or enqueuing the request throws; the message replaces the
           // progress text and the dialog is still shown below.
           mProgressBar.setMessage(w.getMessage());mProgressBar.setButton(DialogInterface.BUTTON_POSITIVE, "تم", new DialogInterface.OnClickListener() {
           @Override
           public void onClick(DialogInterface dialog, int whichButton) {
               mProgressBar.dismiss();
           }
       });
            dlsuc=false; }
        mProgressBar.show();
        return  dlsuc;
    }
    /**
     * Overwrites the file at the database path for DB_NAMm with the contents of filesw, copying in
     * 4024-byte chunks until read returns -1 at end of file. Returns true after a full copy and
     * false when any step throws, such as for a missing source file or database folder.
     */
    public boolean copyDatabase(File filesw, Context context, String DB_NAMm) throws IOException {
        try {
            String outFileName = context.getDatabasePath(DB_NAMm).getPath();
            OutputStream myOutput = new FileOutputStream(outFileName);
            InputStream mInput = new FileInputStream(filesw);
            byte[] myBuffer = new byte[4024 ];
            int myLength;
            while ((myLength = mInput.read(myBuffer)) > 0){
                myOutput.write(myBuffer, 0, myLength);
            }
            myOutput.flush();
            myOutput.close();
            mInput.close();
            return true;
        }catch (Exception  d){
            d.printStackTrace();
            return false;
        }

    }
}
