package app.database;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.os.Handler;
import android.os.Looper;

import app.version.CalendarItemStyle;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Reads the questions of one series database file, prefix + n + ".db" (e.g. "da$d1.db"), found
 * with CalendarItemStyle.getDatabaseFilePath and opened read-only. The schema a file must have:
 * <pre>
 * CREATE TABLE quiz(id INTEGER, image BLOB, audio BLOB,
 *                   ch1 INTEGER, ch2 INTEGER, ch3 INTEGER, ch4 INTEGER, descr TEXT);
 * CREATE TABLE numbers(id INTEGER, audio BLOB);   -- optional
 * </pre>
 * One quiz row per question: id its row number (1, 2, ...), image its picture (PNG, JPEG or GIF),
 * audio the spoken question (MP3, may be NULL), chK = K when choice K is right and 0 otherwise
 * (a question may have several right choices), descr the question's text. A numbers row holds the
 * clip announcing question number id (1 to 40). File 1 holds the shared series 1 to nQ25: series q
 * takes 40 rows from position (q - 1) * 40 in id order, wrapping round the table. Every other file
 * holds one series, rows 1 to 40, or, for the exam (number quiz_count + 1), the pool its 40
 * questions are drawn from.
 */
public class QuizDatabase {
    public static final int QUESTION_COUNT = 40;

    public final String path;
    public SQLiteDatabase db;

    /**
     * Opens the file when it exists; a missing or unreadable file leaves isLoaded() false. The
     * IOException is declared for the callers, which handle a failed open.
     */
    public QuizDatabase(int n, Context context, SharedPreferences prefs, String prefix) throws IOException {
        path = CalendarItemStyle.getDatabaseFilePath(context, prefs, prefix + n + ".db");
        if (new File(path).exists()) {
            try {
                db = SQLiteDatabase.openDatabase(path, null,
                        SQLiteDatabase.OPEN_READONLY | SQLiteDatabase.NO_LOCALIZED_COLLATORS);
            } catch (SQLiteException e) {
                e.printStackTrace();
                db = null;
            }
        }
    }

    /** True when the file is open and its quiz table has at least one question. */
    public boolean isLoaded() {
        if (db == null) {
            return false;
        }
        try (Cursor cursor = db.rawQuery("SELECT COUNT(*) FROM quiz", null)) {
            return cursor.moveToFirst() && cursor.getInt(0) > 0;
        } catch (SQLiteException e) {
            e.printStackTrace();
            return false;
        }
    }

    /** The question ids in order. */
    public List<Integer> loadRowIds() {
        List<Integer> ids = new ArrayList<>();
        try (Cursor cursor = db.rawQuery("SELECT id FROM quiz ORDER BY id", null)) {
            while (cursor.moveToNext()) {
                ids.add(cursor.getInt(0));
            }
        }
        return ids;
    }

    /**
     * The rows of series quizId, at indexes 1 to 40 (index 0 unused): the 40 rows from position
     * (quizId - 1) * 40, wrapping round the table.
     */
    public int[] loadQuestionOrder(int quizId) {
        return seriesOrder(loadRowIds(), quizId);
    }

    public static int[] seriesOrder(List<Integer> ids, int quizId) {
        int[] order = new int[QUESTION_COUNT + 1];
        if (ids.isEmpty()) {
            return order;
        }
        int start = (quizId - 1) * QUESTION_COUNT;
        for (int i = 1; i <= QUESTION_COUNT; i++) {
            order[i] = ids.get((start + i - 1) % ids.size());
        }
        return order;
    }

    /**
     * 40 rows drawn at random for a mock exam, at indexes 1 to 40; all different when the table
     * has 40 rows or more.
     */
    public int[] drawExamOrder() {
        List<Integer> ids = loadRowIds();
        Collections.shuffle(ids);
        return seriesOrder(ids, 1);
    }

    /**
     * The right-answer code of each row in order, at the same indexes: four digits, digit K being
     * K when choice K is right and 0 otherwise, e.g. "1030". Empty slots and unknown rows give
     * "0000".
     */
    public String[] loadAnswerCodes(int[] order) {
        String[] codes = new String[Math.max(QUESTION_COUNT + 1, order.length)];
        for (int i = 0; i < codes.length; i++) {
            codes[i] = "0000";
        }
        for (int i = 1; i < order.length; i++) {
            if (order[i] == 0) {
                continue;
            }
            try (Cursor cursor = db.rawQuery("SELECT ch1, ch2, ch3, ch4 FROM quiz WHERE id = ?",
                    new String[]{String.valueOf(order[i])})) {
                if (cursor.moveToFirst()) {
                    StringBuilder code = new StringBuilder();
                    for (int k = 1; k <= 4; k++) {
                        code.append(cursor.getInt(k - 1) != 0 ? k : 0);
                    }
                    codes[i] = code.toString();
                }
            }
        }
        return codes;
    }

    public byte[] getImage(int row) {
        return readBlob("SELECT image FROM quiz WHERE id = ?", row);
    }

    /** The spoken question, or null. */
    public byte[] getAudio(int row) {
        return readBlob("SELECT audio FROM quiz WHERE id = ?", row);
    }

    /** The clip announcing question number, or null when the file has none. */
    public byte[] getNumberAudio(int number) {
        return readBlob("SELECT audio FROM numbers WHERE id = ?", number);
    }

    public String getQuestionText(int row) {
        try (Cursor cursor = db.rawQuery("SELECT descr FROM quiz WHERE id = ?", new String[]{String.valueOf(row)})) {
            return cursor.moveToFirst() ? cursor.getString(0) : null;
        }
    }

    /** The first column of the first row, or null when there is none or the table is missing. */
    public byte[] readBlob(String sql, int id) {
        try (Cursor cursor = db.rawQuery(sql, new String[]{String.valueOf(id)})) {
            return cursor.moveToFirst() ? cursor.getBlob(0) : null;
        } catch (SQLiteException e) {
            return null;
        }
    }

    public void close() {
        if (db != null) {
            db.close();
        }
    }

    /**
     * Writes the question order of the shared series 1 to nSeries as String prefs
     * Listquiz_q_i (i = 1 to 40), which the quiz and its review read. Runs off the UI thread; the
     * dialog, when given, shows the percentage done.
     */
    public void prepareSeries(int nSeries, SharedPreferences.Editor editor, final ProgressDialog progressDialog) {
        List<Integer> ids = loadRowIds();
        Handler mainThread = new Handler(Looper.getMainLooper());
        for (int q = 1; q <= nSeries; q++) {
            int[] order = seriesOrder(ids, q);
            for (int i = 1; i <= QUESTION_COUNT; i++) {
                editor.putString("Listquiz_" + q + "_" + i, String.valueOf(order[i]));
            }
            if (progressDialog != null) {
                final int percent = q * 100 / nSeries;
                mainThread.post(() -> progressDialog.setProgress(percent));
            }
        }
        editor.apply();
    }
}
