/*
 * Runs the splash screen. On creation it goes fullscreen, asks ActionHandler2 to fetch data and
 * settings, shows the installed version name, and opens a blocking dialog when a per-version
 * preference holds "1". It then runs a reset once per version code, driven by several string
 * preferences: it may clear preferences, remove numbered keys and delete numbered database files
 * through CalendarItemStyle. copyAllDatabases and copyFirstDatabase both record completion under
 * "isR_Do" plus the version code, so once either has run, later launches of that version skip the
 * reset. Both rely on prefs, prefsEditor and self, which onCreate sets.
 */
package com.valvalia.codeskenitra2020;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.handlers.NoOpClickListener;
import app.handlers.SplashClickListener;
import app.version.CalendarItemStyle;

import settings.PrefsProvider;

import reporting.ErrorReporter;

import app.core.ActionHandler2;

import java.util.Objects;

public class Splash_Activity extends AppCompatActivity {
	/**
	 * Set to this in onCreate and used as the Context for the dialog and file deletions, so those
	 * calls need onCreate to have run first.
	 */
	public Splash_Activity self;
	public SharedPreferences prefs;
	public SharedPreferences.Editor prefsEditor;
	public final static int DEFAULT_VALUE = 0;
	public ProgressBar loadingBar;
	public Button startButton;
	public final CalendarItemStyle copier = new CalendarItemStyle(17, false);
	/**
	 * Builds a dialog from dialog_app_inotwork that neither back nor an outside touch can dismiss;
	 * btnupdat, handled by SplashClickListener with code 1, is its only button.
	 */
	public final void showNoNetworkDialog() {
		final Dialog dialog = new Dialog(self);
		dialog.setCancelable(false);
		dialog.setCanceledOnTouchOutside(false);
		dialog.getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		dialog.setContentView(R.layout.dialog_app_inotwork);
		dialog.setCanceledOnTouchOutside(false);
		dialog.getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		Objects.requireNonNull(dialog.getWindow().getAttributes()).windowAnimations = android.R.style.Animation_Dialog;
		dialog.findViewById(R.id.btnupdat).setOnClickListener(new SplashClickListener(this, 1));
		dialog.show();
	}

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Fullscreen flags are set before setContentView so the layout is laid out without the
		// status bar.
		this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.activity_spalash);
		self = Splash_Activity.this;
		prefs = PrefsProvider.getPreferences(self);
		prefsEditor = prefs.edit();
		startButton = findViewById(R.id.buttonStart);
		loadingBar = findViewById(R.id.progressBarAccuel);
		// A failure in either fetch is printed and swallowed so the splash screen still finishes
		// setting up.
		try {
			final ActionHandler2 h = new ActionHandler2(Splash_Activity.this, prefs);
			h.fetchData();
			h.fetchSettings();
		} catch (Exception ignored) {
			ignored.printStackTrace();
		}
		startButton.setOnClickListener(new SplashClickListener(this, 0));
		final PackageManager m = getPackageManager();
		findViewById(R.id.idIVLogo).setOnClickListener(new NoOpClickListener());
		TextView txt_appversio = findViewById(R.id.txt_appversio);
		try {
			// s1 supplies the versionCode that suffixes the per-version keys; if the lookup
			// throws, the outer catch skips both the version label and the whole reset block.
			PackageInfo s1 = m.getPackageInfo(getPackageName(), 0);
			String version = "";
			try {
				version = this.self.getPackageManager().getPackageInfo(this.self.getPackageName(), 0).versionName;
			} catch (PackageManager.NameNotFoundException s2) {
				s2.printStackTrace();
			}
			txt_appversio.setText("الإِصدار رقم : " + version);
			// For versionCode 12 the key is "version_appsult12"; the default "0" means the dialog
			// appears only when exactly "1" was stored.
			String vmn = prefs.getString("version_appsult" + s1.versionCode, "0");
			if (vmn.equals("1")) {
				showNoNetworkDialog();
			}
			boolean f = prefs.getBoolean("isR_Do" + s1.versionCode, false);
			String il = prefs.getString("isR_Dovv", "1");
			String se = prefs.getString("reintalData", "1");
			String sse = prefs.getString("reintalFile", "1");
			String ssse = prefs.getString("reintalFile1", "1");
			// One-time reset, skipped once it has been done for this version code
			if (il.equals("1") && !f) {
				// This full clear runs before the key removals below, all gated by the same
				// "reintalData" value.
				if (se.equals("1")) {
					PrefsProvider.getPreferences(this.getBaseContext()).edit().clear().apply();
				}
				int i = 1;
				if (se.equals("1")) {
					// Removes "1q1" to "1q1000" and "1Q_1_1_rt" to "1Q_1_1000_rt", one apply per
					// key; a failing key is logged and the loop continues.
					for (; i <= 1000; ++i) {
						try {
							prefs.edit().remove("1q" + i).apply();
							prefs.edit().remove("1Q_1_" + i + "_rt").apply();
						} catch (Exception e) {
							e.printStackTrace();
						}
					}
					// Covers groups 26 to 40 with items 1 to 40, so 600 pairs; for example 26 and
					// 3 give "1q26q3" and "1Q_26_3_rt".
					for (int i44 = 26; i44 <= 40; i44++) {
						for (int j = 1; j <= 40; j++) {
							try {
								prefs.edit().remove("1q" + i44 + "q" + j).apply();
								prefs.edit().remove("1Q_" + i44 + "_" + j + "_rt").apply();
							} catch (Exception e) {
								e.printStackTrace();
							}
						}
					}
				}
				// The two checks are independent, so both copy methods can run; database index 1
				// is then handled twice.
				if (sse.equals("1")) {
					copyAllDatabases(s1.versionCode);
				}
				if (ssse.equals("1")) {
					copyFirstDatabase(s1.versionCode);
				}
			}
		} catch (PackageManager.NameNotFoundException s) {
			s.printStackTrace();
		}
	}

	/**
	 * For each index 1 to 40 it builds the file name as the prefix from ErrorReporter for that
	 * index plus the index and ".db" (index 7 gives prefix + "7.db") and deletes it through
	 * CalendarItemStyle; the flag is written only after the loop.
	 */
	public final void copyAllDatabases(int versionCode) {
		for (int i = 1; i <= 40; i++) {
			final String x_name = ErrorReporter.getDatabasePrefix(prefs, i) + i + ".db";
			this.copier.getClass();
			CalendarItemStyle.deleteDatabaseFile(this.self, prefs, x_name);
		}
		prefsEditor.putBoolean("isR_Do" + versionCode, true).apply();
	}

	/**
	 * Same as copyAllDatabases but for index 1 only; it sets the same completion flag.
	 */
	public final void copyFirstDatabase(int versionCode) {
		String one = ErrorReporter.getDatabasePrefix(prefs, 1) + "1.db";
		this.copier.getClass();
		CalendarItemStyle.deleteDatabaseFile(this.self, prefs, one);
		prefsEditor.putBoolean("isR_Do" + versionCode, true).apply();
	}

}
