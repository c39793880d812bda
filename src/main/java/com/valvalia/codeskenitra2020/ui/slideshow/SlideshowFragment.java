/*
 * Shows a two-column grid of numbered course slots and lets the user download or open each one.
 * CourseListAdapter checks which files cours1.db to coursN.db exist in the app database folder,
 * where N comes from the cours_count preference. Present courses show the title and image read
 * through DbHelper, and missing ones show a name from preferences. Tapping a missing course runs
 * Dowloadfile, which writes the file into that folder, updates a shared progress dialog and
 * installs a fresh adapter. DbHelper instances share the fragment's DB_NAME, mPatch, myDatabase
 * and Title fields, so each new helper redirects later queries to its own file.
 */
package com.valvalia.codeskenitra2020.ui.slideshow;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.valvalia.data.CourseBase;
import com.valvalia.codeskenitra2020.R;
import com.valvalia.codeskenitra2020.databinding.FragmentSlideshowBinding;
import com.valvalia.codeskenitra2020.ui.Activity_cours;
import com.google.android.material.snackbar.Snackbar;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;

public class SlideshowFragment extends Fragment {




    private SlideshowViewModel slideshowViewModel;
    private FragmentSlideshowBinding binding;
    private SharedPreferences mSharedPreferences;
    private  Context  mContext;
    /**
     * Number of course slots, rewritten by every CourseListAdapter constructor and returned as the
     * item count.
     */
    private  int courcount;
    private DbHelper dbHelper;
    /**
     * Reassigned by every DbHelper constructor to the file that helper opens, and read by all
     * DbHelper methods afterwards.
     */
    private String DB_NAME="cours.db";
    /**
     * Reopened by each DbHelper query method, so it always refers to the most recently queried
     * file.
     */
    private SQLiteDatabase myDatabase;
    private  String TABLE_NAME="title";
    /**
     * Full path of the database the latest DbHelper opened, shared by all helpers because it lives
     * on the fragment.
     */
    private String mPatch="";
    /**
     * Last title read by gettitle; it keeps its previous value when a lookup finds no row.
     */
    private  String Title;
    /**
     * Shared by the download task so that its UI-thread updates and onPostExecute reach the dialog
     * created in onPreExecute.
     */
    private ProgressDialog progressDialog;
    /**
     * Latest download percentage, written on the UI thread during a download.
     */
    private  float dow;
    private com.valvalia.data.CourseBase fb;
    RecyclerView recyclerView;


    private SwipeRefreshLayout swipeContainer;
    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        slideshowViewModel =
                new ViewModelProvider(this).get(SlideshowViewModel.class);

        binding = FragmentSlideshowBinding.inflate(inflater, container, false);
        View root = binding.getRoot();
        // The preference keys read below (cours_count, nom_C_N, url_C_N, size_C_N) are looked up
        // by course number N, starting at 1.
        fb = new com.valvalia.data.CourseBase(getContext());
        fb.getCours();



        // Each value of the view model's text is shown as a short toast, and the observer is tied
        // to the view lifecycle.
        slideshowViewModel.getText().observe(getViewLifecycleOwner(), new Observer<String>() {
            @Override
            public void onChanged(String s) {
                Toast.makeText(getContext(), s, Toast.LENGTH_SHORT).show();
            }
        });
        // The adapter constructor reads mContext and mSharedPreferences, so both must be assigned
        // before the first adapter is created below.
        mContext=root.getContext();
        mSharedPreferences=PreferenceManager.getDefaultSharedPreferences(getContext());


