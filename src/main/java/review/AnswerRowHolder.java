package review;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valvalia.codeskenitra2020.R;

/**
 * One cell of the results grid (row_answern): the question number and the four digits of the
 * question's correct answer code.
 */
public final class AnswerRowHolder extends RecyclerView.ViewHolder {

    public final TextView numberView;
    public final TextView firstView;
    public final TextView secondView;
    public final TextView thirdView;
    public final TextView fourthView;

    public AnswerRowHolder(View view) {
        super(view);
        numberView = view.findViewById(R.id.txtNumAnswer);
        firstView = view.findViewById(R.id.txtAnsCode1);
        secondView = view.findViewById(R.id.txtAnsCode2);
        thirdView = view.findViewById(R.id.txtAnsCode3);
        fourthView = view.findViewById(R.id.txtAnsCode4);
    }
}
