/*
 * Builds a dialog that shows one sign's title, description and image, read through SignDbHelper
 * from the file "Sign<number>.db" for a given page. It also keeps an ad counter in shared
 * preferences. show3 only creates the dialog into the dialog field, so a caller must show it. The
 * constructor refreshes the activity's editor, which incrementAdCount later uses to save the
 * counter.
 */
package app.signs.ui;

import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.valvalia.codeskenitra2020.R;
import com.valvalia.codeskenitra2020.signs.Activity_signialisation_view;
import com.jsibbold.zoomage.ZoomageView;

import app.database.SignDbHelper;

import dialogs.DialogDismissListener;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URLConnection;

public final class SignViewerDialog {

	public final Activity_signialisation_view activity;
	public AlertDialog dialog;
	public AlertDialog.Builder dialogBuilder;
	public ZoomageView zoomImage;
	public TextView signsText;
	public TextView typeText;
	public final int pageIndex;
	public final int signNumber;

	/**
	 * Starts empty, so the text view shows nothing if reading the comment fails.
	 */
	public String description = "";

	public SignViewerDialog(Activity_signialisation_view activity, int signNumber, int pageIndex) {
		this.activity = activity;
		activity.editor = activity.prefs.edit();
		this.signNumber = signNumber;
		this.pageIndex = pageIndex;
	}

	/**
	 * Builds the alert dialog and populates it with the sign data.
	 */
	public void show3() {
		Activity_signialisation_view activity = this.activity;
		int page = pageIndex;
		int number = signNumber;

		try {
			View dialogView = LayoutInflater.from(activity.activityContext).inflate(R.layout.show_signs, null);

			(dialogBuilder = new AlertDialog.Builder(activity.activityContext))
					.setIcon(R.drawable.ic_menu_gallery)
					.setView(dialogView);

			dialogBuilder.setOnCancelListener(new DialogDismissListener(this, 6));

			((Button) dialogView.findViewById(R.id.buttonsignok))
					.setOnClickListener(new com.applovin.impl.shared.listeners.ClickDispatcher(this, 12));

			signsText = (TextView) dialogView.findViewById(R.id.textView_Signs);
			zoomImage = (ZoomageView) dialogView.findViewById(R.id.imageViewSgnisCMY);
			typeText = (TextView) dialogView.findViewById(R.id.textView_Signstypse);

			Object signBase = new SignDbHelper(activity.activityContext,
					activity.prefs,
					new StringBuilder("Sign").append(number).append(".db").toString());

			String title = "التشوير الطرقي";
			// A failure at any point here appears as a toast. Any description or title already
			// read is kept, and otherwise the defaults set above remain.
			try {
				description = ((SignDbHelper) signBase).getComment(number, page);
				title = activity.prefs.getString("title_sign_" + number, "التشوير الطرقي1");
				byte[] signData = ((SignDbHelper) signBase).getSign(number, page);

				if (signData != null) {
					InputStream stream = new ByteArrayInputStream(signData);
					String mime = null;
					try {
						// The MIME type is guessed from the leading bytes, which
						// ByteArrayInputStream can mark and reset. GIF data goes to Glide, and
						// everything else is decoded as a still bitmap.
						mime = URLConnection.guessContentTypeFromStream(stream);
					} catch (IOException e) {
						e.printStackTrace();
					}

					if ("image/gif".equals(mime)) {
						Glide.with(activity.activityContext)
								.load(signData)
								.into(zoomImage);
					} else {
						// If the bytes cannot be decoded, the resulting exception ends in the
						// catch below and is shown as a toast.
						Bitmap bitmap = BitmapFactory.decodeByteArray(signData, 0, signData.length);
						zoomImage.setImageBitmap(Bitmap.createBitmap(bitmap));
					}
				}
			} catch (Exception ex) {
				Toast.makeText(activity.activityContext, ex.getMessage(), Toast.LENGTH_LONG).show();
			}

			typeText.setText(title);
			signsText.setText(description);
			// The dialog is created but not shown, and it stays null if inflating or finding the
			// views failed above.
			dialog = dialogBuilder.create();
		} catch (Exception e) {
			e.printStackTrace();
		}

		try {
			// Ad loading runs after building, in its own try, so a failure in either does not stop
			// the other.
			activity.adManager.loadIfNoneReady();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	/**
	 * Increments the stored ad counter and shows an interstitial ad once it reaches four.
	 */
	public void incrementAdCount() {
		Activity_signialisation_view activity = this.activity;
		// Worked example: a missing key reads as 1 and is saved as 2, so the ad first shows on the
		// third call. After the reset to 0, the counter goes 1, 2, 3, 4, so the ad then shows on
		// every fourth call.
		activity.lastIndex = activity.prefs.getInt("niAds", 1);
		int count = ++activity.lastIndex;

		activity.editor.putInt("niAds", count).apply();
		if (activity.lastIndex >= 4) {
			activity.adManager.showInterstitial();
			activity.editor.putInt("niAds", 0).apply();
		}
	}


}
