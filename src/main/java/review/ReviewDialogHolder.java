package review;

import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import com.valvalia.codeskenitra2020.R;
import com.valvalia.codeskenitra2020.review_quiz.View_ReviewActivity;

import app.adapter.MultiListAdapter;

import gestures.TouchForwarder;

/**
 * The single row of the question review (dialog_show_review). Besides its next and previous
 * buttons it hands the review screen the views that showQuestion paints, and lets a swipe anywhere
 * over the question reach the screen's gesture detector.
 */
public final class ReviewDialogHolder extends RecyclerView.ViewHolder {

    public final Button primaryButton;
    public final Button secondaryButton;

    public ReviewDialogHolder(MultiListAdapter adapter, View view) {
        super(view);
        primaryButton = view.findViewById(R.id.btnNextReview);
        secondaryButton = view.findViewById(R.id.btnPrevReview);

        View_ReviewActivity activity = (View_ReviewActivity) adapter.activity;
        activity.headerView = view.findViewById(R.id.txtTitleReview);
        activity.questionNumberView = view.findViewById(R.id.txtNQuestion);
        activity.optionsButton = view.findViewById(R.id.btnHelpReview);
        activity.questionImage = view.findViewById(R.id.answeritem_image);
        activity.questionView = view.findViewById(R.id.txtcharh);
        activity.optionView1 = view.findViewById(R.id.Ans1);
        activity.optionView2 = view.findViewById(R.id.Ans2);
        activity.optionView3 = view.findViewById(R.id.Ans3);
        activity.optionView4 = view.findViewById(R.id.Ans4);
        activity.answerView1 = view.findViewById(R.id.Anuser1);
        activity.answerView2 = view.findViewById(R.id.Anuser2);
        activity.answerView3 = view.findViewById(R.id.Anuser3);
        activity.answerView4 = view.findViewById(R.id.Anuser4);

        // The row covers the screen's mainView, so touches on it would never reach the swipe
        // detector set on mainView; the picture and the scrolling question text keep their own
        // touches, so they hand them on too.
        TouchForwarder forwarder = new TouchForwarder(activity, 0);
        view.setOnTouchListener(forwarder);
        activity.questionImage.setOnTouchListener(forwarder);
        activity.questionView.setOnTouchListener(forwarder);
    }
}
