/*
 * Shows the correction view for one quiz question, comparing the correct choices against the
 * user's saved choices. onViewCreated reads the navigation arguments (question number, quiz id,
 * quiz type, random order) into fields and attaches a one-item adapter. Those fields must be set
 * before the adapter binds, because binding reads all of them. On binding, the adapter opens the
 * question database chosen by the quiz type and the user-answer database. It then colours the
 * correct choices and the user's picks, shows the question image and fills in an explanation text.
 * The nested helper copies the user-answer database from assets on first use and loads every row
 * into an int array.
 */
package com.valvalia.codeskenitra2020.ui;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.valvalia.bqsidg.DatabaseHelper_quiz;
import com.valvalia.codeskenitra2020.Dialogshw;
import com.valvalia.codeskenitra2020.MainActivity;
import com.valvalia.codeskenitra2020.R;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URLConnection;

public class SecondFragment extends Fragment {

    Dialogshw dialogshw = new Dialogshw();

    private RecyclerView recyclerView;
    /**
     * Quiz id from the arguments, used in the type 1 database file name and in the explanation
     * preference key.
     */
    private int N_quiz ;
    /**
     * 1 selects a per-quiz database with explanations from preferences; 2 selects the shared
     * database and maps the question through randomOrder.
     */
    int type_quiz ;
    private DatabaseHelperSqlUser databaseHelperUser;
    private DatabaseHelper_quiz databaseHelper;
    Context mContext;
    /**
     * Replaced by DatabaseHelper_quiz.getCorchoix(i) on each bind; only row 0, columns 1 to 4, is
     * read afterwards.
     */
    private int[][] MainChoix = new int[41][6];
    /**
     * User choices per question: row questionNumber - 1 holds in column k the value k when choice
     * k was picked.
     */
    private int[][] MChoix = new int[41][5];
    /**
     * Replaced by the argument array; for type 2 its entry at questionNumber - 1 gives the row
     * index used in the shared database.
     */
    private  int[] randomOrder = new int[100];
    private SharedPreferences mSharedPreferences;
    private String TABLE_NAME = "quiz" ;
    /**
     * Set during binding from type_quiz; for any other type it keeps its previous value.
     */
    private String DB_NAME ="";
    /**
     * 1-based question number shown; assigned by the adapter constructor from mNQuestion.
     */
    int questionNumber = 0;
    String message ="";
    int mNQuestion ;


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The key must match the sender's key character for character, leading character included;
        // getArguments() is assumed non-null here.
        randomOrder = getArguments().getIntArray("ùMatRandon");
        mNQuestion = getArguments().getInt("NQuestion");
        N_quiz = getArguments().getInt("ID_quiz");
        type_quiz = getArguments().getInt("type");

        mContext = view.getContext();
        mSharedPreferences = PreferenceManager.getDefaultSharedPreferences(mContext);
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        // Resets "countf" to 3 each time this view is created; commit writes synchronously, so the
        // apply that follows only repeats the same edit.
        editor.putInt("countf", 3);
        editor.commit();
        editor.apply();

