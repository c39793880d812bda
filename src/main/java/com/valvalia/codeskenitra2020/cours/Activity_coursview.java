/*
 * Shows one course as a series of images read from a per-course SQLite file "cours<id>.db", with
 * the id taken from the "idcours" extra. onCreate opens a CourseDatabase and deletes the file and
 * finishes if it is unavailable. Otherwise it sets the title, counts the rows of table cours into
 * courseCount, shows page 1 and wires next and previous buttons to PageStepListener. loadImage
 * reopens database.db on every call and fetches the image blob by id, sending GIFs through Glide
 * and decoding other formats into a bitmap for the zoomable view. Back and the home button both go
 * through a confirmation dialog.
 */
package com.valvalia.codeskenitra2020.cours;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import app.adapter.BackNoListener;
import app.adapter.PageStepListener;
import app.ads.AdManager;
import app.database.CourseDatabase;
import app.handlers.DialogClickListener;
import app.version.CalendarItemStyle;

import com.valvalia.codeskenitra2020.R;
import com.ironsource.mediationsdk.IronSource;
import com.jsibbold.zoomage.ZoomageView;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URLConnection;

public class Activity_coursview extends AppCompatActivity {
	/**
	 * Both are set to this in onCreate and used as the Context for the database, dialogs and
	 * Glide.
	 */
	public Activity_coursview self2, self;
	public SharedPreferences prefs;
	public ZoomageView imageView;
	public TextView titleView;
	/**
	 * Starts at 1, matching the loadImage(1) call made at the end of setup.
	 */
	public int currentIndex = 1;
	/**
	 * Row count of table cours computed in onCreate; an empty table gives 0.
	 */
	public int courseCount;
	public final AdManager adBanner = new AdManager();
	public final CalendarItemStyle x_copy = new CalendarItemStyle(17, false);
	public CourseDatabase database;

	public final static int DEFAULT_VALUE = 0;

	@Override
	public final void onBackPressed() {
		this.showExitDialog();
	}

