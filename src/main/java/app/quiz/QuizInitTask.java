/*
 * Prepares the quiz series off the main thread while a horizontal progress dialog is shown.
 * doInBackground reads the question count and a data-ready flag from the activity's preferences
 * and opens a QuizDatabase. If the first database file exists, it lets that database prepare the
 * series with the editor and the dialog. It returns null on success or when the data is not marked
 * ready, and the storage error message otherwise. onPostExecute clears the activity's loading
 * flag, dismisses the dialog and shows any returned message as a long toast.
 */
package app.quiz;

import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.widget.Toast;

import app.database.QuizDatabase;
import reporting.ErrorReporter;
import app.version.CalendarItemStyle;
import com.valvalia.codeskenitra2020.quiz.Quiz_listActivity;

public final class QuizInitTask extends AsyncTask {
    public ProgressDialog progressDialog;
    public final Quiz_listActivity activity;
    private static final String SERIES_ERROR = "تعذر فتح السلاسل. تأكد من التوفر على مساحة كافية للتخزين في هاتفك.";

    public QuizInitTask(Quiz_listActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final Object doInBackground(Object[] params) {
        params = (String[]) params;
        Quiz_listActivity quiz_listActivity = this.activity;
        // Both preferences are stored as strings and parsed; when they are absent, the defaults
        // give 25 questions and ready.
        int nQ2 = Integer.parseInt(quiz_listActivity.preferences.getString("nQ25inf", "25"));
        int isDataReady = Integer.parseInt(quiz_listActivity.preferences.getString("dataisready", "1"));
        quiz_listActivity.preferencesEditor = quiz_listActivity.preferences.edit();
        // Any value other than 1 skips all database work and returns null, so no toast follows.
        if (isDataReady == 1) {
            try {
                quiz_listActivity.database = new QuizDatabase(1, quiz_listActivity.activity, quiz_listActivity.preferences, ErrorReporter.getDatabasePrefix(quiz_listActivity.preferences, 1));
                CalendarItemStyle calendarItemStyle = quiz_listActivity.config;
                Quiz_listActivity quizActivity = quiz_listActivity.activity;
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append(ErrorReporter.getDatabasePrefix(quiz_listActivity.preferences, 1));
                stringBuilder.append("1.db");
                calendarItemStyle.getClass();
                // The file checked is the database prefix plus "1.db". When it is missing, no
                // series are prepared and the message is shown to the user.
                if (CalendarItemStyle.getDatabaseFile(quizActivity, quiz_listActivity.preferences, stringBuilder.toString()).exists()) {
                    quiz_listActivity.database.prepareSeries(nQ2, quiz_listActivity.preferencesEditor, this.progressDialog);
                } else {
                    // The dialog is copied into a final local for the lambda, which calls
                    // setMessage on the UI thread because this method runs in the background.
                    final ProgressDialog dialog = this.progressDialog;
                    quiz_listActivity.runOnUiThread(() -> dialog.setMessage(SERIES_ERROR));
                    return SERIES_ERROR;
                }
            } catch (Exception e) {
                e.printStackTrace();
                return SERIES_ERROR;
            }
        }
        return null;
    }

    @Override
    public final void onPostExecute(Object result) {
        super.onPostExecute((String) result);
        this.activity.loading = false;
        try {
            if (this.progressDialog != null && this.progressDialog.isShowing()) {
                this.progressDialog.dismiss();
            }
        } catch (Exception e) {
        }
        if (result != null) {
            Toast.makeText(this.activity.activity, (String) result, Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public final void onPreExecute() {
        super.onPreExecute();
        // If building the dialog throws, progressDialog stays null; onPostExecute checks for null
        // before dismissing.
        try {
            this.progressDialog = new ProgressDialog(this.activity.activity);
            this.progressDialog.setTitle(" جاري تهيئة السلاسل. المرجوا الإنتظار ....");
            this.progressDialog.setMax(100);
            this.progressDialog.setCancelable(true);
            this.progressDialog.setIndeterminate(false);
            // A horizontal bar with max 100 holds a percentage.
            this.progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            this.progressDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
