/*
 * Looks up the four views of one offence-category row once, when the holder is made, so the list
 * adapter can fill them on each bind without searching the row again.
 */
package infraction;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valvalia.codeskenitra2020.R;

/**
 * Holds the views of one offence-category row (row_infractionlist): number, label, fine and the
 * "not downloaded" badge.
 */
public final class InfractionRowHolder extends RecyclerView.ViewHolder {
    public final TextView numberView;
    public final TextView reasonView;
    public final TextView fineView;
    public final ImageView imageView;

    public InfractionRowHolder(View itemView) {
        super(itemView);
        // Each lookup gives null if the inflated layout lacks that id.
        numberView = itemView.findViewById(R.id.txtNumInfraction);
        reasonView = itemView.findViewById(R.id.txtReasonInfraction);
        fineView = itemView.findViewById(R.id.txtFineInfraction);
        imageView = itemView.findViewById(R.id.imgInfractionBadge);
    }
}