	@Override
	public final void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		try {
			final Configuration newConfig = this.getResources().getConfiguration();
			// The no-title request must come before setContentView, so it runs first.
			if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
				this.requestWindowFeature(Window.FEATURE_NO_TITLE);
				this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
			}
			setContentView(R.layout.activity_coursview);
			self = this;
			self2 = this;
			// The wait notice is dismissed right after the view lookups, before any database work.
			com.bumptech.glide.WaitNotice.show(this, "المرجوا الانتظار");
			prefs = PreferenceManager.getDefaultSharedPreferences(this);
			imageView = findViewById(R.id.imageView_cours);
			titleView = findViewById(R.id.txtCouncours);
			com.bumptech.glide.WaitNotice.dismiss(self);
			final TextView btnOption = findViewById(R.id.btnOption);
			btnOption.setOnClickListener(new DialogClickListener(this,3, btnOption));
			final Bundle data = getIntent().getExtras();
			// If the extras bundle is null, the outer catch shows the toast; a missing key gives
			// 0, so the file name becomes "cours0.db".
			final int id = data.getInt("idcours");
			final String courseDatabaseName = "cours" + id + ".db";
			database = new CourseDatabase(self2, prefs, courseDatabaseName);
			// finish() does not leave onCreate, so return right after it to stop using the
			// deleted file.
			if (!database.isAvailable()) {
				this.x_copy.getClass();
				CalendarItemStyle.deleteDatabaseFile(self2, prefs, courseDatabaseName);
				finish();
				return;
			}
			String name = this.database.getTitle(id);
			final TextView titleTextView = findViewById(R.id.txtTitlesCours);
			try {
				titleTextView.setText(name);
			} catch (Exception ignored) {
				ignored.printStackTrace();
			}
			try {
				LinearLayout adContainer = findViewById(R.id.containerliknto);
				adBanner.init(self, true,false,adContainer, prefs);
			} catch (Exception e) {
				e.printStackTrace();
			}
			this.database.db = SQLiteDatabase.openDatabase(this.database.path, null, SQLiteDatabase.NO_LOCALIZED_COLLATORS);
			final Cursor cursor = this.database.db.rawQuery("SELECT * FROM cours", null);
			// Rows are counted by stepping the cursor; with no rows moveToFirst fails, isAfterLast
			// is true at once and the count stays 0.
			cursor.moveToFirst();
			int itemsCount = 0;
			while (!cursor.isAfterLast()) {
				++itemsCount;
				cursor.moveToNext();
			}
			cursor.close();
			this.courseCount = itemsCount;
			loadImage(1);
			// PageStepListener gets code 0 for next and 1 for previous.
			findViewById(R.id.btncNext).setOnClickListener(new PageStepListener(this,0));
			findViewById(R.id.btncPrev).setOnClickListener(new PageStepListener(this,1));
			try {
				LinearLayout adContainer = findViewById(R.id.containerliknto);
				adBanner.init(self, true,false,adContainer, prefs);
			} catch (Exception gch) {
				gch.printStackTrace();
			}
		} catch (Exception ignored) {
			// Any setup failure becomes a long toast, and the activity stays open.
			Toast.makeText(this, ignored.getMessage(), Toast.LENGTH_LONG).show();
		}
	}

	@Override
	public final void onDestroy() {
		super.onDestroy();
	}

	@Override
	public final boolean onOptionsItemSelected(final MenuItem item) {
		// The home button goes through the same exit confirmation as back.
		if (item.getItemId() == android.R.id.home) {
			this.showExitDialog();
			return true;
		}
		return super.onOptionsItemSelected(item);
	}

	@Override
	public final void onPause() {
		super.onPause();
		try {
			// The pause is forwarded to the IronSource SDK; a failure there is only logged.
			IronSource.onPause(self);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public final void onResume() {
		super.onResume();
	}

	/**
	 * Yes is handled by DialogClickListener with code 2 and No by BackNoListener with code 3.
	 */
	public final void showExitDialog() {
		try {
			new Dialog(this);
			final AlertDialog.Builder builder = new AlertDialog.Builder(self2);
			final View dialogView = getLayoutInflater().inflate(R.layout.dialog_back_alert, null);
			final Button positiveButton = dialogView.findViewById(R.id.btndialog_yes);
			final Button neutralButton = dialogView.findViewById(R.id.btndialog_non);
			final TextView messageTextView = dialogView.findViewById(R.id.txt_dialog_back);
			builder.setCancelable(false);
			builder.setView(dialogView);
			final AlertDialog alertDialog = builder.create();
			String message = "هل ترغب في مغادرة هذه الصفحة؟";
			messageTextView.setText(message);
			positiveButton.setOnClickListener(new DialogClickListener(this,2, alertDialog));
			neutralButton.setOnClickListener(new BackNoListener(alertDialog,3));
			alertDialog.show();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Closes any open handle before reopening, so each page change holds only one connection. The
	 * id is appended to the SQL text; if no row matches, item stays null and the view keeps its
	 * previous image.
	 */
	public final void loadImage(int id) {
		if (this.database.db != null && this.database.db.isOpen()) {
			this.database.db.close();
		}
		this.database.db = SQLiteDatabase.openDatabase(this.database.path, null, SQLiteDatabase.NO_LOCALIZED_COLLATORS);
		final String sqlQuery = "SELECT image FROM cours WHERE id ="+id;
		final Cursor cursor = this.database.db.rawQuery(sqlQuery, null);
		String contentType = null;
		byte[] item = null;
		cursor.moveToFirst();
		if (!cursor.isAfterLast()) {
			item = cursor.getBlob(cursor.getColumnIndex("image"));
		}
		cursor.close();
		if (item != null) {
			final int sliceSize = item.length;
			try {
				InputStream is = new ByteArrayInputStream(item);
				// The stream is read from the start of the blob; an unrecognised header gives
				// null, which takes the bitmap branch.
				contentType = URLConnection.guessContentTypeFromStream(is);
			} catch (IOException e) {
				e.printStackTrace();
			}
			// GIFs go through the image loader so they stay animated
			if ("image/gif".equals(contentType)) {
				com.bumptech.glide.Glide.with(self2).load(item).into(imageView);
			} else {
				Bitmap bitmapt = BitmapFactory.decodeByteArray(item, 0, sliceSize);
				Bitmap newBitmap = Bitmap.createBitmap(bitmapt);
				imageView.setImageBitmap(newBitmap);
			}
		}
	}
}
