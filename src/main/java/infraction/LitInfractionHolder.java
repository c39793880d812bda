package infraction;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valvalia.codeskenitra2020.R;

/**
 * Holds the views of one offence line (row_litinfraction): its number and its text.
 */
public final class LitInfractionHolder extends RecyclerView.ViewHolder {
    public final TextView numberView;
    public final TextView textView;

    public LitInfractionHolder(View itemView) {
        super(itemView);
        numberView = itemView.findViewById(R.id.txtNumLitInfraction);
        textView = itemView.findViewById(R.id.txtLitInfraction);
    }
}