        recyclerView = (RecyclerView) root.findViewById(R.id.RC_sl);
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(),2));
        recyclerView.setAdapter(new CourseListAdapter());


        swipeContainer=(SwipeRefreshLayout) root.findViewById(R.id.swipeContainersl);
        swipeContainer.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The spinner is stopped at once because the rebuild is synchronous: a new adapter
                // re-reads cours_count and rescans the course files.
                swipeContainer.setRefreshing(false);
                recyclerView.setLayoutManager(new GridLayoutManager(getContext(),2));
                recyclerView.setAdapter(new CourseListAdapter());
            }
        });
        // Configure the refreshing colors
        swipeContainer.setColorSchemeResources(android.R.color.holo_blue_bright,
                android.R.color.holo_green_light,
                android.R.color.holo_orange_light,
                android.R.color.holo_red_light);


        return root;

    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the binding so the fragment holds no views after its view is destroyed.
        binding = null;
    }

    /**
     * Returns false for a null context, and true as soon as any network from getAllNetworkInfo
     * reports being connected.
     */
    public  static boolean isNetworkAvailable(Context context) {
        if(context == null) return false;

        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo[] networks = connectivityManager.getAllNetworkInfo();
        for (NetworkInfo mNetwork : networks) {
            if (mNetwork.isConnected())
                return true;
        }

        return false;

    }


    public class CourseListAdapter extends  RecyclerView.Adapter<CourseListAdapter.ViewHolder>{

        /**
         * Holds 1 where coursN.db exists and 0 otherwise, indexed by course number from 1 to
         * courcount; index 0 is unused, so grid position p reads Dbexist[p+1].
         */
        private        final      int[] Dbexist=new int[100];
        /**
         * Shadows the fragment's DB_NAME inside the adapter; file names are built as this prefix
         * plus the course number plus ".db".
         */
        private   String DB_NAME="cours";

        public CourseListAdapter() {

            // Defaults to 5 when the key is absent, giving slots 1 to 5; Integer.parseInt throws
            // NumberFormatException if the stored text is not an integer.
            courcount    = Integer.parseInt(mSharedPreferences.getString("cours_count",  "5"));
            String DB_Name;
            for(int i=1;i<=courcount;i++){
                DB_Name=DB_NAME+i+".db";
                // Checks the database folder, which is the same place Dowloadfile writes to and
                // DbHelper opens from.
                File   dbfile= mContext.getDatabasePath(DB_Name);
                if(dbfile.exists()){
                    Dbexist[i]=1;


                }else {
                    Dbexist[i]=0;
                }
            }
        }
        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

            View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.row_cours,parent,false);

            return  new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, final int position) {


            String key_name;


            String nom_C;
            // Example: position 0 is course 1, so it reads Dbexist[1] and uses cours1.db.
            if(Dbexist[position+1]==1){
                String DB_Name=DB_NAME+(position+1)+".db";
                // Creating the helper also copies or opens the file and points the shared DB_NAME
                // and mPatch at it, so getImage and gettitle below read this course.
                dbHelper = new SlideshowFragment.DbHelper(mContext,mContext.getFilesDir().getAbsolutePath(), DB_Name);

                // Row id 1 supplies the thumbnail; when there is no such row the result is null
                // and the image view is left unchanged.
                byte[] byteArray = dbHelper.getImage(1);

                if (byteArray != null) {

                    Bitmap bitmap = BitmapFactory.decodeByteArray(byteArray, 0, byteArray.length);
                    Bitmap resized = Bitmap.createBitmap(bitmap);
                    holder.imageViewCours.setImageBitmap(resized);
                }
                String  t=dbHelper.gettitle(1);

                holder.textViewTitle.setText(t);


            }else {
                holder.imageViewCours.setImageResource(R.drawable.icoappcours);
                // Example: position 2 reads nom_C_3, which is null when the key is absent.
                key_name="nom_C_"+(position+1);
                nom_C =mSharedPreferences.getString(key_name,null);
                holder.textViewTitle.setText(nom_C);

            }



            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Grid positions start at 0 and course numbers start at 1.
                    int position_cour=position+1;


                    if(Dbexist[position_cour] ==0){

                        final String key_url;

                        // The network is checked once per tap, and all three branches below use
                        // this value.
                        final boolean online=isNetworkAvailable(v.getContext());
                        {

                            final String url_cours;
                            key_url="url_C_"+position_cour;


                            // A null URL means the course keys are not in preferences yet. In that
                            // case a retry message is shown and fb.getCours() runs again. Offline, or
                            // with an empty URL, the dialog branch runs.
                            url_cours =mSharedPreferences.getString(key_url,null);
                            if(  url_cours==null && online){

                                Snackbar.make(v, "المرجو التحقق من الإتصال بالانترنيت تم إعادة المحاولة", Snackbar.LENGTH_LONG)
                                        .show();
                                fb.getCours();


                            }else if( url_cours != null && ! url_cours.equals("") && online){


                                // The course number chooses the output file coursN.db and the size
                                // key size_C_N; the URL is the only execute argument.
                                new SlideshowFragment.Dowloadfile(position_cour).execute(url_cours);



                            }else {


                                final Dialog   finalMDialog = new Dialog(v.getContext());



                                // The spinner is shown as the alert's body view; no download
                                // starts from this branch, so the user must tap the course again
                                // once connected.
                                final   ProgressBar progressBar = new ProgressBar(mContext);
                                AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
                                builder.setTitle("الوصول للشبكة ؟؟").setIcon(R.drawable.disconnect).setView(progressBar)
                                        .setMessage("لست متصلا بالانترنيت.المرجو تشغيل الانترنيت تم اضغط على تشغيل.")
                                        .setCancelable(false)
                                        .setPositiveButton("تشغيل", new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int id) {


                                                if(   isNetworkAvailable(mContext)) {

                                                    dialog.dismiss();

                                                }


                                            }
                                        });
                                AlertDialog alert = builder.create();
                                alert.show();


                            }


                        }


                    }else {


                        final String Title;


                        // Uses the same helper path as binding; the title of row id 1 is passed to
                        // Activity_cours as Title_cours, together with the course number as
                        // idcours.
                        Title = new SlideshowFragment.DbHelper(mContext,mContext.getFilesDir().getAbsolutePath(), DB_NAME+position_cour+".db").gettitle(1);


                        Bundle b=new Bundle();
                        b.putInt("idcours",position_cour);
                        b.putString("Title_cours",Title);
                        Intent i=new Intent(v.getContext(), Activity_cours.class);
                        i.putExtras(b);
                        mContext.startActivity(i);

                    }



                }
            });


        }

        @Override
        public int getItemCount() {
            // courcount is the fragment field, so the newest adapter's constructor decides this
            // count.
            return courcount;
        }


        /**
         * Looks up the row's title and image views once per inflated row.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {

            TextView textViewTitle;
            ImageView imageViewCours;

            public ViewHolder(View itemView) {
                super(itemView);
                textViewTitle=(TextView)itemView.findViewById(R.id.textViewTitle);
                imageViewCours=(ImageView)itemView.findViewById(R.id.imageViewCours);

            }
        }




    }


    /**
     * Opens course files read-only by path with SQLiteDatabase.openDatabase, not through the
     * helper's own getReadableDatabase.
     */
    private  class  DbHelper  extends SQLiteOpenHelper {



        public   DbHelper(Context context,String filePath, String db_name) {
            // super receives the DB_NAME value from before this constructor runs, because the
            // assignment comes after it.
            super(context, DB_NAME, null, 1);
            DB_NAME= db_name;
            mPatch = new StringBuffer(filePath).append("/")
                    .append(DB_NAME)
                    .toString();
            // Opening once and closing makes sure the file exists, copied from assets when
            // missing, and that mPatch is set before the query methods use it.
            openDatabase().close();
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            // onCreate and onUpgrade run only through the helper's get*Database methods, which the
            // code in this file never calls.
            db.execSQL("CREATE TABLE quiz(id INTEGER,title TEXT,image INTEGER COLLATE BINARY)");

        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            db.execSQL("DROP TABLE IF EXISTS TABLE_NAME ");
            onCreate(db);

        }


        public SQLiteDatabase openDatabase() {
            File dbFile = mContext.getDatabasePath(DB_NAME);
            // mPatch is replaced with the database-folder path, so the value built from filePath
            // in the constructor is not the one the queries use.
            mPatch= dbFile.toString();
            if (!dbFile.exists()) {
                try {
                    // An IOException here is swallowed; the read-only open below is still
                    // attempted and throws if the file is still missing.
                    copyDatabase(dbFile);
                } catch (IOException e) {

                }
            }

            return SQLiteDatabase.openDatabase(mPatch, null, SQLiteDatabase.OPEN_READONLY);
        }

        /**
         * Copies asset database to database folder.
         *
         * @param dbFile Database file.
         * @throws IOException           Unable to copy database to application folder.
         * @throws NullPointerException  No database in assets.
         */
        private void copyDatabase(File dbFile)
                throws IOException,
                NullPointerException {
            // The output file at mPatch is created before the asset is opened.
            OutputStream os = new FileOutputStream(mPatch);
            InputStream is=null;
            if (mContext.getAssets().open(DB_NAME) == null) {
                Toast.makeText(mContext, "non database", Toast.LENGTH_LONG).show();
            } else {
                is = mContext.getAssets().open(DB_NAME);
            }


            // Copies in chunks of 4024 bytes until read returns -1 at the end of the asset.
            byte[] buffer = new byte[4024];
            int read = 0;

            while ((read = is.read(buffer)) > 0) {
                os.write(buffer, 0, read);
            }

            os.flush();
            os.close();
            is.close();
        }



        /**
         * Counts rows by stepping the cursor; for example, 3 rows give 3, and an empty table gives
         * 0 because moveToFirst leaves the cursor after the last row.
         */
        public int  getCount(){
            myDatabase = SQLiteDatabase.openDatabase(mPatch, null, SQLiteDatabase.NO_LOCALIZED_COLLATORS);

            String sql = "SELECT * FROM " + TABLE_NAME;
            Cursor cursor = myDatabase.rawQuery(sql, null);
            cursor.moveToFirst();
            int c=0;

            while ( !cursor.isAfterLast() ) {
                c++;
                cursor.moveToNext();
            }
            cursor.close();
            return c;
        }

        public byte[] getImage(int idcours) {
            byte[] blob = null;
            myDatabase = SQLiteDatabase.openDatabase(mPatch, null, SQLiteDatabase.NO_LOCALIZED_COLLATORS);

            // The id is concatenated as an int, for example "SELECT image FROM title WHERE id =1";
            // only the first matching row is read.
            String sql = "SELECT image" + " FROM " + TABLE_NAME +" WHERE id ="+idcours;
            Cursor cursor = myDatabase.rawQuery(sql, null);
            cursor.moveToFirst();

            if ( !cursor.isAfterLast() ) {
                blob= cursor.getBlob(cursor.getColumnIndex("image"));
            }
            cursor.close();
            myDatabase.close();
            return blob;
        }

        public  String gettitle(int idcours){

            myDatabase = SQLiteDatabase.openDatabase(mPatch, null, SQLiteDatabase.NO_LOCALIZED_COLLATORS);
            String sql = "SELECT title" + " FROM " + TABLE_NAME +" WHERE id ="+idcours;
            Cursor cursor = myDatabase.rawQuery(sql, null);
            cursor.moveToFirst();

            if ( !cursor.isAfterLast() ) {
                // The result goes into the fragment's Title field; when no row matches, the
                // earlier value is returned, which is null if it was never set.
                Title= cursor.getString(cursor.getColumnIndex("title"));
            }
            cursor.close();
            myDatabase.close();

            return Title;
        }
    }

    /**
     * Downloads one course database on a background thread and shows speed, size and percentage in
     * the shared progress dialog; failed downloads remove the partial file.
     */
    private class  Dowloadfile extends AsyncTask<String , Integer, String> {

        String DB_Name2  ="data.db";
        InputStream input;
        OutputStream output;
        Long sizer;

        public Dowloadfile(int ID) {

            // Example: ID 3 gives cours3.db and reads size_C_3.
            DB_Name2 ="cours"+ID+".db";
            String key="size_C_"+ID;
            // The expected byte size is stored as text; the default "0" turns off the percentage
            // published below, and non-numeric text throws NumberFormatException.
            sizer= Long.valueOf(mSharedPreferences.getString(key,"0"));


        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            // The horizontal bar runs from 0 to 100 and cannot be cancelled by the user.
            progressDialog = new ProgressDialog(mContext);
            progressDialog.setTitle(" جاري البحث ....");

            progressDialog.setMax(100);

            progressDialog.setCancelable(false);
            progressDialog.setIndeterminate(false);
            progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            progressDialog.show();

        }

        @Override
        protected String doInBackground(String... strings) {

            long   startetime=   System.currentTimeMillis();
            try {
                URL url = new URL(strings[0]);

                URLConnection connection = null;
                try {
                    connection = url.openConnection();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                connection.connect();

                // Math.toIntExact throws ArithmeticException when the stored size exceeds the int
                // range.
                final int fileLength = Math.toIntExact(sizer);


                // Writes into the folder the adapter checks, so a finished file turns the slot
                // into a downloaded course.
                String PATH = mContext.getDatabasePath(DB_Name2).getPath();

                // download the file
                input = new BufferedInputStream(connection.getInputStream());
                output = new FileOutputStream(PATH);

                byte data[] = new byte[1024];
                long total = 0;
                int count;
                while ((count = input.read(data)) != -1) {
                    final long finalTotal = total + count;
                    // publishing the progress....
                    if (fileLength > 0)
                        publishProgress((int) (finalTotal * 100 / fileLength));



                    output.write(data, 0, count);

                    // total changes on every pass, so the runnable captures effectively final
                    // copies of this pass's byte count.
                    final long finalTotal1 = finalTotal;


                    final long finalTotal2 = finalTotal;
                    // Posted to the main looper because the dialog may only be touched on the UI
                    // thread; it runs later, possibly after further loop passes.
                    runOnUiThread(new Runnable() {
                        public void run() {
                            // Code to be executed on UI thread.

                            long currentup= finalTotal1;
                            long fileLength_1= fileLength;
                            // Float division: a fileLength of 0 yields Infinity, or NaN at zero
                            // bytes, instead of throwing. Example: 500,000 of 2,000,000 gives
                            // 25.00.
                            float downloadPercent = ((float) currentup / ((float) fileLength_1)) * 100;
                            // Whole KiB come first by long division, then MiB as a float:
                            // 1,572,864 bytes gives 1536, then 1.5.
                            float downloadMB = (currentup / 1024L) / 1024.0F ;
                            final  String resultm= String.format("%.2f",downloadPercent);
                            dow=downloadPercent;
                            String resl= String.format("%.1f",downloadMB);


                            long currentTime = System.currentTimeMillis()-startetime;

                            double speedKBPerSec = 0;
                            try {
                                // currentTime / 100 is long division. Under 100 ms elapsed it
                                // becomes 0 and throws ArithmeticException, which leaves the speed
                                // at 0. Example: 2000 ms gives 20, and 1024000 * 10 / 20 / 1024
                                // gives 500.0.
                                speedKBPerSec = finalTotal2 * 10 / (currentTime / 100) / 1024.0;
                            }catch (ArithmeticException e){

                            }

                            String vitesse = String.format("%.1f",speedKBPerSec);


                            // The title shows speed, downloaded megabytes and percentage, and the
                            // bar takes the truncated percentage.
                            progressDialog. setTitle(vitesse+"kb/s |"+resl+"Mo |"+resultm +"%تم تحميل ");
                            progressDialog. setProgress((int) downloadPercent);
                            publishProgress((int) (downloadPercent));
                        }
                    });

                    total = finalTotal;


                }

                // closing streams
                output.flush();
                output.close();
                input.close();

            }catch (FileNotFoundException e) {
                // Deleting the partial file keeps the slot marked as not downloaded, so a later
                // tap retries the download.
                File   cour= mContext.getDatabasePath(DB_Name2);
                cour.delete();
                try {
                    if (input != null)
                        input.close();
                    if (output != null)
                        output.close();
                } catch (IOException ex) {
                    ex.printStackTrace();
                }
                e.printStackTrace();
            }catch (MalformedURLException e) {
                    File   cour= mContext.getDatabasePath(DB_Name2);
                    cour.delete();
                try {
                    if (input != null)
                        input.close();
                    if (output != null)
                        output.close();
                } catch (IOException ex) {
                    ex.printStackTrace();
                }
                e.printStackTrace();
            } catch (IOException e) {
                File   cour= mContext.getDatabasePath(DB_Name2);
                cour.delete();
                try {
                    if (input != null)
                        input.close();
                    if (output != null)
                        output.close();
                } catch (IOException ex) {
                    ex.printStackTrace();
                }
                e.printStackTrace();
            }

            // Always null, and onPostExecute ignores it; success is judged by whether the file
            // exists.
            return null;
        }

        @Override
        protected void onProgressUpdate(Integer... values) {
            super.onProgressUpdate(values);
            progressDialog.setProgress(values[0]);
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            progressDialog.dismiss();


            // A new adapter rescans the files, so a completed course now opens on tap.
            recyclerView.setAdapter(new CourseListAdapter());



            // Error paths delete the file, so this toast appears only after a download that did
            // not throw.
            if (mContext.getDatabasePath(DB_Name2).exists())
            Toast.makeText(mContext, "تم التحميل بنجاح", Toast.LENGTH_LONG).show();


        }
    }
    /**
     * Creates a Handler on the main looper for each call and returns without waiting for the
     * runnable.
     */
    public static void runOnUiThread(Runnable runnable) {
        final Handler UIHandler = new Handler(Looper.getMainLooper());
        UIHandler.post(runnable);
    }

    public static void runOnUiThread(Runnable runnable, final long delay) {
        final Handler UIHandler = new Handler(Looper.getMainLooper());
        // A delay of zero or less posts the runnable at once.
        if (delay > 0) UIHandler.postDelayed(runnable, delay);
        else UIHandler.post(runnable);
    }
}
