/*
 * Lists courses in a one-column grid and downloads a course database on request. onCreate checks
 * the package name, initialises SessionStore and a wait notice, then loads courses by starting a
 * background JsonImportTask and attaching a MultiListAdapter; it also wires swipe-to-refresh, a
 * banner ad and an options button. downloadCourse reads "url_C_<position>" and "size_C_<position>"
 * from the default preferences. A stored URL of "0" triggers a data refetch and a notice dialog;
 * otherwise a DownloadTask saves the file as "cours<position>.db". Back presses open a
 * confirmation dialog instead of leaving directly.
 */
package com.valvalia.codeskenitra2020.cours;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.adapter.BackNoListener;
import app.adapter.DownloadTask;
import app.adapter.DialogYesListener;
import app.adapter.MultiListAdapter;
import app.ads.AdManager;
import app.handlers.DialogClickListener;
import app.json.JsonImportTask;
import app.version.CalendarItemStyle;

import com.bumptech.glide.SessionStore;
import com.valvalia.codeskenitra2020.R;

import app.core.ActionHandler2;

public class Activity_Cours extends AppCompatActivity{
	public int courseIndex;
	public boolean isLoading = false;
	public SharedPreferences prefs;
	public RecyclerView coursesList;
	public final CalendarItemStyle x_copy = new CalendarItemStyle(17, false);
	public final AdManager adBanner = new AdManager();
	public Activity_Cours self;
	public final static int DEFAULT_VALUE = 0;

