package app.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valvalia.codeskenitra2020.R;

/**
 * Holds the views of one course row (row_cours): cover, title, "not downloaded" badge and the
 * options button.
 */
public final class DecodeState extends RecyclerView.ViewHolder {
    public final ImageView imageView;
    public final TextView titleView;
    public final ImageView badgeView;
    public final View actionView;

    public DecodeState(View itemView) {
        super(itemView);
        imageView = itemView.findViewById(R.id.imageViewCours);
        titleView = itemView.findViewById(R.id.textViewTitle);
        badgeView = itemView.findViewById(R.id.imageCoursBadge);
        actionView = itemView.findViewById(R.id.btnOption_cours);
    }
}
