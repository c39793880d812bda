package com.valvalia.codeskenitra2020.quiz;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.valvalia.codeskenitra2020.R;
import com.valvalia.codeskenitra2020.review_quiz.ReviewTest_Activity;

import app.ads.AdManager;
import app.database.QuizDatabase;
import app.quiz.ProgressCountdown;
import app.quiz.QuizClickListener;
import app.quiz.QuizCompletionListener;
import app.quiz.QuizTimer;
import reporting.ErrorReporter;
import settings.PrefsProvider;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.URLConnection;

/**
 * Plays a series (extra type 1, ID_quiz the series) or the mock exam (type 2, ID_quiz =
 * quiz_count + 1): 40 questions, each with its picture, its number clip (pref Sonquiz_Numb) and
 * its spoken question (pref Sonquiz), then temp_quiz milliseconds (default 30000) to mark the
 * choices 1 to 4 and validate. At the end it saves the answers, the score and, for the exam, the
 * exam statistics, and opens the results (ReviewTest_Activity).
 * <p>
 * QuizClickListener actions used: 0 validate, 2 and 6 the leave dialog's yes and no, 3 settings,
 * 4 restart the question, 5 rotate, 7 stop the timer, 8 to 11 mark choice 1 to 4. QuizCompletionListener
 * action 0 follows the number clip, action 1 the spoken question.
 */
public class QuizActivity extends AppCompatActivity {

    /** How many quiz screens were created since the app started. */
    public static int launchCount;

    public QuizActivity activity;
    public SharedPreferences preferences;
    public SharedPreferences.Editor editor;
    public final AdManager adManager = new AdManager();
    public QuizDatabase database;

    /** 1 a series, 2 the exam. */
    public int quizType = 1;
    public int quizId = 1;
    /** Indexes 1 to 40: the database row of each question, its right code, the chosen code, 1 if right. */
    public int[] questionOrder = new int[41];
    public String[] answerCodes = new String[41];
    public String[] chosenCodes = new String[41];
    public int[] results = new int[41];
    /** The question on screen, 0 while loading. */
    public int currentIndex = 0;
    public int score = 0;
    public boolean finished = false;
    public boolean paused = false;

    public CountDownTimer countDownTimer;
    /** The player of the clip now sounding. */
    public MediaPlayer loopPlayer;
    /** The clip to play when the current one ends, or null to start the timer then. */
    public byte[] pendingSound;

