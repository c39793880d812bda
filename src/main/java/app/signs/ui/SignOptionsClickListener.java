/*
 * Opens a popup menu on each click, anchored to the holder's options text view. It passes the same
 * adapter, position, sign id and clicked view to a SignMenuItemClickListener, which acts on the
 * chosen entry.
 */
package app.signs.ui;

import android.view.View;
import android.widget.PopupMenu;

import com.valvalia.codeskenitra2020.R;
import com.valvalia.codeskenitra2020.signs.Activity_signialisation;

import app.adapter.MultiListAdapter;

/**
 * Handles click on the options text view (shows popup menu).
 */
public final class SignOptionsClickListener implements View.OnClickListener {
	public final MultiListAdapter adapter;
	public final SignViewHolder holder;
	public final int position;
	public final int signId;

	public SignOptionsClickListener(MultiListAdapter adapter, SignViewHolder holder, int position, int signId) {
		this.adapter = adapter;
		this.holder = holder;
		this.position = position;
		this.signId = signId;
	}

	@Override
	public void onClick(View view) {
		MultiListAdapter adapter = this.adapter;
		// A new popup is built on every click, so nothing is shared between clicks, and the
		// clicked view goes on to the menu listener.
		PopupMenu popupMenu = new PopupMenu(((Activity_signialisation) adapter.activity).activity, holder.optionText);
		popupMenu.inflate(R.menu.menu_cours);
		popupMenu.setOnMenuItemClickListener(new SignMenuItemClickListener(adapter, position, signId, view));
		popupMenu.show();
	}
}
