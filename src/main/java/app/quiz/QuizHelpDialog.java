/*
 * Builds, without showing, a help dialog for one quiz series. It inflates the help layout,
 * attaches a positive button and a cancel listener, and fills a spinner from a string-array
 * resource. It also composes a status message from preferences and from whether the series
 * database file exists. The message and the created dialog are left in fields, where the listeners
 * given this object can reach them.
 */
package app.quiz;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import com.valvalia.codeskenitra2020.R;

import app.ads.AdManager;
import app.version.CalendarItemStyle;

import dialogs.DialogDismissListener;

import reporting.ErrorReporter;

import selection.ItemSelectedListener;

import java.text.MessageFormat;

public final class QuizHelpDialog {
    /**
     * Set by showHelpDialog and null until that method has run.
     */
    public AlertDialog alertDialog1;

    public AlertDialog.Builder builder_dialog;

    public final SharedPreferences prefs;

    public final Activity context;

    public final CalendarItemStyle fileHelper;

    public String message;

    public final AdManager dataSource;

    public final int quizNumber;

    public final String version;

    public final Activity activity;

    public String label;

    public QuizHelpDialog(Activity contextQuiz, int numberQ, String version, SharedPreferences prefs, AdManager dataSource) {
        super();
        this.fileHelper = new CalendarItemStyle(17, false);
        this.quizNumber = numberQ;
        this.version = version;
        this.context = contextQuiz;
        this.activity = contextQuiz;
        this.prefs = prefs;
        this.dataSource = dataSource;
    }

    public final void showHelpDialog() {
        Activity context = this.activity;
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_quiz_gethelp, null);
        this.builder_dialog = new AlertDialog.Builder(context);
        this.builder_dialog.setIcon(R.drawable.ic_quiz).setView(view);
        String positiveStr = "إرسال";
        AlertDialog.Builder builder = this.builder_dialog.setPositiveButton(positiveStr,
                new com.applovin.impl.mediation.debugger.d_2(this, 5));
        builder.setOnCancelListener(new DialogDismissListener(this, 3));
        Activity context2 = this.context;
        SharedPreferences prefs = this.prefs;
        // Integer.parseInt throws NumberFormatException if the stored value is not a plain number;
        // the default gives 25.
        int nQuizMax = Integer.parseInt(prefs.getString("quiz_count", "25"));
        String q_intro = "No";
        SharedPreferences pref = this.prefs;
        if(!pref.getString("q1", "0").equals("0")) {
            q_intro = "ok";
        }

        int nQ25Count = Integer.parseInt(pref.getString("nQ25", "25"));
        String data_file_state = "محملة";
        // Only series numbered above nQ25 check their database file, and lower ones keep the first
        // status text. For series 30, the file name is the prefix from getDatabasePrefix followed
        // by 30.db.
        if(quizNumber > nQ25Count) {
            String quiz_db = ErrorReporter.getDatabasePrefix(prefs, quizNumber) + quizNumber + ".db";
            CalendarItemStyle fh = fileHelper;
            fh.getClass();
            if(!CalendarItemStyle.getDatabaseFile(context2, prefs, quiz_db).exists()) {
                data_file_state = " غير محملة";
            }
        }

        Integer qNumber = quizNumber;
        String version = this.version;
        Object[] args1 = new Object[]{qNumber, q_intro, data_file_state, version};
        String quiz_message = " السلسلة رقم {0} :\n{1}{2}\nالنسخة {3}";
        // MessageFormat formats the number with locale grouping, so series 1000 would read 1,000.
        message = MessageFormat.format(quiz_message, args1);
        // The series just past the maximum (26 with the default of 25) replaces the message with
        // the exam text, which shows only the version.
        if(quizNumber == nQuizMax + 1) {
            Object[] args2 = new Object[]{version};
            String quiz_msg = "الإمتحان النضري:\nالنسخة {0}";
            message = MessageFormat.format(quiz_msg, args2);
        }

        Spinner spinner = (Spinner)view.findViewById(R.id.planets_spinner);
        Activity context3 = context2;
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(context3, R.array.planets_array, android.R.layout.simple_spinner_item);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(adapter);
        spinner.setOnItemSelectedListener(new ItemSelectedListener(this, 1));
        // The dialog is created but not shown; the caller decides when to show alertDialog1.
        alertDialog1 = builder_dialog.create();
    }

}
