/*
 * Shows a course one page image at a time from a bundled SQLite file, with next and previous
 * buttons and a page counter. onCreate sets up a banner ad. With an active network it reads the
 * course id from the intent, builds the inner helper, counts the pages and shows page 1. Offline,
 * it shows a blocking dialog whose button recreates the activity. The helper copies the database
 * from assets on first use and reads rows by id, sharing the activity's myDatabase and the static
 * DB_NAME and mPatch fields. Page numbers are used directly as row ids.
 */
package com.valvalia.codeskenitra2020.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.valvalia.bqsidg.AudienceNetworkInitializeHelper;
import com.valvalia.codeskenitra2020.MainActivity;
import com.valvalia.codeskenitra2020.R;
import com.valvalia.datuf9s.Adsfan;
import com.valvalia.datuf9s.Finterstitiel;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.AudienceNetworkAds;
import com.ortiz.touchview.TouchImageView;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URLConnection;

public class Activity_cours extends AppCompatActivity {
    private static final String TAG = "Activity_cours";
    /**
     * Static and reassigned by each DatabaseHelper_cours constructor, so it names the most
     * recently opened course file.
     */
    private static String DB_NAME = "cours1.db";
    /**
     * Full path of the current database file, also static; openDatabase sets it before copying or
     * opening, and every query opens by this path.
     */
    private static String mPatch = "";
    private static String TABLE_NAME = "cours";
    private static String TABLE_NAME2 = "title";
    /**
     * Connection shared by the helper's queries and cleared by the helper's close; it stays null
     * until the first query.
     */
    private SQLiteDatabase myDatabase;
    private DatabaseHelper_cours databaseHelper;
    private String Db_cours;
    private int mId , count , cours_id;

    /**
     * Current 1-based page, kept between 1 and count by the button handlers.
     */
    int page= 1 ;
    private TextView txtCouncours ;private String Title;
    private Context mContext;



    private CountDownTimer countDownTimer;

    private TouchImageView imageView_cours;

    private SharedPreferences mSharedPreferences;
    private TextView Cours_titles;

    private Button buttonToHome, buttonback;

    private RecyclerView recyclerView;


    private AdView mAdView;
    private AdView.AdViewLoadConfig loadAdConfig;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This call must come before setContentView, because window features cannot be requested
        // once content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN , WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_cours);
        AudienceNetworkAds.initialize(this);
        AudienceNetworkInitializeHelper.initialize(this);
        mContext = this;
        String ed_banner = new Adsfan(this).getbanner();
        mAdView = new AdView(Activity_cours.this, ed_banner, AdSize.BANNER_HEIGHT_50);
        LinearLayout adContainer = findViewById(R.id.banner_container);
        adContainer.addView(mAdView);

        AdListener listener = new AdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
                // Loads the banner again after each load error.
                mAdView.loadAd();
            }

            @Override
            public void onAdLoaded(Ad ad) {

            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        };

 loadAdConfig = mAdView.buildLoadAdConfig()
        .withAdListener(listener)
        .build();

