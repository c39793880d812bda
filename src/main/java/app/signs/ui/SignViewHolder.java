/*
 * Looks up a sign row's title, image and options views once at construction, so binding and
 * SignOptionsClickListener reuse these references instead of searching the layout again.
 */
package app.signs.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valvalia.codeskenitra2020.R;

/**
 * Holds references to the item views used by the RecyclerView.
 */
public final class SignViewHolder extends RecyclerView.ViewHolder {
	public final TextView titleText;
	public final ImageView signImage;
	public final TextView optionText;

	public SignViewHolder(View itemView) {
		super(itemView);
		titleText = (TextView) itemView.findViewById(R.id.textViewsigns);
		signImage = (ImageView) itemView.findViewById(R.id.imageSign);
		optionText = (TextView) itemView.findViewById(R.id.btnOption_Sign);
	}
}
