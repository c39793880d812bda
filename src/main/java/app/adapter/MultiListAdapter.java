/*
 * Binds seven different list screens through one RecyclerView adapter, chosen by the kind value
 * fixed at construction. The activity field is cast to the concrete activity class for that kind
 * in getItemCount and onBindViewHolder. Row counts, databases, preferences and other per-screen
 * state live on that activity rather than in the adapter. Row layouts come from
 * onCreateViewHolder, and onBindViewHolder casts the holder back to the type created for that
 * kind, so both switches must stay in step. Each bound row gets click listeners that receive this
 * adapter, the position and, for RowClickListener, a code naming the screen.
 */
package app.adapter;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.valvalia.codeskenitra2020.R;
import com.valvalia.codeskenitra2020.cours.Activity_Cours;
import com.valvalia.codeskenitra2020.infractions.Infraction_Activity;
import com.valvalia.codeskenitra2020.infractions.ViewInfraction_Activity;
import com.valvalia.codeskenitra2020.review_quiz.ReviewTest_Activity;
import com.valvalia.codeskenitra2020.review_quiz.View_ReviewActivity;
import com.valvalia.codeskenitra2020.signs.Activity_signialisation;
import com.valvalia.codeskenitra2020.signs.Activity_signialisation_view;

import app.database.CourseDatabase;
import app.database.SignDbHelper;
import app.signs.ui.SignImageViewHolder;
import app.signs.ui.SignOptionsClickListener;
import app.signs.ui.SignViewHolder;

import review.AnswerRowHolder;
import review.ReviewButtonListener;
import review.ReviewDialogHolder;

import infraction.InfractionRowHolder;
import infraction.LitInfractionHolder;
import infraction.RowClickListener;

import reporting.ErrorReporter;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.net.URLConnection;
import java.text.MessageFormat;
import java.util.Arrays;
import java.util.List;

/**
 * Every switch handles kinds 0 to 5 explicitly and sends any other value to the default sign-image
 * case, so a kind of 6 or -1 expects an Activity_signialisation_view.
 */
