/*
 * Downloads one sign database file from the URL passed to execute() into the path that
 * CalendarItemStyle gives for the activity's current sign, while a horizontal progress dialog
 * shows the percentage. onPreExecute builds the dialog, doInBackground streams the bytes and
 * publishes percentages, and onProgressUpdate moves the bar. onPostExecute closes the dialog,
 * rebuilds the sign list and shows a toast. The progress field decides the outcome: above 70
 * counts as success, and anything else deletes the partial file. The activity's isDownloading flag
 * is raised at the start of the background work and lowered only at the end of onPostExecute.
 */
package app.signs.ui;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.widget.Toast;

import com.valvalia.codeskenitra2020.signs.Activity_signialisation;

import app.adapter.MultiListAdapter;
import app.version.CalendarItemStyle;

import runnables.UiRunnable;

import java.io.BufferedInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;

/**
 * Downloads a sign database file while showing its progress, then refreshes
 * the sign list and reports the result.
 */
public final class SignDownloadTask extends AsyncTask {
	public final Activity_signialisation activity;
	public final Long fileSize;
	public final Context context;
	public final SharedPreferences preferences;
	public final SharedPreferences.Editor editor;

	/**
	 * Writes currentSign onto the activity, so the path lookup in doInBackground and every later
	 * deletion act on that sign's file.
	 */
	public SignDownloadTask(Activity_signialisation activity,
							Activity_signialisation context,
							SharedPreferences prefs,
							String currentSign,
							Long fileSize) {
		this.activity = activity;
		activity.currentSign = currentSign;
		this.fileSize = fileSize;
		this.context = context;
		this.preferences = prefs;
		this.editor = prefs.edit();
	}

	public BufferedInputStream input;
	public FileOutputStream output;
	public ProgressDialog progressDialog;
	/**
	 * Percentage of fileSize received so far, written on the worker thread by the loop and read in
	 * onPostExecute to choose between the success branch and the failure branch.
	 */
	public int progress;

	/** Lets code outside this class publish progress for the task. */
	public static void postProgress(SignDownloadTask task, Object[] values) {
		// publishProgress is protected, so this static bridge lets other classes feed
		// onProgressUpdate, which reads element 0 as an Integer.
		task.publishProgress(values);
	}

	@Override
	public Object doInBackground(Object[] args) {
		// The task must be executed with String arguments, and only the first one is used as the
		// download URL.
		String[] urls = (String[]) args;
		SharedPreferences prefs = this.preferences;
		Context ctx = context;
		System.currentTimeMillis();
		Activity_signialisation activity = this.activity;
		activity.isDownloading = true;

		try {
			URL url = new URL(urls[0]);
			long total = 0L;
			byte[] buffer = new byte[1024];
			int count = 0;

			URLConnection connection;
			try {
				connection = url.openConnection();
			} catch (IOException e) {
				e.printStackTrace();
				connection = null;
				throw e;
			}

			connection.connect();

			long size = fileSize;
			int fileLength = (int) size;
			long fl = fileLength;
			// the expected size must fit in an int
			if (size != fl) {
				throw new ArithmeticException();
			}

			String path = CalendarItemStyle.getDatabaseFilePath(ctx, prefs, activity.currentSign);
			// The bytes are read through url.openStream(), a second stream opened after the
			// connection above, and written to the sign's database path.
			input = new BufferedInputStream(url.openStream());
			output = new FileOutputStream(path);

			while ((count = input.read(buffer)) != -1) {
				total += count;
				// Worked example: with fileSize 2048, the first 1024-byte chunk gives 1024 * 100 /
				// 2048 = 50, which is sent to the dialog. The float formula below stores the same
				// 50 in progress.
				int progressPercent = (int)((total * 100L) / fl);
				publishProgress(new Integer[]{progressPercent});
				output.write(buffer, 0, count);
				progress = (int)(((float) total / fileLength) * 100.0F);
				activity.runOnUiThread(new UiRunnable(this, 19));
			}

			output.flush();
			output.close();
			input.close();
		} catch (FileNotFoundException e) {
			try {
				CalendarItemStyle.deleteDatabaseFile(ctx, prefs, activity.currentSign);
			} catch (Exception e2) {
				e2.printStackTrace();
			}
			try {
				if (input != null) input.close();
				if (output != null) output.close();
			} catch (IOException ioe) {
				ioe.printStackTrace();
			}
			e.printStackTrace();
		} catch (MalformedURLException e) {
			try {
				CalendarItemStyle.deleteDatabaseFile(ctx, prefs, activity.currentSign);
			} catch (Exception e2) {
				e2.printStackTrace();
			}
			try {
				if (input != null) input.close();
				if (output != null) output.close();
			} catch (IOException ioe) {
				ioe.printStackTrace();
			}
			e.printStackTrace();
		} catch (IOException e) {
			// Setting progress to 0 forces onPostExecute into the failure branch, even when some
			// chunks were already written.
			progress = 0;
			try {
				CalendarItemStyle.deleteDatabaseFile(ctx, prefs, activity.currentSign);
			} catch (Exception e2) {
				e2.printStackTrace();
			}
			try {
				if (input != null) input.close();
				if (output != null) output.close();
			} catch (IOException ioe) {
				ioe.printStackTrace();
			}
			e.printStackTrace();
		}

		return null;
	}

	@Override
	public void onPreExecute() {
		super.onPreExecute();
		// The bar's maximum is 100, which matches the integer percentages sent from
		// doInBackground.
		progressDialog = new ProgressDialog(context);
		progressDialog.setTitle(" جاري البحث ....");
		progressDialog.setMax(100);
		progressDialog.setCancelable(true);
		progressDialog.setIndeterminate(false);
		progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
		progressDialog.show();
	}

	@Override
	public void onProgressUpdate(Object[] values) {
		// The values must be an Integer array with at least one element, or the cast or the index
		// fails.
		super.onProgressUpdate((Integer[]) values);
		progressDialog.setProgress(((Integer[]) values)[0]);
	}

	@Override
	public void onPostExecute(Object result) {
		super.onPostExecute((String) result);
		ProgressDialog dialog = progressDialog;
		try {
			// The dialog may already be gone, for example after the user cancels it, so dismiss
			// runs only while it is showing, and any error from it is ignored.
			if (dialog != null && dialog.isShowing()) {
				progressDialog.dismiss();
			}
		} catch (Exception e) {
			// ignore
		}

		Activity_signialisation activity = this.activity;

		// Worked example: 800 of 1000 bytes gives a progress of 80, which takes the success
		// branch. 700 bytes gives 70, which takes the failure branch and deletes the file.
		if (progress > 70) {
			activity.signList.setAdapter(new MultiListAdapter(activity, 5));

			Toast.makeText(
					activity,
					"تم تحمبل السلسلة بنجاح",
					Toast.LENGTH_SHORT
			).show();
		} else {
			activity.signList.setAdapter(new MultiListAdapter(activity, 5));

			CalendarItemStyle.deleteDatabaseFile(context, preferences, activity.currentSign);

			Toast.makeText(
					activity,
					"لم يتم تحمبل السلسلة بنجاح",
					Toast.LENGTH_SHORT
			).show();
		}

		// Lowered last, so a new download cannot be started from the menu until the list is
		// rebuilt and the result is reported.
		activity.isDownloading = false;
	}
}