mAdView.loadAd(loadAdConfig);

        mContext = this;
        mSharedPreferences = PreferenceManager.getDefaultSharedPreferences(Activity_cours.this);
        cours_id = mSharedPreferences.getInt("cours", 1);

        buttonback = findViewById(R.id.buttonBacktocours);
        imageView_cours = findViewById(R.id.imageView_cours);
        Cours_titles =findViewById(R.id.Cours_titles);
        txtCouncours =findViewById(R.id.txtCouncours);
        buttonback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });


        ConnectivityManager cm = (ConnectivityManager) getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        // Course content loads only when the active network is both connected and available;
        // otherwise the else branch shows a retry dialog.
        if (activeNetwork != null && activeNetwork.isConnected() && activeNetwork.isAvailable()) { // connected to the internet


                    Intent intent = getIntent();
                    Bundle bundle = intent.getExtras();
                    // The launching intent must carry extras. idcours picks the database file, for
                    // example idcours 3 gives cours3.db.
                    mId = bundle.getInt("idcours");
                    Db_cours = "cours" + mId + ".db";
                    String title = bundle.getString("Title_cours");
                    Cours_titles.setText(title);

                    // The constructor copies the asset file into place when needed, so count and
                    // page 1 can be read as soon as it returns.
                    databaseHelper = new DatabaseHelper_cours(mContext, mContext.getFilesDir().getAbsolutePath(), Db_cours);
                    count = databaseHelper.getCount();
                    // Page 1 needs a row with id 1; an empty table gives count 0 and a counter of
                    // 1/0.
                    showdata(1);
                    txtCouncours.setText(page + "/" + count );

findViewById(R.id.btncNext).setOnClickListener(new View.OnClickListener() {
    @Override
    public void onClick(View view) {

// Advances only while below the total. With 20 pages, the last press that moves goes from 19 to
// 20; at 20 the else branch shows a toast instead.
if(page< count){
    page++ ;
    showdata(page);
    txtCouncours.setText(page + "/" + count );




                // Checked after the increment, so Finterstitiel.loadInters runs on arriving at
                // pages 8, 16, 24 and so on.
                if(page%8==0)
                {

                    new Finterstitiel().loadInters(view.getContext());

                }
            }else {


    Toast.makeText(view.getContext(), "انتهى عدد الصفحات " , Toast.LENGTH_LONG).show();

}

}

});

findViewById(R.id.btncPrev).setOnClickListener(new View.OnClickListener() {
    @Override
    public void onClick(View view) {
        // Stops at page 1; pressing there only shows a toast.
        if(page > 1){
            page-- ;
            showdata(page);
            txtCouncours.setText(page + "/" + count );

        }else {

            Toast.makeText(view.getContext(), "انت في الصفحة الأولى"  , Toast.LENGTH_LONG).show();
        }


    }
});

        } else {
            final Dialog dialog = new Dialog(Activity_cours.this);

            // Neither the back key nor an outside touch dismisses the dialog, so the retry button
            // is the only way out.
            dialog.setCancelable(false);

            dialog.setCanceledOnTouchOutside(false);

            dialog.getWindow().setLayout(WindowManager.LayoutParams.WRAP_CONTENT,
                    WindowManager.LayoutParams.WRAP_CONTENT);

            dialog.setContentView(R.layout.alert_dialog_inter);
            dialog.setCanceledOnTouchOutside(false);


            dialog.getWindow().setLayout(WindowManager.LayoutParams.WRAP_CONTENT,
                    WindowManager.LayoutParams.WRAP_CONTENT);

            // A color of 0 is fully transparent, so only the dialog layout's own background shows.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
            dialog.getWindow().getAttributes().windowAnimations = android.R.style.Animation_Dialog;


            Button bt_try_again = dialog.findViewById(R.id.bt_try_again);
            bt_try_again.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // recreate restarts the activity, which runs onCreate and its network check
                    // again.
                    recreate();
                }
            });

            dialog.show();
        }

    }





    /**
     * The parameter shadows the page field; the number passed in is used as the row id.
     */
    private void showdata(int page) {
        Bitmap bitmap = null;
        byte[] img = databaseHelper.getImage(page);

        String contentType = null;
        try {
            // Guesses the type from the leading bytes of the blob. A failed read leaves
            // contentType null, which falls through to the bitmap branch.
            contentType = URLConnection.guessContentTypeFromStream(new ByteArrayInputStream(img));
        } catch (IOException ex) {
            ex.printStackTrace();
        }
        String animated = "image/gif";
// GIF data goes through Glide so that it animates; BitmapFactory would decode only a single frame.
if(animated.equals(contentType)){

    Glide.with(mContext)
            .load(img)
            .useAnimationPool(true)
            .into(imageView_cours);
}else {
    Bitmap bt = BitmapFactory.decodeByteArray(img, 0, img.length);
    bitmap = Bitmap.createBitmap(bt);
    imageView_cours.setImageBitmap(bitmap);
}

    }


    @Override


    public void onBackPressed() {
        super.onBackPressed();
        // Closes the shared connection, then toApp opens MainActivity and finishes this activity.
        databaseHelper.close();
        toApp();

    }public void toApp() {

        // Starts MainActivity explicitly, so leaving a course always lands there rather than on
        // whichever screen came before.
        Intent intent = new Intent(Activity_cours.this, MainActivity.class);
        startActivity(intent);
        finish();
    }
    /**
     * A non-static inner class: it reads the outer mContext and keeps its connection in the outer
     * myDatabase, so it works only inside a live Activity_cours.
     */
    public class DatabaseHelper_cours extends SQLiteOpenHelper {
        public DatabaseHelper_cours(Context context, String path, String db_name) {


            // super receives DB_NAME as it stood before this call; the assignment below is what
            // openDatabase and copyDatabase use.
            super(context, DB_NAME, null, 1);
            DB_NAME = db_name;
            // openDatabase replaces this files-directory path straight away.
            mPatch = new StringBuffer(path).append("/").append(DB_NAME).toString();
            // Opened and closed at once just to make sure the file exists, copying it from assets
            // if it does not.
            openDatabase().close();

        }

        @Override
        public void onCreate(SQLiteDatabase sqLiteDatabase) {
            // SQLiteOpenHelper calls this only when its own getReadableDatabase or
            // getWritableDatabase creates a file. The queries here open by path, so a copied asset
            // database keeps the tables it ships with.
            sqLiteDatabase.execSQL("CREATE TABLE "
                    + "quiz"
                    + "("
                    + "id INTEGER,"
                    + "title TEXT,"
                    + "image INTEGER"
                    + " COLLATE BINARY)");
        }

        @Override
        public void onUpgrade(SQLiteDatabase sqLiteDatabase, int i, int i1) {
            sqLiteDatabase.execSQL("DROP TABLE IF EXISTS TABLE_NAME ");
            onCreate(sqLiteDatabase);
        }

        @Override
        public synchronized void close() {
            // Closes and clears the shared connection first, so a later getImage reopens it
            // instead of using a closed handle.
            if (myDatabase != null && myDatabase.isOpen()) {
                myDatabase.close();
            }
            myDatabase = null;
            super.close();
        }

        public SQLiteDatabase openDatabase() {

            // mPatch must be set here before copying, because copyDatabase writes to mPatch rather
            // than to its file argument.
            File file = mContext.getDatabasePath(DB_NAME);
            mPatch = file.toString();

            if (!file.exists()) {

                try {

                    copyDatabase(file);


                } catch (IOException e) {


                    // If the asset cannot be read, the user sees a toast and the open below still
                    // runs on whatever is at mPatch.
                    Toast.makeText(mContext, "no database exists for this Quiz levels", Toast.LENGTH_LONG).show();

                }
            }


            // The constructor uses the returned handle only to confirm that the file opens, so
            // read-only is enough.
            return SQLiteDatabase.openDatabase(mPatch, null, SQLiteDatabase.OPEN_READONLY);


        }

        private void copyDatabase(File file) throws IOException {

            OutputStream mOutPutStream = new FileOutputStream(mPatch);

            InputStream mInputStream;

            if ((mInputStream = mContext.getAssets().open(DB_NAME)) == null) {

                Toast.makeText(mContext, "no database exists for this Quiz levels", Toast.LENGTH_LONG).show();

                mInputStream = null;


            } else {

                mInputStream.close();
                // The asset is opened, closed and opened again; this second stream is the one that
                // gets copied.
                mInputStream = mContext.getAssets().open(DB_NAME);

            }


            // Copies in chunks of 4024 bytes until read returns -1. For example, a 10000-byte
            // asset takes reads of 4024, 4024 and 1952.
            byte[] mBuffer = new byte[4024];

            int mLength;

            while ((mLength = mInputStream.read(mBuffer)) > 0) {

                mOutPutStream.write(mBuffer, 0, mLength);

            }


            // The output is flushed and closed before the input, so the file is complete before
            // anything opens it.
            mOutPutStream.flush();

            mOutPutStream.close();

            mInputStream.close();


        }

        /**
         * Counts rows in the cours table by walking the cursor, which gives the number of pages;
         * an empty table gives 0. Each call assigns a new connection to myDatabase.
         */
        public int getCount() {
            // The query methods open connections by path instead of reusing the handle
            // returned by openDatabase.
            myDatabase = SQLiteDatabase.openDatabase(mPatch, null, SQLiteDatabase.NO_LOCALIZED_COLLATORS);

            String selectQuery = "SELECT * FROM " + TABLE_NAME;
            Cursor cursor = myDatabase.rawQuery(selectQuery, null);

            int total = 0;

            cursor.moveToFirst();

            while (!cursor.isAfterLast()) {
                total++;

                cursor.moveToNext();
            }
            cursor.close();
            return total;
        }
        /**
         * Same row count as getCount, but over the title table.
         */
        public int getCountcours() {
            myDatabase = SQLiteDatabase.openDatabase(mPatch, null, SQLiteDatabase.NO_LOCALIZED_COLLATORS);

            String selectQuery = "SELECT * FROM " + TABLE_NAME2;
            Cursor cursor = myDatabase.rawQuery(selectQuery, null);

            int total = 0;

            cursor.moveToFirst();

            while (!cursor.isAfterLast()) {
                total++;

                cursor.moveToNext();
            }
            cursor.close();
            return total;
        }
        public byte[] getImage(int id) {

            // Unlike the other queries, this reuses myDatabase while it is open, so paging does
            // not open a connection for each image.
            if (myDatabase == null || !myDatabase.isOpen()) {
                myDatabase = SQLiteDatabase.openDatabase(mPatch, null, SQLiteDatabase.NO_LOCALIZED_COLLATORS);
            }
            byte[] img = null;
            String selectQuery = "SELECT image FROM " + TABLE_NAME + " WHERE id =" + id ;
            Cursor c = myDatabase.rawQuery(selectQuery, null);
            c.moveToFirst();
            // When no row has that id, img stays null.
            if (!c.isAfterLast()) {
                img = c.getBlob(c.getColumnIndex("image"));
            }
            c.close();


            return img;
        }
        public String getTitle(int id) {

            myDatabase = SQLiteDatabase.openDatabase(mPatch, null, SQLiteDatabase.NO_LOCALIZED_COLLATORS);
            // Returns an empty string when no title row has that id.
            String titles = "" ;
            String selectQuery = "SELECT title FROM " + TABLE_NAME2 + " WHERE id =" + id ;
            Cursor c = myDatabase.rawQuery(selectQuery, null);
            c.moveToFirst();
            if (!c.isAfterLast()) {
                titles = c.getString(c.getColumnIndex("title"));
            }
            c.close();


            return titles;
        }
        /**
         * Same lookup as getImage but on the title table, opening a fresh connection on every
         * call.
         */
        public byte[] getImagecours(int id) {

            myDatabase = SQLiteDatabase.openDatabase(mPatch, null, SQLiteDatabase.NO_LOCALIZED_COLLATORS);
            byte[] img = null;
            String selectQuery = "SELECT image FROM " + TABLE_NAME2 + " WHERE id =" + id ;
            Cursor c = myDatabase.rawQuery(selectQuery, null);
            c.moveToFirst();
            if (!c.isAfterLast()) {
                img = c.getBlob(c.getColumnIndex("image"));
            }
            c.close();


            return img;
        }


    }
    @Override
    protected void onDestroy() {
        // Both null checks are needed: an offline start never creates the helper.
        if (mAdView != null) {
            mAdView.destroy();
        }
        if (databaseHelper != null) {
            databaseHelper.close();
        }
        super.onDestroy();




    }
        @Override
    protected void onResume() {
        // Only defers to the superclass, so nothing reloads on resume and page stays where it was.
        super.onResume();

    }


}