        recyclerView = view.findViewById(R.id.recyclerViewanswer);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter covers only question mNQuestion, not the whole quiz.
        recyclerView.setAdapter(new Adapter_rc_items_Answer(mNQuestion));

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_correction, container, false);
    }

    /**
     * Not a Fragment callback, so it runs only if a caller invokes it explicitly.
     */
    public void onBackPressed() {
        NavHostFragment.findNavController(SecondFragment.this)
                .navigate(R.id.action_scoreFragment_to_FirstFragment);
    }

    /**
     * Fields below hold the values loaded by the last bind, so a bind that fails to load reuses
     * them.
     */
    private class Adapter_rc_items_Answer extends RecyclerView.Adapter<Adapter_rc_items_Answer.ViewHolder> {
        String strchar = null;
        byte[] imageBytes = null;
        int CrAns1 = 0;
        int CrAns2 = 0;
        int CrAns3 = 0;
        int CrAns4 = 0;


        /**
         * Stores the number in the outer fragment's field, which onBindViewHolder later reads.
         */
        public Adapter_rc_items_Answer(int questionNumber) {
            SecondFragment.this.questionNumber = questionNumber;

        }


        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            View view = inflater.inflate(R.layout.row_quiz_answer, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {

            // Row index into the question database: for type 2 and questionNumber 5 it is
            // randomOrder[4]; for type 1 it is 5 itself.
            int i;
            if (type_quiz==2){
                i = randomOrder[questionNumber - 1];
            }
            else {
                i = questionNumber;
            }
            // The total shown is fixed at 40 regardless of how many questions exist.
            holder.txtNQuestion.setText(String.valueOf((questionNumber)+"/"+"40"));

            if (type_quiz == 1){
                // For example N_quiz 7 gives the file name "da$d7.db" in the app's database
                // directory.
                DB_NAME="da$d"+N_quiz+".db";
            }
            else if (type_quiz == 2){
                DB_NAME="qsdxv.db";
            }

            try {
                databaseHelper = new DatabaseHelper_quiz(mContext,mContext.getDatabasePath(DB_NAME).getAbsolutePath(),DB_NAME);
                databaseHelperUser = new DatabaseHelperSqlUser(mContext, mContext.getFilesDir().getAbsolutePath(), "UserDB_Q.db");
                // User answers are loaded before the question database is checked, so they are
                // read even when that check fails.
                MChoix = databaseHelperUser.getCorchoix();
                // On a failed check the file is deleted and MainActivity is started, but binding
                // still continues below with the previous MainChoix.
                if (databaseHelper.chekDB()){
                    if (type_quiz == 1){
                        MainChoix = databaseHelper.getCorchoix(i);
                        imageBytes = databaseHelper.getImage(i);
                        // Type 1 explanations come from preferences under
                        // "q"+N_quiz+"q"+questionNumber, e.g. "q7q5", with a fallback message when
                        // missing.
                        strchar = mSharedPreferences.getString("q" + N_quiz+"q"+ questionNumber, "الشرح غير متوفر لديك المرجو التأكد من الإتصال بالأنترنيت ليتم تحميل الشرح.");
                    }
                    else {
                        MainChoix = databaseHelper.getCorchoix(i);
                        imageBytes = databaseHelper.getImage(i);
                        strchar = databaseHelper.getdesc(i,"descr");
                    }
                }
                else {
                    getActivity().getDatabasePath(DB_NAME).delete();
                    Toast.makeText(getContext(),"المرجو إعادة تحميل السلسة",Toast.LENGTH_LONG).show();
                    Intent intent = new Intent(getContext(), MainActivity.class);
                    startActivity(intent);
                }

            } catch (IOException e) {
                e.printStackTrace();
            }

            // A correct choice k is marked by the value k in column k, which is why each check
            // below compares CrAnsK with K.
            CrAns1 = MainChoix[0][1];
            CrAns2 = MainChoix[0][2];
            CrAns3 = MainChoix[0][3];
            CrAns4 = MainChoix[0][4];

            if (imageBytes != null){

                InputStream inputStream = null;
                try {
                    inputStream = new ByteArrayInputStream(imageBytes);
                    // Sniffs the type from the first bytes of the array-backed stream, which
                    // supports the mark/reset this needs.
                    String mimeType = URLConnection.guessContentTypeFromStream(inputStream);
                    if (mimeType == "image/gif"){
                        // GIF data goes through Glide so it can animate; other formats are decoded
                        // into a static Bitmap.
                        Glide.with(mContext).load(imageBytes).useAnimationPool(true).into(holder.answeritem_image);
                    }
                    else {
                        Bitmap bitmap = BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.length);
                        Bitmap bitmapCopy = Bitmap.createBitmap(bitmap);
                        holder.answeritem_image.setImageBitmap(bitmapCopy);
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }

            }

            // Correct choices get the true background on the Ans views; the other choices keep
            // their layout background.
            if (CrAns1 == 1){
                holder.Ans1.setBackground(getResources().getDrawable(R.drawable.answer_true));
            }
            if (CrAns2 == 2){
                holder.Ans2.setBackground(getResources().getDrawable(R.drawable.answer_true));
            }
            if (CrAns3 == 3){
                holder.Ans3.setBackground(getResources().getDrawable(R.drawable.answer_true));
            }
            if (CrAns4 == 4){
                holder.Ans4.setBackground(getResources().getDrawable(R.drawable.answer_true));
            }

            // Requires questionNumber between 1 and 41 to stay inside the user choice array.
            int myAns1 = MChoix[questionNumber - 1][1];
            int myAns2 = MChoix[questionNumber - 1][2];
            int myAns3 = MChoix[questionNumber - 1][3];
            int myAns4 = MChoix[questionNumber - 1][4];

            // Only picked choices are coloured: e.g. myAns2 = 2 with CrAns2 = 0 turns userAnswer2
            // false, while an unpicked choice (0) stays untouched.
            if ((myAns1 == CrAns1)&&(myAns1 == 1)){
                holder.userAnswer1.setBackground(getResources().getDrawable(R.drawable.answer_true));
            }else if ((myAns1 != CrAns1)&&(myAns1 == 1)){
                holder.userAnswer1.setBackground(getResources().getDrawable(R.drawable.answer_false));

            }
            if ((myAns2 == CrAns2)&&(myAns2 == 2)){
                holder.userAnswer2.setBackground(getResources().getDrawable(R.drawable.answer_true));

            }else if ((myAns2 != CrAns2)&&(myAns2 == 2)){
                holder.userAnswer2.setBackground(getResources().getDrawable(R.drawable.answer_false));
            }
            if ((myAns3 == CrAns3)&&(myAns3 == 3)){
                holder.userAnswer3.setBackground(getResources().getDrawable(R.drawable.answer_true));

            }else if ((myAns3 != CrAns3)&&(myAns3 == 3)){
                holder.userAnswer3.setBackground(getResources().getDrawable(R.drawable.answer_false));
            }
            if ((myAns4 == CrAns4)&&(myAns4 == 4)){
                holder.userAnswer4.setBackground(getResources().getDrawable(R.drawable.answer_true));

            }else if ((myAns4 != CrAns4)&&(myAns4 == 4)){
                holder.userAnswer4.setBackground(getResources().getDrawable(R.drawable.answer_false));
            }
            // An empty explanation leaves the layout's default text in place.
            if (strchar != null && !strchar.equals("")){
                holder.txtcharh.setText(strchar);
            }
        }

        @Override
        public int getItemCount() {
            // Exactly one row, the question chosen by the constructor.
            return 1;
        }

        /**
         * Looks up each row view once; the userAnswer fields map to the Anuser ids in the row
         * layout.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {
            TextView txtcharh;
            TextView Ans1;
            TextView Ans2;
            TextView Ans3;
            TextView Ans4;
            TextView userAnswer1;
            TextView userAnswer2;
            TextView userAnswer3;
            TextView userAnswer4;
            ImageView answeritem_image;
            TextView txtNQuestion;

            public ViewHolder(View itemView) {
                super(itemView);
                txtcharh = itemView.findViewById(R.id.txtcharh);
                Ans1 = itemView.findViewById(R.id.Ans1);
                Ans2 = itemView.findViewById(R.id.Ans2);
                Ans3 = itemView.findViewById(R.id.Ans3);
                Ans4 = itemView.findViewById(R.id.Ans4);
                userAnswer1 = itemView.findViewById(R.id.Anuser1);
                userAnswer2 = itemView.findViewById(R.id.Anuser2);
                userAnswer3 = itemView.findViewById(R.id.Anuser3);
                userAnswer4 = itemView.findViewById(R.id.Anuser4);
                answeritem_image = itemView.findViewById(R.id.answeritem_image);
                txtNQuestion = itemView.findViewById(R.id.txtNQuestion);
            }

        }
    }


    /**
     * Opens the user-answer database file in the app's database directory, copying it from assets
     * when the file does not yet exist, and reads it with plain SQLiteDatabase calls.
     */
    public static class DatabaseHelperSqlUser extends SQLiteOpenHelper {

        private SQLiteDatabase myDatabase;
        private Context context;
        private String DB_NAMEUser = "";
        private String TABLE_NAME = "user";
        private int categ = 0;
        private String mPatch = "";
        /**
         * Reused across calls: rows beyond the query result keep earlier values, and more than 41
         * rows would index past the array.
         */
        private int[][] userChoices = new int[41][5];

        public DatabaseHelperSqlUser(Context context, String pathsql, String namedb) {
            super(context, namedb, null, 1);
            this.context = context;
            DB_NAMEUser = namedb;
            // This path is replaced by openDatabase on the next line with the database-directory
            // path, so reads use that location.
            mPatch = new StringBuffer(pathsql).append("/").append(namedb).toString();
            // Opening here forces the asset copy at construction time; the connection itself is
            // closed at once.
            openDatabase().close();
        }

        public int[][] getCorchoix() {
            // Opens a separate connection per call and closes it before returning.
            myDatabase = SQLiteDatabase.openDatabase(mPatch, null, SQLiteDatabase.NO_LOCALIZED_COLLATORS);
            Cursor cursor = myDatabase.rawQuery(
                    "SELECT * FROM " + TABLE_NAME, null);
            int k = 0;
            // On an empty table moveToFirst fails, isAfterLast is true, and the array is returned
            // unchanged.
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                // Each column is looked up by name, so the table must have id, ch1, ch2, ch3 and
                // ch4.
                int id = cursor.getInt(cursor.getColumnIndex("id"));
                userChoices[k][0] = id;
                int c1 = cursor.getInt(cursor.getColumnIndex("ch1"));
                userChoices[k][1] = c1;
                int c2 = cursor.getInt(cursor.getColumnIndex("ch2"));
                userChoices[k][2] = c2;
                int c3 = cursor.getInt(cursor.getColumnIndex("ch3"));
                userChoices[k][3] = c3;
                int c4 = cursor.getInt(cursor.getColumnIndex("ch4"));
                userChoices[k][4] = c4;

                cursor.moveToNext();
                k++;
            }
            cursor.close();
            myDatabase.close();
            return userChoices;
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            // Only invoked through SQLiteOpenHelper's own open methods; the code shown opens the
            // file directly.
            db.execSQL("CREATE TABLE quiz(id INTEGER,image INTEGER COLLATE BINARY ,audio INTEGER COLLATE BINARY,ch1 INTEGER,ch2 INTEGER,ch3 INTEGER,ch4 INTEGER)");
        }

        //        Drop table if already exists
        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            db.execSQL("DROP TABLE IF EXISTS TABLE_NAME ");
            onCreate(db);
        }

        public SQLiteDatabase openDatabase() {
            // The file name equals the asset name, so both must be the same string.
            File dbFile = context.getDatabasePath(DB_NAMEUser);
            mPatch = dbFile.toString();
            // A failed copy only shows a toast; the open below is still attempted.
            if (!dbFile.exists()) {
                try {
                    copyDatabase(dbFile);
                } catch (IOException e) {
                    Toast.makeText(context, "no database exists for this Quiz levels", Toast.LENGTH_LONG).show();
                }
            }
            // The constructor closes this read-only connection, and getCorchoix opens its own.
            return SQLiteDatabase.openDatabase(mPatch, null, SQLiteDatabase.OPEN_READONLY);
        }

        //Copy the bundled DB file from assets to the application default DB folder
        private void copyDatabase(File dbFile) throws IOException {
            InputStream is = null;
            // The destination file is created before the asset is opened.
            OutputStream os = new FileOutputStream(mPatch);
            is = context.getAssets().open(DB_NAMEUser);
            if (is == null) {
                Toast.makeText(context, "no database exists for this Quiz levels", Toast.LENGTH_LONG).show();
            }
            // Copy the DB file
            byte[] buffer = new byte[4024];
            int length;
            // Copies in chunks until read returns -1 at end of stream.
            while ((length = is.read(buffer)) > 0) {
                os.write(buffer, 0, length);
            }
            // Flushes before closing so the whole copy is on disk before the database is opened.
            os.flush();
            os.close();
            is.close();
        }

    }

}