	@SuppressLint("ResourceAsColor")
	@Override
	public final void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Configuration newConfig = getResources().getConfiguration();
		// In landscape the title bar is dropped and the window goes fullscreen;
		// requestWindowFeature must come before setContentView, which is why this runs first.
		if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
			this.requestWindowFeature(Window.FEATURE_NO_TITLE);
			getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		}
		try {
			setContentView(R.layout.activity_cours);
			self = this;
			String packageName = getApplication().getPackageName();
			// Running under another package name: request uninstall, then open the store page
			if (!packageName.equals("com.valvalia.codeskenitra2020")) {
				boolean uninstallStarted = true;
				try {
					// The package name itself, not a "package:" URI, is passed as the data; if
					// starting the delete screen throws, uninstallStarted stays false and the
					// store page is not opened.
					startActivity(new Intent(Intent.ACTION_DELETE).setData(Uri.parse(packageName)));
				} catch (Exception ignored) {
					uninstallStarted = false;
				}
				if (uninstallStarted) {
					// The store page and finish() follow only a successful uninstall request.
					startActivity(new Intent(Intent.ACTION_VIEW,Uri.parse("market://details?id=" + packageName)));
					finish();
				}
			}
			SessionStore.init(this);
			com.bumptech.glide.WaitNotice.show(self,"المرجوا الانتظار ");
			// prefs must be set before loadCourses, because loadJsonData calls prefs.edit().
			prefs = PreferenceManager.getDefaultSharedPreferences(self);
			this.coursesList = this.findViewById(R.id.RC_cours);
			this.coursesList.setLayoutManager(new GridLayoutManager(this, 1));
			loadCourses();
			SwipeRefreshLayout swipeLayout = findViewById(R.id.srlCours);
			// RefreshDispatcher gets this activity, code 12 and the layout so it can drive the
			// refresh and its spinner.
			swipeLayout.setOnRefreshListener(new androidx.fragment.app.RefreshDispatcher(this, 12, swipeLayout));
			swipeLayout.setColorSchemeResources(android.R.color.holo_blue_bright,android.R.color.holo_green_light,android.R.color.holo_orange_light,android.R.color.holo_red_light);
			prefs.getString("url_C_1", null);
		} catch (Exception e) {
			// Any failure in the setup above becomes a long toast with the exception message;
			// prefs may then be unset when the ad code below receives it.
			Toast.makeText(this, e.getMessage(), Toast.LENGTH_LONG).show();
		}
		// Ad setup has its own try, so an ad failure is only logged and the options button is
		// still wired.
		try {
			LinearLayout adContainer = findViewById(R.id.containerliknto);
			adBanner.init(this, false,false,adContainer, prefs);
		} catch (Exception e) {
			e.printStackTrace();
		}
		final TextView btnOption = findViewById(R.id.btnOption);
		// DialogClickListener is given code 1 and the button it is attached to.
		btnOption.setOnClickListener(new DialogClickListener(this,1, btnOption));
	}
	/**
	 * The import task is only started, not awaited, so the adapter is attached right away. A
	 * failure in either step is logged and shown as a long toast.
	 */
	public final void loadCourses() {
		try {
			loadJsonData();
			this.coursesList.setAdapter(new MultiListAdapter(this));
		} catch (Exception e) {
			e.printStackTrace();
			Toast.makeText(self, e.getMessage(), Toast.LENGTH_LONG).show();
		}
	}
	/**
	 * Fills SessionStore's static editor, context and file path, then starts JsonImportTask on the
	 * thread-pool executor so it can run in parallel with other AsyncTasks instead of waiting in
	 * the serial queue.
	 */
	public final void loadJsonData() {
		try {
			SessionStore.editor = this.prefs.edit();
			SessionStore.context = self.getApplicationContext();
			// The path is the app's private files directory followed by "/jSon_Fil_1.json".
			SessionStore.jsonPath = SessionStore.context.getFilesDir().getPath() + "/jSon_Fil_1.json";
			new JsonImportTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
		} catch (Exception e) {
			// The failure is wrapped so that loadCourses' catch shows it as a toast.
			throw new RuntimeException(e);
		}
	}
	/**
	 * super is never called, so back shows a non-cancelable confirmation. Yes goes to
	 * DialogYesListener with code 0 and No to BackNoListener with code 0.
	 */
	@Override
	public final void onBackPressed() {
		try {
			new Dialog(this);
			final AlertDialog.Builder builder = new AlertDialog.Builder(self);
			View dialogView = getLayoutInflater().inflate(R.layout.dialog_back_alert, null);
			final Button positiveButton = dialogView.findViewById(R.id.btndialog_yes);
			final Button neutralButton = dialogView.findViewById(R.id.btndialog_non);
			final TextView messageTextView = dialogView.findViewById(R.id.txt_dialog_back);
			builder.setCancelable(false);
			builder.setView(dialogView);
			final AlertDialog alertDialog = builder.create();
			String message = "هل ترغب في مغادرة الإختبار؟";
			messageTextView.setText(message);
			positiveButton.setOnClickListener(new DialogYesListener(this, alertDialog,0));
			neutralButton.setOnClickListener(new BackNoListener(alertDialog,0));
			alertDialog.show();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	/**
	 * The position is the suffix for both keys and the file name: position 3 reads "url_C_3" and
	 * "size_C_3" and targets "cours3.db". Only the first connected network is acted on, because of
	 * the break; with none connected nothing happens.
	 */
	public final void downloadCourse(int position) {
		if(self != null) {
			ConnectivityManager connectivityManager = (ConnectivityManager) self.getSystemService(Context.CONNECTIVITY_SERVICE);
			NetworkInfo[] networkInfo = connectivityManager.getAllNetworkInfo();
			for (NetworkInfo info : networkInfo) {
				if (info.isConnected()) {
					Long size = Long.valueOf(prefs.getString("size_C_" + position, "0"));
					String url = this.prefs.getString("url_C_" + position, "0");
					// "0" is the default when no URL is stored; data is refetched and the user is
					// told the content is unavailable.
					if (url.equals("0")) {
						try {
							new ActionHandler2(self, prefs).fetchData();
							showDataUnavailableDialog();
						} catch (Exception m) {
							m.printStackTrace();
						}
					} else {
						try {
							// A size of 0, the default when no size is stored, skips the download
							// without any message.
							if (size != 0) {
								DownloadTask downloadTask = new DownloadTask(this, self, this.prefs, "cours" + position + ".db", size);
								downloadTask.execute(new String[]{url});
							}
						} catch (Exception e) {
							Toast.makeText(this, e.getMessage(), Toast.LENGTH_SHORT).show();
						}
					}
					break;
				}
			}
		}
	}
	/**
	 * Reuses the back-alert layout but also sets its title. Yes maps to DialogYesListener code 1
	 * and No to BackNoListener code 2.
	 */
	public final void showDataUnavailableDialog() {
		try {
			new Dialog(this);
			final AlertDialog.Builder builder = new AlertDialog.Builder(self);
			View dialogView = getLayoutInflater().inflate(R.layout.dialog_back_alert, null);
			final TextView txtTitle = dialogView.findViewById(R.id.txttitledialog);
			final Button positiveButton = dialogView.findViewById(R.id.btndialog_yes);
			final Button neutralButton = dialogView.findViewById(R.id.btndialog_non);
			final TextView messageTextView = dialogView.findViewById(R.id.txt_dialog_back);
			builder.setCancelable(false);
			builder.setView(dialogView);
			final AlertDialog alertDialog = builder.create();
			String title = "معطيات غير متوفرة لديك";
			String message = "المرجوا التحقق من الاتصال بالانترنيت لكي يتم تحميل هذا المحتوى";
			txtTitle.setText(title);
			messageTextView.setText(message);
			positiveButton.setOnClickListener(new DialogYesListener(this, alertDialog,1));
			neutralButton.setOnClickListener(new BackNoListener(alertDialog,2));
			alertDialog.show();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
