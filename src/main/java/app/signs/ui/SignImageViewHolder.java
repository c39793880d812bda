/*
 * Caches the single image view of a slide-out item, looked up once when the holder is created.
 */
package app.signs.ui;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.valvalia.codeskenitra2020.R;

/**
 * Simple holder for the bottom slide out images.
 */
public final class SignImageViewHolder extends RecyclerView.ViewHolder {
	public final ImageView imageView;

	public SignImageViewHolder(View itemView) {
		super(itemView);
		imageView = (ImageView) itemView.findViewById(R.id.imageViSign);
	}
}
