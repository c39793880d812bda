/*
 * Reacts to the sign popup menu. For the first entry it deletes any existing "Sign<id>.db" file,
 * then either starts a download through the activity or, if one is already running, hands the
 * clicked view to DownloadHelper. The activity's isDownloading flag, set and cleared by
 * SignDownloadTask, decides which of these happens.
 */
package app.signs.ui;

import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;

import com.valvalia.codeskenitra2020.R;
import com.valvalia.codeskenitra2020.signs.Activity_signialisation;

import app.adapter.MultiListAdapter;
import app.version.CalendarItemStyle;

import download.DownloadHelper;

import util.SignFileNames;

import java.io.File;

/**
 * Handles the download entry of a sign's popup menu: removes an existing
 * database file and starts a new download when none is running.
 */
public final class SignMenuItemClickListener implements PopupMenu.OnMenuItemClickListener {
	public final MultiListAdapter adapter;
	public final int position;
	public final int signId;
	public final View view;

	public SignMenuItemClickListener(MultiListAdapter adapter, int position, int signId, View view) {
		this.adapter = adapter;
		this.position = position;
		this.signId = signId;
		this.view = view;
	}

	@Override
	public boolean onMenuItemClick(MenuItem item) {
		View view = this.view;

		if (item.getItemId() == R.id.menu0) {
			// The activity receives the adapter position plus one, not the raw position.
			int position = this.position + 1;
			Activity_signialisation activity = ((Activity_signialisation) adapter.activity);

			// The existence check gets its name from SignFileNames.buildName, while the deletion
			// below builds "Sign" + id + ".db" inline.
			File signFile = CalendarItemStyle.getDatabaseFile(activity.activity, activity.prefs, SignFileNames.buildName(new StringBuilder("Sign"), signId, ".db"));

			if (signFile.exists()) {
				CalendarItemStyle.deleteDatabaseFile(
						activity.activity,
						activity.prefs,
						new StringBuilder("Sign").append(signId).append(".db").toString()
				);
			}

			// When a download is running, no second task is started, and the menu goes through
			// DownloadHelper with the clicked view instead.
			if (!activity.isDownloading) {
				activity.downloadSign(position);
			} else {
				try {
					DownloadHelper.from(view).start();
				} catch (Exception ex) {
					ex.printStackTrace();
				}
			}
		}

		// Returning false in every case leaves the click unconsumed, even after it was handled.
		return false;
	}
}
