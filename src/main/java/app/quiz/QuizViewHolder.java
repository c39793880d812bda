/*
 * Caches the views of one quiz list row so that a RecyclerView adapter can fill them without
 * searching the layout each time it binds. All twelve lookups happen once in the constructor,
 * against the row view passed in. Each id must exist in that layout, because a missing one leaves
 * its field null.
 */
package app.quiz;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valvalia.codeskenitra2020.R;

public final class QuizViewHolder extends RecyclerView.ViewHolder {
    public final ImageView downloadIcon;
    public final TextView optionsView;
    public final TextView questionCountView;
    /**
     * The six score icons are separate fields, numbered to match the imgscore1 to imgscore6 ids.
     */
    public final ImageView scoreIcon1;
    public final ImageView scoreIcon2;
    public final ImageView scoreIcon3;
    public final ImageView scoreIcon4;
    public final ImageView scoreIcon5;
    public final ImageView scoreIcon6;
    public final TextView scoresView;
    public final ImageView successImage;
    public final TextView titleView;

    public QuizViewHolder(View itemView) {
        super(itemView);
        this.titleView = (TextView) itemView.findViewById(R.id.txt_quiztitle);
        this.scoresView = (TextView) itemView.findViewById(R.id.scorestxt);
        this.questionCountView = (TextView) itemView.findViewById(R.id.txtNq);
        this.successImage = (ImageView) itemView.findViewById(R.id.successImageq);
        this.scoreIcon1 = (ImageView) itemView.findViewById(R.id.imgscore1);
        this.scoreIcon2 = (ImageView) itemView.findViewById(R.id.imgscore2);
        this.scoreIcon3 = (ImageView) itemView.findViewById(R.id.imgscore3);
        this.scoreIcon4 = (ImageView) itemView.findViewById(R.id.imgscore4);
        this.scoreIcon5 = (ImageView) itemView.findViewById(R.id.imgscore5);
        this.scoreIcon6 = (ImageView) itemView.findViewById(R.id.imgscore6);
        // The download icon and the options text are found in the same single pass.
        this.downloadIcon = (ImageView) itemView.findViewById(R.id.img_isDow);
        this.optionsView = (TextView) itemView.findViewById(R.id.textViewOptions);
    }
}