    public int selectedBackground = R.drawable.bkg_choice_selected;
    public TextView choiceView1, choiceView2, choiceView3, choiceView4;
    public TextView choiceLabel1, choiceLabel2, choiceLabel3, choiceLabel4;
    public TextView timerText;
    public ImageView timerIcon;
    public ProgressBar progressBar;
    public ImageView questionImage;
    public TextView questionNumberView;
    public AlertDialog leaveDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quiz);
        activity = this;
        launchCount++;
        preferences = PrefsProvider.getPreferences(this);
        editor = preferences.edit();

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            quizType = extras.getInt("type", 1);
            quizId = extras.getInt("ID_quiz", 1);
        }

        choiceView1 = findViewById(R.id.answer1_btn);
        choiceView2 = findViewById(R.id.answer2_btn);
        choiceView3 = findViewById(R.id.answer3_btn);
        choiceView4 = findViewById(R.id.answer4_btn);
        choiceLabel1 = findViewById(R.id.txtScore1);
        choiceLabel2 = findViewById(R.id.txtScore2);
        choiceLabel3 = findViewById(R.id.txtScore3);
        choiceLabel4 = findViewById(R.id.txtScore4);
        timerText = findViewById(R.id.txtTimer_id);
        timerIcon = findViewById(R.id.img_timer_quiz);
        progressBar = findViewById(R.id.progressBar);
        questionImage = findViewById(R.id.image_quiz_idc);
        questionNumberView = findViewById(R.id.quetion_number_id);
        TextView titleView = findViewById(R.id.txtTitlesQuiz);
        titleView.setText(quizType == 2 ? "امتحان تجريبي" : "السلسلة رقم " + quizId);

        choiceView1.setOnClickListener(new QuizClickListener(this, 8));
        choiceView2.setOnClickListener(new QuizClickListener(this, 9));
        choiceView3.setOnClickListener(new QuizClickListener(this, 10));
        choiceView4.setOnClickListener(new QuizClickListener(this, 11));
        findViewById(R.id.validerbtn_id).setOnClickListener(new QuizClickListener(this, 0));
        findViewById(R.id.clear_btn_quiz).setOnClickListener(v -> clearChoices());
        ((Button) findViewById(R.id.button_To_home)).setOnClickListener(v -> showLeaveDialog());
        findViewById(R.id.btn_settings_quiz).setOnClickListener(new QuizClickListener(this, 3));
        findViewById(R.id.btn_recreate_quiz).setOnClickListener(new QuizClickListener(this, 4));
        findViewById(R.id.btn_rotate_quiz).setOnClickListener(new QuizClickListener(this, 5));
        timerIcon.setOnClickListener(new QuizClickListener(this, 7));
        timerText.setOnClickListener(new QuizClickListener(this, 7));

        try {
            LinearLayout container = findViewById(R.id.containerliknto);
            adManager.init(this, false, false, container, preferences);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Series up to nQ25 share database 1; the others, and the exam, have their own file.
        int sharedCount = Integer.parseInt(preferences.getString("nQ25", "25"));
        int n = quizId <= sharedCount ? 1 : quizId;
        try {
            database = new QuizDatabase(n, this, preferences, ErrorReporter.getDatabasePrefix(preferences, n));
        } catch (IOException e) {
            e.printStackTrace();
        }
        if (database == null || !database.isLoaded()) {
            Toast.makeText(this, "تعذر فتح السلسلة. المرجوا تحميلها من قائمة السلاسل", Toast.LENGTH_LONG).show();
            startActivity(new Intent(this, Quiz_listActivity.class));
            finish();
            return;
        }

        if (savedInstanceState != null) {
            currentIndex = savedInstanceState.getInt("currentIndex", 0);
            score = savedInstanceState.getInt("score", 0);
            chosenCodes = savedInstanceState.getStringArray("chosenCodes");
            results = savedInstanceState.getIntArray("results");
        }
        loadOrder(savedInstanceState == null, sharedCount);
        answerCodes = database.loadAnswerCodes(questionOrder);

        if (currentIndex < 1) {
            ProgressDialog progressDialog = new ProgressDialog(this);
            progressDialog.setMessage(getString(R.string.please_wait));
            progressDialog.setCancelable(false);
            progressDialog.show();
            new ProgressCountdown(this, progressDialog).start();
        } else {
            showQuestion(currentIndex);
        }
    }

    /**
     * The question rows, read as the results screen reads them: a shared series from
     * Listquiz_id_i (or the database's order when not prepared yet), another series in file
     * order, the exam from Exam_num_i, which a new exam first draws and stores.
     */
    public void loadOrder(boolean newQuiz, int sharedCount) {
        if (quizType == 2) {
            if (newQuiz) {
                questionOrder = database.drawExamOrder();
                for (int i = 1; i <= 40; i++) {
                    editor.putInt("Exam_num_" + i, questionOrder[i]);
                }
                editor.apply();
            } else {
                for (int i = 1; i <= 40; i++) {
                    questionOrder[i] = preferences.getInt("Exam_num_" + i, i);
                }
            }
        } else if (quizId <= sharedCount) {
            for (int i = 1; i <= 40; i++) {
                String row = preferences.getString("Listquiz_" + quizId + "_" + i, "0");
                if (row.equals("0")) {
                    questionOrder = database.loadQuestionOrder(quizId);
                    break;
                }
                questionOrder[i] = Integer.parseInt(row);
            }
        } else {
            for (int i = 1; i <= 40; i++) {
                questionOrder[i] = i;
            }
        }
    }

    /** Called when the loading dialog closes: the first question. */
    public void afterLoading() {
        // A screen closed or rotated during the loading does not go on.
        if (!isFinishing() && !isDestroyed()) {
            showQuestion(1);
        }
    }

    public void showQuestion(int index) {
        cancelTimer();
        stopSound();
        currentIndex = index;
        int row = questionOrder[index];
        questionNumberView.setText(index + "/40");
        clearChoices();
        showImage(database.getImage(row));
        int millis = preferences.getInt("temp_quiz", 30000);
        timerText.setText(String.format("%02d", (millis / 1000) % 60));
        timerIcon.setImageResource(R.drawable.ic_timer_quiz);
        progressBar.setProgress(0);

        byte[] question = preferences.getBoolean("Sonquiz", true) ? database.getAudio(row) : null;
        byte[] number = preferences.getBoolean("Sonquiz_Numb", true) ? database.getNumberAudio(index) : null;
        if (number != null) {
            pendingSound = question;
            play(number, 0);
        } else {
            resumeAfterSound(question);
        }
    }

    public void showImage(byte[] image) {
        if (image == null) {
            questionImage.setImageDrawable(null);
            return;
        }
        String type = null;
        try {
            type = URLConnection.guessContentTypeFromStream(new ByteArrayInputStream(image));
        } catch (IOException e) {
            e.printStackTrace();
        }
        Bitmap bitmap = "image/gif".equals(type) ? null : BitmapFactory.decodeByteArray(image, 0, image.length);
        if (bitmap != null) {
            questionImage.setImageBitmap(bitmap);
        } else {
            Glide.with(this).load(image).fitCenter().into(questionImage);
        }
    }

    /** Plays sound, or, when there is none, starts the question's timer. */
    public void resumeAfterSound(byte[] sound) {
        if (finished || isFinishing()) {
            return;
        }
        if (sound != null) {
            pendingSound = null;
            play(sound, 1);
        } else {
            startTimer();
        }
    }

    /** Plays clip from a temporary file; when it ends (or cannot play) the pending sound follows. */
    public void play(byte[] clip, int action) {
        File temp = null;
        try {
            temp = File.createTempFile("quiz", ".mp3", getCacheDir());
            FileOutputStream out = new FileOutputStream(temp);
            out.write(clip);
            out.close();
            loopPlayer = new MediaPlayer();
            FileInputStream in = new FileInputStream(temp);
            loopPlayer.setDataSource(in.getFD());
            in.close();
            loopPlayer.setOnCompletionListener(new QuizCompletionListener(this, action));
            loopPlayer.prepare();
            loopPlayer.start();
        } catch (Exception e) {
            e.printStackTrace();
            stopSound();
            resumeAfterSound(pendingSound);
        } finally {
            if (temp != null) {
                temp.delete();
            }
        }
    }

    public void stopSound() {
        if (loopPlayer != null) {
            try {
                loopPlayer.setOnCompletionListener(null);
                loopPlayer.stop();
            } catch (Exception e) {
                e.printStackTrace();
            }
            loopPlayer.release();
            loopPlayer = null;
        }
    }

    public void startTimer() {
        cancelTimer();
        int millis = preferences.getInt("temp_quiz", 30000);
        countDownTimer = new QuizTimer(this, millis, millis, progressBar).start();
    }

    public void cancelTimer() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    public void clearChoices() {
        TextView[] views = {choiceView1, choiceView2, choiceView3, choiceView4};
        TextView[] labels = {choiceLabel1, choiceLabel2, choiceLabel3, choiceLabel4};
        for (int k = 0; k < 4; k++) {
            views[k].setBackgroundResource(R.drawable.bkg_choicetxt);
            labels[k].setText("");
        }
    }

    /** The marks as a code: digit K is K when choice K is marked, else 0, e.g. "1030". */
    public String markedCode() {
        TextView[] labels = {choiceLabel1, choiceLabel2, choiceLabel3, choiceLabel4};
        StringBuilder code = new StringBuilder();
        for (int k = 1; k <= 4; k++) {
            code.append(labels[k - 1].getText().toString().equals(String.valueOf(k)) ? k : 0);
        }
        return code.toString();
    }

    /** Records the marks of the question on screen: right only when they equal its right code. */
    public void recordAnswer() {
        String code = markedCode();
        chosenCodes[currentIndex] = code;
        results[currentIndex] = code.equals(answerCodes[currentIndex]) ? 1 : 0;
        score += results[currentIndex];
    }

    /** Validate, or the time is out: records the marks and goes on. */
    public void finishQuestion() {
        if (finished || currentIndex < 1) {
            return;
        }
        cancelTimer();
        stopSound();
        recordAnswer();
        nextStep();
    }

    /** The next question, or the results after the 40th. */
    public void nextStep() {
        if (finished) {
            return;
        }
        if (currentIndex < 40) {
            showQuestion(currentIndex + 1);
        } else {
            endQuiz();
        }
    }

    /**
     * Saves rep_ and blChoix_ of every question (unanswered ones as "0000" and 0), the score out of
     * 40 and, for the exam, the counts NE (exams), NEV (passed, 32 or more), NENV (failed) and
     * sommeR (sum of the passed scores); then opens the results.
     */
    public void endQuiz() {
        finished = true;
        cancelTimer();
        stopSound();
        for (int i = 1; i <= 40; i++) {
            String code = chosenCodes[i] != null ? chosenCodes[i] : "0000";
            if (quizType == 2) {
                editor.putString("rep_XA" + i, code);
                editor.putInt("blChoix_XA_" + i, results[i]);
            } else {
                editor.putString("rep_" + quizId + "_" + i, code);
                editor.putInt("blChoix_" + quizId + "_" + i, results[i]);
            }
        }
        if (quizType == 2) {
            editor.putInt("uSerScore_Xam", score);
            editor.putInt("NE", preferences.getInt("NE", 0) + 1);
            if (score >= 32) {
                editor.putInt("sommeR", preferences.getInt("sommeR", 0) + score);
                editor.putInt("NEV", preferences.getInt("NEV", 0) + 1);
            } else {
                editor.putInt("NENV", preferences.getInt("NENV", 0) + 1);
            }
        } else {
            editor.putInt("uSerScore_" + quizId, score);
        }
        editor.apply();

        Intent intent = new Intent(this, ReviewTest_Activity.class);
        intent.putExtra("type", quizType);
        intent.putExtra("ID_quiz", quizId);
        startActivity(intent);
        finish();
    }

    /** Asks whether to leave; the timer waits meanwhile. */
    public void showLeaveDialog() {
        if (finished) {
            return;
        }
        cancelTimer();
        stopSound();
        View view = getLayoutInflater().inflate(R.layout.dialog_back_alert, null);
        ((TextView) view.findViewById(R.id.txttitledialog)).setText("الخروج ؟");
        ((TextView) view.findViewById(R.id.txt_dialog_back)).setText("هل ترغب في مغادرة الاختبار؟ ستحتسب الأجوبة التي قدمتها.");
        view.findViewById(R.id.btndialog_yes).setOnClickListener(new QuizClickListener(this, 2));
        view.findViewById(R.id.btndialog_non).setOnClickListener(new QuizClickListener(this, 6));
        leaveDialog = new AlertDialog.Builder(this).setCancelable(false).setView(view).create();
        leaveDialog.show();
    }

    /**
     * The leave dialog's answer: 1 leaves, counting the marks of the question on screen, and shows
     * the results; 2 stays, giving the question its full time again.
     */
    public void applyChoice(int choice) {
        if (leaveDialog != null) {
            leaveDialog.dismiss();
            leaveDialog = null;
        }
        if (finished) {
            return;
        }
        if (choice == 1) {
            if (currentIndex >= 1) {
                recordAnswer();
            }
            endQuiz();
        } else if (currentIndex >= 1) {
            startTimer();
        }
    }

    /** Before recreate(): silences the question; the new screen shows it again from the start. */
    public void prepareRecreate() {
        cancelTimer();
        stopSound();
        if (leaveDialog != null) {
            leaveDialog.dismiss();
            leaveDialog = null;
        }
    }

    @Override
    public void onBackPressed() {
        showLeaveDialog();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("currentIndex", currentIndex);
        outState.putInt("score", score);
        outState.putStringArray("chosenCodes", chosenCodes);
        outState.putIntArray("results", results);
    }

    @Override
    public void onPause() {
        super.onPause();
        if (!finished && currentIndex >= 1) {
            cancelTimer();
            stopSound();
            paused = true;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Back on screen, the question gets its full time again.
        if (paused) {
            paused = false;
            if (!finished && leaveDialog == null) {
                startTimer();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        cancelTimer();
        stopSound();
        if (database != null) {
            database.close();
        }
    }
}
