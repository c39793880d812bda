package app.quiz;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import app.core.ActionHandler2;
import app.helpers.TaggedHolder;
import app.version.CalendarItemStyle;
import reporting.ErrorReporter;

import com.valvalia.codeskenitra2020.R;
import com.valvalia.codeskenitra2020.quiz.QuizActivity;
import com.valvalia.codeskenitra2020.quiz.Quiz_listActivity;
import com.valvalia.codeskenitra2020.review_quiz.ReviewTest_Activity;

/**
 * The quiz list's adapter: one row per series, 1 to quiz_count, then the mock exam (number
 * quiz_count + 1). Series up to nQ25 share database file 1; any other number has its own file,
 * downloaded from the settings url_Q_(file number) / size_Q_(file number). A row opens its series,
 * or downloads its file first; its options menu downloads again, deletes, asks for help or
 * reviews the last results.
 */
public final class DecodeState2 extends RecyclerView.Adapter<QuizViewHolder> {
    public final Quiz_listActivity activity;
    /** The adapter itself, owner of the series preparation dialog, which is built on context. */
    public final DecodeState2 owner;
    public final Context context;
    public final SharedPreferences prefs;
    public final int quizCount;
    public final TaggedHolder prepareDialog;

    public DecodeState2(Quiz_listActivity activity) {
        this.activity = activity;
        this.owner = this;
        this.context = activity;
        this.prefs = activity.preferences;
        this.quizCount = Integer.parseInt(prefs.getString("quiz_count", "25"));
        this.prepareDialog = new TaggedHolder(this);
    }

    public boolean isExam(int n) {
        return n == quizCount + 1;
    }

    /** The number of the database file that holds series n, by the settings as they are now. */
    public int fileNumber(int n) {
        return n <= Integer.parseInt(prefs.getString("nQ25", "25")) ? 1 : n;
    }

    public String fileName(int n) {
        int file = fileNumber(n);
        return ErrorReporter.getDatabasePrefix(prefs, file) + file + ".db";
    }

    public boolean isDownloaded(int n) {
        return CalendarItemStyle.getDatabaseFile(activity, prefs, fileName(n)).exists();
    }

    @Override
    public int getItemCount() {
        return quizCount + 1;
    }

    @Override
    public QuizViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_quiz, parent, false);
        return new QuizViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final QuizViewHolder holder, int position) {
        final int n = position + 1;
        String scoreKey;
        if (isExam(n)) {
            holder.titleView.setText("امتحان تجريبي");
            scoreKey = "uSerScore_Xam";
        } else {
            holder.titleView.setText("السلسلة رقم " + n);
            scoreKey = "uSerScore_" + n;
        }
        holder.questionCountView.setText("40 سؤالا");
        int score = prefs.getInt(scoreKey, 0);
        holder.scoresView.setText(String.format("%02d/40", score));
        // A pass (32 or more) gets the green mark, a tried but failed series the red one.
        if (!prefs.contains(scoreKey)) {
            holder.successImage.setImageDrawable(null);
        } else if (score >= 32) {
            holder.successImage.setImageResource(R.drawable.background_inswertrue);
        } else {
            holder.successImage.setImageResource(R.drawable.background_inswerfalse);
        }
        // Stars by score, as on the results screen: 40 gives 6, 38-39 5, 34-37 4, 32-33 3,
        // 20-31 2, 10-19 1.
        int stars = score == 40 ? 6 : score >= 38 ? 5 : score >= 34 ? 4 : score >= 32 ? 3 : score >= 20 ? 2 : score >= 10 ? 1 : 0;
        ImageView[] starViews = {holder.scoreIcon1, holder.scoreIcon2, holder.scoreIcon3,
                holder.scoreIcon4, holder.scoreIcon5, holder.scoreIcon6};
        for (int i = 0; i < starViews.length; i++) {
            if (i < stars) {
                starViews[i].setImageResource(R.drawable.img);
            } else {
                starViews[i].setImageDrawable(null);
            }
        }
        boolean downloaded = isDownloaded(n);
        if (downloaded) {
            holder.downloadIcon.setImageDrawable(null);
            if (fileNumber(n) == 1) {
                prepareSeriesIfNeeded();
            }
        } else {
            holder.downloadIcon.setImageResource(R.drawable.ddd);
        }
        holder.itemView.setOnClickListener(v -> openRow(n));
        holder.optionsView.setOnClickListener(v -> showOptions(holder.optionsView, n));
    }

    /**
     * Orders the shared series once their file is present (QuizInitTask); while it runs, opening
     * one of them shows the preparation dialog instead.
     */
    public void prepareSeriesIfNeeded() {
        if (!activity.loading && !prefs.contains("Listquiz_1_1")) {
            activity.loading = true;
            new QuizInitTask(activity).execute(new String[0]);
        }
    }

    public void openRow(int n) {
        if (!isDownloaded(n)) {
            download(n);
        } else if (fileNumber(n) == 1 && activity.loading) {
            prepareDialog.showPrepareQuizDialog();
        } else if (isExam(n)) {
            openExam(QuizActivity.class, n);
        } else {
            Quiz_listActivity.openQuiz(activity, n, 1);
        }
    }

    /** Starts target for the exam (type 2) and leaves the list, as openQuiz does for a series. */
    public void openExam(Class<?> target, int n) {
        Intent intent = new Intent(activity, target);
        intent.putExtra("type", 2);
        intent.putExtra("ID_quiz", n);
        activity.startActivity(intent);
        activity.finish();
    }

    /** Downloads the file of series n; with no address yet, fetches the data and says it is missing. */
    public void download(int n) {
        int file = fileNumber(n);
        String url = prefs.getString("url_Q_" + file, "0");
        long size = Long.parseLong(prefs.getString("size_Q_" + file, "0"));
        if (url.equals("0") || url.isEmpty() || size <= 0) {
            new ActionHandler2(activity, prefs).fetchData();
            Quiz_listActivity.showNoDataDialog(activity);
            return;
        }
        // One download at a time; DownloadTask clears the flag when it ends.
        if (!activity.isDialogShown) {
            activity.isDialogShown = true;
            new DownloadTask(this, activity, prefs, fileName(n), size, n).execute(new String[]{url});
        }
    }

    public void showOptions(View anchor, final int n) {
        PopupMenu popup = new PopupMenu(activity, anchor);
        popup.inflate(R.menu.menu_quiz_row);
        popup.setOnMenuItemClickListener((MenuItem item) -> {
            int id = item.getItemId();
            if (id == R.id.menu_quiz_download) {
                CalendarItemStyle.deleteDatabaseFile(activity, prefs, fileName(n));
                notifyDataSetChanged();
                download(n);
            } else if (id == R.id.menu_quiz_delete) {
                CalendarItemStyle.deleteDatabaseFile(activity, prefs, fileName(n));
                notifyDataSetChanged();
                Toast.makeText(activity, "تم مسح ملف السلسلة", Toast.LENGTH_SHORT).show();
            } else if (id == R.id.menu_quiz_help) {
                String version = "";
                try {
                    version = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionName;
                } catch (Exception e) {
                    e.printStackTrace();
                }
                QuizHelpDialog help = new QuizHelpDialog(activity, n, version, prefs, activity.layoutBuilder);
                help.showHelpDialog();
                help.alertDialog1.show();
            } else if (id == R.id.menu_quiz_review) {
                if (isExam(n)) {
                    openExam(ReviewTest_Activity.class, n);
                } else {
                    Quiz_listActivity.openQuiz(activity, n, 2);
                }
            }
            return true;
        });
        popup.show();
    }
}