public final class MultiListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    // Screen served: 0 courses, 1 infractions, 2 infraction lines, 3 review test answers,
    // 4 review dialog, 5 signs, anything else sign images.
    public final int kind;

    /**
     * Held as the base type and cast per kind. A mismatch, such as kind 5 with a course activity,
     * throws ClassCastException on the first count or bind call.
     */
    public final AppCompatActivity activity;

    /**
     * Used where the caller's activity already holds its own row count. Its class must match kind,
     * because nothing here checks it.
     */
    public MultiListAdapter(AppCompatActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    /**
     * The "infraction_count" preference, defaulting to "5", is parsed into itemLimit, which
     * getItemCount returns. A non-numeric value makes parseInt throw here. Rows past the fifth
     * find no entry in the fixed lists in onBindViewHolder, and the resulting
     * IndexOutOfBoundsException is caught and shown as a toast.
     */
    public MultiListAdapter(Infraction_Activity activity) {
        this.kind = 1;
        this.activity = activity;
        activity.itemLimit = Integer.parseInt(activity.preferences.getString("infraction_count", "5"));
    }

    /**
     * The parsed value lands in courseIndex, which getItemCount returns for kind 0. A non-numeric
     * string throws NumberFormatException from the constructor.
     */
    public MultiListAdapter(Activity_Cours cours) {
        this.kind = 0;
        this.activity = cours;
        // The stored value becomes the row count; it defaults to 5. Like every synced value it is
        // stored as a string.
        cours.courseIndex = Integer.parseInt(cours.prefs.getString("cours_count", "5"));
    }

    /**
     * The count is read on each call from the activity's field, so changing that field and
     * notifying the adapter changes the row count. Kind 4 always reports one row, which holds the
     * whole review dialog.
     */
    @Override
    public final int getItemCount() {
        switch(kind){
            default:
                return((Activity_signialisation_view) activity).itemCount;
            case 5:
                return ((Activity_signialisation)activity).signCount;
            case 3:
                return((ReviewTest_Activity) activity).questionCount;
            case 4:
                return 1;
            case 2:
                return ((ViewInfraction_Activity) activity).lineCount;
            case 1:
                return ((Infraction_Activity)activity).itemLimit;
            case 0:
                return ((Activity_Cours)activity).courseIndex;
        }
    }

    /**
     * viewType is ignored, because every row of one adapter instance uses the same layout. The
     * dialog holder for kind 4 is the only one given a reference to this adapter.
     */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch(kind){
            default:
                return new SignImageViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_signview, parent, false));
            case 5:
                return new SignViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_sign, parent, false));
            case 3:
                return new AnswerRowHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_answern, parent, false));
            case 4:
                return new ReviewDialogHolder(this, LayoutInflater.from(parent.getContext()).inflate(R.layout.dialog_show_review, parent, false));
            case 2:
                return new LitInfractionHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_litinfraction, parent, false));
            case 1:
                return new InfractionRowHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_infractionlist, parent, false));
            case 0:
                return new DecodeState(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_cours, parent, false));

        }
    }

    @Override
    public final void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        final AppCompatActivity activity = this.activity;
        switch (kind) {
            default:
                final SignImageViewHolder holder_sv = (SignImageViewHolder)holder;
                final Activity_signialisation_view activity0 = (Activity_signialisation_view)activity;
                // Database rows are 1-based, so position 0 reads entry 1 of sign set signId. A
                // null result leaves the recycled image view unchanged.
                byte[] image0 = activity0.signDatabase.getSign(activity0.signId, position+1);
                if (image0 != null) {
                    String type = null;
                    try {
                        // guessContentTypeFromStream inspects only the leading bytes, using mark
                        // and reset, which ByteArrayInputStream supports. If the bytes are not
                        // recognised, or IOException is caught, type stays null and the bitmap
                        // branch runs.
                        type = URLConnection.guessContentTypeFromStream(new ByteArrayInputStream(image0));
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    // When the check matches, Glide loads the raw bytes into the view. Otherwise
                    // they are decoded once with BitmapFactory.
                    if(type == "image/gif") {
                        Glide.with(activity0.activityContext).load(image0).into(holder_sv.imageView);
                    }else{
                        Bitmap bitmap = BitmapFactory.decodeByteArray(image0, 0, image0.length);
                        holder_sv.imageView.setImageBitmap(Bitmap.createBitmap(bitmap));
                    }
                }

                // Code 5 tells the shared RowClickListener which screen the click came from.
                holder_sv.itemView.setOnClickListener(new RowClickListener(this, position, 5));

                break;
            case 5:

                final SignViewHolder held = (SignViewHolder)holder;

                // Sign sets are numbered from 1, so position 0 maps to the title key
                // "title_sign_1" and the file "Sign1.db".
                final int rowNum = position + 1;
                final Activity_signialisation activity1 = (Activity_signialisation)activity;
                held.titleText.setText(activity1.prefs.getString("title_sign_" + rowNum, "التشوير الطرقي1"));
                try {
                    String sanoun = "Sign" + rowNum + ".db";
                    // The database is opened only when its file exists. Rows without a file show
                    // just the preference title and whatever image the recycled holder held.
                    if(activity1.signPager.getDatabaseFile(activity1.activity, activity1.prefs, sanoun).exists()){
                        SignDbHelper signDb = new SignDbHelper(activity1.activity, activity1.prefs, sanoun);
                        String type = null;
                        try {
                            // Entry 1 of set rowNum serves as the row's picture. The inner catch
                            // keeps a read or decode failure from skipping the listener setup
                            // below.
                            byte[] image = signDb.getSign(rowNum, 1);
                            if (image != null) {
                                try {
                                    type = URLConnection.guessContentTypeFromStream(new ByteArrayInputStream(image));
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                                if(type == "image/gif") {
                                    Glide.with(activity1.activity).load(image).into(held.signImage);
                                }else{
                                    Bitmap bitmap = BitmapFactory.decodeByteArray(image, 0, image.length);
                                    held.signImage.setImageBitmap(Bitmap.createBitmap(bitmap));
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The options listener gets the holder and both the 0-based position and the
                // 1-based row number.
                SignOptionsClickListener optionsClickListener = new SignOptionsClickListener(this, held, position, rowNum);
                held.optionText.setOnClickListener(optionsClickListener);
                // Code 4 identifies the sign list to RowClickListener.
                held.itemView.setOnClickListener(new RowClickListener(this, position, 4));
                break;
            case 3:

                final AnswerRowHolder holder2 = (AnswerRowHolder)holder;
                holder2.numberView.setText(String.valueOf(position+1));
                final ReviewTest_Activity activity2 = (ReviewTest_Activity)activity;
                int Lit ;
                // Quiz type 1 reads a per-quiz key, for example quizId 3 and position 0 give
                // "blChoix_3_1". Other types share "blChoix_XA_1". A stored 1 gives the true
                // background, and any other value, including the default 0, gives the false one.
                if (activity2.quizType == 1) {
                    Lit = activity2.prefs.getInt("blChoix_" + activity2.quizId + "_" + (position + 1), 0);
                } else {
                    Lit = activity2.prefs.getInt("blChoix_XA_" + (position + 1), 0);
                }
                if(Lit == 1) {

                    holder2.numberView.setBackground(activity2.getResources().getDrawable(R.drawable.background_inswertrue));
                }else {

                    holder2.numberView.setBackground(activity2.getResources().getDrawable(R.drawable.background_inswerfalselit));
                }
                try {
                    // answerCodes is read from index 1, so position 0 uses answerCodes[1]. The
                    // first four characters are split into four one-character fields on the
                    // activity; "1200" gives "1", "2", "0", "0". A null code, or a code shorter
                    // than four characters (whose substring throws and is caught), leaves those
                    // fields as the previously bound row set them.
                    String selectedAnswer = activity2.answerCodes[position + 1];
                    if (selectedAnswer != null) {
                        activity2.selectedTitle = selectedAnswer.substring(0, 1);
                        activity2.jsonFilePath = selectedAnswer.substring(1, 2);
                        activity2.sectionTitle = selectedAnswer.substring(2, 3);
                        activity2.statusText = selectedAnswer.substring(3, 4);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    // A "0" field is shown as blank, so "1200" shows 1 and 2 in the first two
                    // views and nothing in the last two. If a field is still null, the
                    // NullPointerException is caught and the remaining views keep their earlier
                    // text.
                    if (activity2.selectedTitle.equals("0")) {
                        holder2.firstView.setText("");
                    } else {
                        holder2.firstView.setText(activity2.selectedTitle);
                    }
                    if (activity2.jsonFilePath.equals("0")) {
                        holder2.secondView.setText("");
                    } else {
                        holder2.secondView.setText(activity2.jsonFilePath);
                    }
                    if (activity2.sectionTitle.equals("0")) {
                        holder2.thirdView.setText("");
                    } else {
                        holder2.thirdView.setText(activity2.sectionTitle);
                    }
                    if (activity2.statusText.equals("0")) {
                        holder2.fourthView.setText("");
                    } else {
                        holder2.fourthView.setText(activity2.statusText);
                    }
                } catch (Exception e2) {

                    e2.printStackTrace();
                }
                // Code 3 marks a review answer row.
                holder2.itemView.setOnClickListener(new RowClickListener(this, position, 3));
                break;
            case 4:

                final ReviewDialogHolder holder3 = (ReviewDialogHolder)holder;
                final View_ReviewActivity activity3 = (View_ReviewActivity)activity;
                try {
                    // The whole dialog content is drawn by the activity's static showQuestion for
                    // the current questionId. A failure is sent to ErrorReporter with the question
                    // and quiz ids plus the exception message instead of crashing the bind.
                    View_ReviewActivity.showQuestion(activity3, activity3.questionId);
                } catch (Exception e5) {
                    ErrorReporter.reportError(activity3.activityContext, activity3.prefs, MessageFormat.format("هناك مشكل اثناء عرض اجابة السؤال رقم : {0} في السلسلة رقم {1}", activity3.questionId, activity3.quizId) + "\n" + e5.getMessage());
                }
                // Listener code 0 is used for the primary button and code 1 for the secondary one;
                // ReviewButtonListener branches on it.
                holder3.primaryButton.setOnClickListener(new ReviewButtonListener(this, 0));

                ReviewButtonListener ls2 = new ReviewButtonListener(this, 1);
                holder3.secondaryButton.setOnClickListener(ls2);
                break;
            case 2:

                final LitInfractionHolder holder4 = (LitInfractionHolder)holder;
                final ViewInfraction_Activity activity4 = (ViewInfraction_Activity)activity;

                final int rowNum2 = position + 1;
                holder4.numberView.setText(String.valueOf(rowNum2)) ;
                try {
                    // Line rowNum2 of infraction infractionId is fetched. Any exception becomes a
                    // long toast carrying its message, and the click listener is still set.
                    String line = activity4.infractionDatabase.getInfraction(activity4.infractionId, rowNum2);
                    holder4.textView.setText(line);
                } catch (Exception e) {
                    Toast.makeText(activity4.activity, e.getMessage(), Toast.LENGTH_LONG).show();
                }
                // Code 1 marks an infraction line row.
                holder4.itemView.setOnClickListener(new RowClickListener(this, position, 1));
                break;
            case 1:

                final InfractionRowHolder holder5 = (InfractionRowHolder)holder;
                final Infraction_Activity activity5 = (Infraction_Activity)activity;

                final int rowNum3 = position + 1;
                try {
                    holder5.numberView.setText(String.valueOf(rowNum3));
                    // Both fixed lists are indexed by position, so position 2 shows the third
                    // reason and the third fine. The fifth entry has an empty fine.
                    List<String> inf = Arrays.asList("مخالفة من الدرجة 1", "مخالفة من الدرجة 2", "مخالفة من الدرجة 3", "مخالفة من الدرجة 4", "جنحة");
                    holder5.reasonView.setText(inf.get(position));
                    List<String> price = Arrays.asList("700 درهم", "500 درهم", "300 درهم", "25 درهم", "");
                    holder5.fineView.setText(price.get(position));
                    // The database file name comes from a string resource. When that file is
                    // absent, the row's image is set to the ddd drawable.
                    String sanoun = activity5.getResources().getString(R.string.InfrDatab);
                    if(!activity5.helper.getDatabaseFile(activity5.activity, activity5.preferences, sanoun).exists()){
                        holder5.imageView.setImageResource(R.drawable.ddd);
                    }
                } catch (Exception e){
                    Toast.makeText(activity5.activity, e.getMessage(), Toast.LENGTH_LONG).show();
                }
                // Code 0 marks the infraction list.
                holder5.itemView.setOnClickListener(new RowClickListener(this, position, 0));
                break;
            case 0:

                final DecodeState hold = (DecodeState)holder;
                final int rowNum6 = position + 1;
                // Course databases are numbered from 1, so position 0 looks for "cours1.db".
                String sanoun = "cours"+rowNum6+".db";
                final Activity_Cours activity6 = (Activity_Cours)activity;
                // With the file present, the picture and the title, taken from text 1, come from
                // the course database. Any failure is caught, leaving the recycled holder's
                // previous content.
                if(activity6.x_copy.getDatabaseFile(activity6.self, activity6.prefs, sanoun).exists()){
                    try {
                        CourseDatabase cord = new CourseDatabase(activity6.self, activity6.prefs, sanoun);
                        byte[] image = cord.getImage();

                        if (image != null) {
                            Bitmap bitmap = BitmapFactory.decodeByteArray(image, 0, image.length);
                            hold.imageView.setImageBitmap(Bitmap.createBitmap(bitmap));
                        }
                        String title = cord.getText(1);
                        hold.titleView.setText(title);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }else{
                    // Without the file, the row shows the generic course icon and the ddd badge.
                    // The title comes from the "nom_C_<n>" preference, or a default that ends with
                    // the row number.
                    hold.imageView.setImageResource(R.drawable.ic_cours);
                    String num5 = "nom_C_"+rowNum6;
                    String value5 = activity6.prefs.getString(num5, "درس رقم "+rowNum6);
                    hold.titleView.setText(value5);
                    hold.badgeView.setImageResource(R.drawable.ddd);
                }

                // The action listener is given the holder so it can act on this row's views. The
                // row click gets both the position and the 1-based course number.
                hold.actionView.setOnClickListener(new BackYesListener(this, position, hold));
                hold.itemView.setOnClickListener(new CourseItemClickListener(this, position, rowNum6));
                break;
        }


    }

}
