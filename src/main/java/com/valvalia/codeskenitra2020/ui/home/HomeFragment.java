/*
 * Shows a two-column grid of quiz series, one row per index from 1 to the stored "quiz_count",
 * with each row showing whether its database file is present, its stored score out of 40 as a
 * one-to-five image rating, and an options menu. Tapping a row whose file is missing downloads it
 * through the Dowloadfile task into the app's database directory, after a one-time notice. Tapping
 * a row that is present opens Activity_siya9a with the row id and the Dbexist array. Shared
 * preferences are the common store: they hold per-series download URLs and sizes, scores, links
 * and the key/value strings fetched by GetCommant. Each new Adapter_Liste_Quiz rescans the files
 * and starts a GetCommant fetch, so the fragment builds a new adapter after every download, delete
 * or refresh.
 */
package com.valvalia.codeskenitra2020.ui.home;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.database.sqlite.SQLiteDatabase;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.valvalia.bqsidg.DatabaseHelper_quiz;
import com.valvalia.bqsidg.F$base;
import com.valvalia.bqsidg.GestionData;
import com.valvalia.bqsidg.MemoryStatus;
import com.valvalia.bqsidg.Quisuf9mwsd;
import com.valvalia.codeskenitra2020.HttpHandler;
import com.valvalia.codeskenitra2020.R;
import com.valvalia.codeskenitra2020.databinding.FragmentHomeBinding;
import com.valvalia.codeskenitra2020.ui.Activity_siya9a;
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
import java.net.URLEncoder;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HomeFragment extends Fragment {
    RecyclerView recyclerView;
    /**
     * Per-series presence flag indexed from 1, with slot 0 left unused. A slot is 1 when the file
     * exists or the matching "ex" preference is 1, and -1 otherwise. It starts with 40 slots, and
     * the adapter constructor replaces it with a larger array when count is 40 or more.
     */
    int[] Dbexist = new int[40];
    private HomeViewModel homeViewModel;
    private FragmentHomeBinding binding;
    private DatabaseHelper_quiz databaseHelper_quiz , dbquiz ;
    /**
     * Static and overwritten by both the adapter scan and the menu handlers, so it holds whichever
     * file name was built last, not a fixed database.
     */
    private static String DB_NAME = "";
    private SQLiteDatabase myDatabase ;
    private String TABLE_NAME = "quiz", TABLE_NAME2 = "quiID";
    private int categ = 0;
    private Context mContext;
    private String mPatch = "" ;
    private int [][] scoreTable = new int[100][5] ;
    private static final String TAG = "HomeFragment";
    DatabaseHelper_quiz databaseHelperSql;
    GestionData gestionData = new GestionData();
    private static CountDownTimer CDT = null;
    private SharedPreferences mSharedPreferences;
    private SharedPreferences.Editor mEditor;
    /**
     * Number of rows and the upper bound of the file scan. It is read from a string preference
     * whose default is "28".
     */
    private int count ;
    private F$base f$base;
    private SwipeRefreshLayout swipeContainer;
    private boolean firttime ;
    private int counter=0  ;
    /**
     * This file is deleted after every successful series download.
     */
    private String quizDbFileName = "qsdxv.db";
    private ProgressDialog progressDialog , mProgressDialog;
    private File dbFile ;
    private LinearLayout prolc ;
    private Dialog mDialog ;
    /**
     * Counts failed downloads for the life of this fragment instance. From the third failure on,
     * the help dialog is offered.
     */
    private int erreur=0 ;
    /**
     * Written on the main thread by the per-chunk runnables and reset in onPreExecute.
     * onPostExecute compares it against 50 to decide whether a download succeeded.
     */
    private float downloadPercent ;
    private ProgressBar progressBarHome ;
    private HomeViewModel quizViewModel;

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        homeViewModel =
                new ViewModelProvider(this).get(HomeViewModel.class);

        binding = FragmentHomeBinding.inflate(inflater, container, false);
        View root = binding.getRoot();
        f$base = new F$base(getContext());
        // Each text the view model emits is shown as a short toast.
        homeViewModel.getText().observe(getViewLifecycleOwner(), new Observer<String>() {
            @Override
            public void onChanged(String s) {
                Toast.makeText(getContext(), s, Toast.LENGTH_SHORT).show();
            }
        });
        progressBarHome = binding.progressBarHome ;
        mSharedPreferences = PreferenceManager.getDefaultSharedPreferences(getContext());
        mEditor = mSharedPreferences.edit();
        // A "dect" value of "0" (also the default) means the value has not been obtained yet.
        // f$base.getdect() is tried at most twice, and the preference is re-read after each call.
        // Once a non-"0" value appears, a Quisuf9mwsd is constructed and the loop exits.
        String dect = mSharedPreferences.getString("dect", "0");
        int y = 0;
        while (dect.equals("0") && y < 2) {
            f$base.getdect();
            dect = mSharedPreferences.getString("dect", "0");
            if (!dect.equals("0")) {
                new Quisuf9mwsd(getContext(), "da$d");
                break;
            }
            y++;
        }
        // When both tries leave the value at "0", only a Snackbar is shown and the rest of the
        // view is still built.
        if (dect.equals("0")) {
            Snackbar.make(root, "المرجو التحقق من الأنتيرنيت. التطبيق بحاجة إلى الإتصال بالأنتيرنيت لفك ضغط الملفات", Snackbar.LENGTH_SHORT).show();
        }
        prolc = binding.prolc ;
        // Any exception thrown while hiding these views is swallowed, so a missing view does not
        // stop onCreateView.
        try {
            prolc.setVisibility(View.INVISIBLE);
            progressBarHome.setVisibility(View.INVISIBLE);
        } catch (Exception e) {
        }
        // parseInt throws NumberFormatException if the stored string is not a plain integer, and
        // that would abort view creation.
        count = Integer.parseInt(mSharedPreferences.getString("quiz_count","28"));
        mContext = root.getContext();
        // The grid and its first adapter are set up here; the adapter constructor already needs
        // mContext and count, which is why both are assigned above.
        recyclerView = (RecyclerView) root.findViewById(R.id.RcQuiz1);
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        recyclerView.setAdapter(new Adapter_Liste_Quiz());
        swipeContainer = root.findViewById(R.id.swipeContainer1);
        // The swipe spinner is stopped at once. The progress views are then shown,
        // f$base.getQuiz() and a new Quisuf9mwsd run on the main thread, the views are hidden
        // again, and a fresh adapter rescans the files.
        swipeContainer.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                swipeContainer.setRefreshing(false);
                f$base.getQuiz();
                try {
                    progressBarHome.setVisibility(View.VISIBLE);
                } catch (Exception e) {
                }
                try {
                    prolc.setVisibility(View.VISIBLE);
                } catch (Exception e) {
                }
                new Quisuf9mwsd(getContext(), "da$d");
                try {
                    progressBarHome.setVisibility(View.INVISIBLE);
                } catch (Exception e) {
                }
                try {
                    prolc.setVisibility(View.INVISIBLE);
                } catch (Exception e) {
                }
                recyclerView.setAdapter(new Adapter_Liste_Quiz());
            }
        });
// Configure the refreshing colors
        swipeContainer.setColorSchemeResources(android.R.color.holo_blue_bright,
                android.R.color.holo_green_light,
                android.R.color.holo_orange_light,
                android.R.color.holo_red_light);
        firttime = mSharedPreferences.getBoolean("firecy",false);

        return root;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the binding drops this fragment's reference to the destroyed view hierarchy;
        // any later use of binding before the next onCreateView would throw.
        binding = null;
    }


    /**
     * Looks up the download URL under "url_Q_<id>" (for example "url_Q_3" for id 3) and starts a
     * Dowloadfile for it when the URL is non-empty. A null or empty URL shows a Snackbar instead.
     * Both paths return true.
     */
    private boolean dowlo(int mID) {
        String sss = "url_Q_" + mID;
        String downloadUrl = mSharedPreferences.getString(sss,null);
        if (downloadUrl != null && !downloadUrl.equals("")) {
            new Dowloadfile(mID).execute(downloadUrl);
        }else {
            Snackbar.make(getView(), "المرجرو التحقق من اللإتصال بالانترنيت تم إعادة المحاولة", Snackbar.LENGTH_LONG).show();
            return true ;
        }
        return true;
    }

    /**
     * Returns true only for an Activity that is not finishing. Any other Context, including null,
     * gives false.
     */
    private static boolean isContextValid(Context context) {
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            return !activity.isFinishing();
        }
        return false;
    }

    /**
     * Shows a non-cancelable notice with a single button; the shown AlertDialog closes itself when
     * that button is pressed.
     */
    public void showdialogfirst(int id,Context context) {
        Dialog  finalMDialog = new Dialog(context);


        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle("كود السياقة 2021")
                .setMessage("مرحبا بك : لتحميل السلاسل يجب التوفر على مساحة كافية و على الأنتيرنيت. في حالة واجهتك مشكلة في تحميل .    التحميل يتم مرة واحدة فقط .")
                .setCancelable(false)
                .setPositiveButton("نعم", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialogInterface, int i) {
                        finalMDialog.dismiss();
                    }
                });


        AlertDialog alert11 = builder.create();
        alert11.show();
    }


    /**
     * On "yes", the series file is deleted and a new download starts only if delete() returned
     * true. When the file is already absent, delete() returns false and nothing is downloaded.
     */
    public void updatFile(  String DB_NAMed, Context context, int quizId) {
        Dialog  finalMDialog = new Dialog(context);


        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle("الملفات ")
                .setMessage("هل ترغب في تحديث الملف .سيتم مسحه و إعادة تحميل النصخة الجديدة")
                .setCancelable(false)
                .setPositiveButton("نعم", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialogInterface, int i) {
                        if (mContext.getDatabasePath(DB_NAMed).delete()) {
                            finalMDialog.dismiss();
                            dowlo(quizId);
                        }
                    }
                })
                .setNegativeButton("لا", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        finalMDialog.dismiss();
                    }
                });

        AlertDialog alert11 = builder.create();
        alert11.show();
    }

    /**
     * On "yes", the file is deleted, and the adapter is rebuilt whether or not the delete
     * succeeded, so the row reflects the file's real state.
     */
    public void DeleteFile(String DB_NAMed, Context context) {
        Dialog finalMDialog = new Dialog(context);


        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle("الملفات ")
                .setMessage("هل ترغب في مسح الملف .سيتم مسحه نهائيا")
                .setCancelable(false)
                .setPositiveButton("نعم", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialogInterface, int i) {
                        if (mContext.getDatabasePath(DB_NAMed).delete()) {
                            finalMDialog.dismiss();
                        }
                        recyclerView.setAdapter(new Adapter_Liste_Quiz());
                    }
                })
                .setNegativeButton("لا", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        finalMDialog.dismiss();
                    }
                });

        AlertDialog alert11 = builder.create();
        alert11.show();
    }


    /**
     * On confirm, the text s is handed to sendMessagewhatsapp as the problem description.
     */
    public void Asktogethelp(String s, Context context) {
        Dialog finalMDialog = new Dialog(context);


        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle("طلب المساعدة من طاقم التطبيق ")
                .setMessage("إرسال رسالة عبر الواتساب لطلب المساعدة")
                .setCancelable(false)
                .setPositiveButton("إرسال", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialogInterface, int i) {
                        sendMessagewhatsapp(s);
                        finalMDialog.dismiss();
                    }
                })

                .setNegativeButton("لا", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        finalMDialog.dismiss();
                    }
                });

        AlertDialog alert11 = builder.create();
        alert11.show();
    }

    /**
     * Static helper that posts to the main looper with no delay. It is unrelated to
     * Activity.runOnUiThread and can be called from a background thread.
     */
    public static void runOnUiThread(Runnable runnable) {
        runOnUiThread(runnable,0L);
    }

    /**
     * Builds a VIEW intent to the WhatsApp send URL with the fixed prefix plus s, URL-encoded as
     * UTF-8, and restricted to the "com.whatsapp" package. It starts only if resolveActivity finds
     * a handler, so nothing opens when that app is absent. Encoding or start errors are printed.
     * f$base.getQuiz() runs in every case.
     */
    private void sendMessagewhatsapp(String s) {
        PackageManager packageManager = getContext().getPackageManager();
        Intent i = new Intent(Intent.ACTION_VIEW);
        try {
            String url = "https://api.whatsapp.com/send?phone=" + "+15550100100" + "&text=" + URLEncoder.encode("عندي مشكيل فالتطبيق:  " + s, "UTF-8");
            i.setPackage("com.whatsapp");
            i.setData(Uri.parse(url));
            if (i.resolveActivity(packageManager) != null) {
                getContext().startActivity(i);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        f$base.getQuiz();
    }

    /**
     * Creates a new Handler on the main looper per call. A positive delay uses postDelayed; zero
     * or a negative delay posts immediately.
     */
    public static void runOnUiThread(Runnable runnable, long delayMillis) {
        Handler handler = new Handler(Looper.getMainLooper());
        if (delayMillis > 0) {
            handler.postDelayed(runnable, delayMillis);
        } else {
            handler.post(runnable);
        }
    }

    /**
     * Does nothing without a network. With a network there are three cases: no stored URL shows a
     * toast, a non-empty URL starts Dowloadfile (any exception is shown as a toast), and an
     * empty-string URL shows a non-cancelable dialog with a spinner.
     */
    private void downloadIfConnected(Context context , int Mid) {

        if (isNetworkAvailable(context)) {
            String sss = "url_Q_" + Mid;
            String downloadUrl = mSharedPreferences.getString(sss,null);
            if (downloadUrl == null) {
                Toast.makeText(context, "لتحميل السلسلة يجب التوفر على صبيب الإنترنيت", Toast.LENGTH_LONG).show();
            }else if (!downloadUrl.equals("")) {
                try {
                    new Dowloadfile(Mid).execute(downloadUrl);

                } catch (Exception  e) {
                    Toast.makeText(context,e.getMessage(), Toast.LENGTH_LONG).show();
                }
            }else {
                Dialog  finalMDialog = new Dialog(context);
                ProgressBar progressBar = new ProgressBar(mContext);

                AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
                builder.setTitle("الوصول للشبكة ؟؟")
                        .setIcon(R.drawable.disconnect)
                        .setView(progressBar)
                        .setMessage("لست متصلا بالانترنيت.المرجو تشغيل الانترنيت تم اضغط على تشغيل.")
                        .setCancelable(false)
                        .setPositiveButton("تشغيل", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialogInterface, int i) {

                                    // The positive button closes the AlertDialog as it is pressed,
                                    // whether or not this check passes.
                                    if (isNetworkAvailable(mContext)) {
                                        finalMDialog.dismiss();
                                    }

                            }
                        });
                AlertDialog alert11 = builder.create();
                alert11.show();
            }
        }
    }


    /**
     * Returns true as soon as any entry from getAllNetworkInfo() reports connected. A null
     * context, or no connected entry, gives false.
     */
    public static boolean isNetworkAvailable(Context context) {
        if (context != null) {
            ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo[] allNetworkInfo = manager.getAllNetworkInfo();
            for (NetworkInfo networkInfo : allNetworkInfo) {
                if (networkInfo.isConnected())
                    return true;
            }
        }

        return false;
    }

    /**
     * Downloads one series database file while showing a horizontal progress dialog. Success is
     * judged in onPostExecute from both the returned error text and the last percentage the
     * progress runnables computed.
     */
    private class Dowloadfile extends AsyncTask<String, Integer, String> {
        /**
         * The "data.db" default is always replaced in the constructor.
         */
        String DB_Name2 = "data.db";
        Long sizer;
        InputStream input;
        OutputStream output;

        public Dowloadfile(int ID) {
            // Expected size comes from the string preference "size_Q_<ID>" with default "0". For
            // ID 3 the key is "size_Q_3" and the target file is "da$d3.db". A non-numeric stored
            // value makes parseLong throw NumberFormatException here, on the calling thread.
            String sss = "size_Q_" + ID;
            sizer = Long.parseLong(mSharedPreferences.getString(sss,"0"));
            DB_Name2 = "da$d" + ID + ".db";
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Reset so that a percentage left over from an earlier download cannot count as
            // success for this one.
            downloadPercent = 0;
            progressDialog = new ProgressDialog(mContext);
            progressDialog.setTitle("جاري التحميل ....");
            progressDialog.setMax(100);
            progressDialog.setCancelable(false);
            progressDialog.setIndeterminate(false);
            progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            progressDialog.show();
        }

        @Override
        protected String doInBackground(String... Url) {
            MemoryStatus.getAvailableInternalMemorySize();
            final long fileSize = sizer;
            final long startTime = System.currentTimeMillis();
            try {
                URL url = new URL(Url[0]);
                URLConnection conection = url.openConnection();
                // This URLConnection is connected, but the bytes are read from the separate stream
                // that url.openStream() returns below.
                conection.setDoOutput(true);
                conection.connect();

                // expected size comes from the stored quiz metadata
                int checkSize = Math.toIntExact(sizer);
                // The target is in the app's database directory; FileOutputStream truncates any
                // existing file with that name.
                String pt = mContext.getDatabasePath(DB_Name2).getPath();
                input = new BufferedInputStream(url.openStream());
                output = new FileOutputStream(pt);
                // Here's the part that handles the data
                final byte[] data = new byte[4024];
                long total = 0;
                int count;
                // Each pass writes up to 4024 bytes. The percentage is published only when the
                // expected size is positive, which avoids dividing by zero. For example, with
                // checkSize 2,000,000 and total 500,000, the long product 50,000,000 divided by
                // 2,000,000 gives 25.
                while ((count = input.read(data)) != -1) {
                    total += count;
                    final long finalTotal = total;
                    // publishing the progress
                    if (checkSize > 0) {
                        publishProgress((int) ((total * 100) / checkSize));
                    }
                    output.write(data, 0, count);
                    // Each chunk also posts a runnable to the main thread that recomputes the
                    // percentage as a float, formats the size and speed into the dialog title, and
                    // stores downloadPercent. If fileSize is 0, the float division yields Infinity
                    // instead of throwing.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            float percentage = (float) finalTotal / fileSize * 100;
                            // The integer division by 1024 truncates to whole kilobytes before the
                            // float division. For example, 5,242,880 bytes gives 5120, which
                            // becomes 5.0 Mo.
                            float MOsss = finalTotal / 1024 / 1024.0F; // downloaded size
                            String progressStr = String.format("%.2f", percentage);
                            String Mosize = String.format("%.1f", MOsss);
                            String Speed;

                            downloadPercent = percentage;
                            try {
                                // Elapsed milliseconds are divided by 100 in integer math, so the
                                // divisor is zero during the first 100 ms; that throws
                                // ArithmeticException and the speed shows "0.0". For example,
                                // 1,048,576 bytes after 2000 ms gives 10,485,760 / 20 / 1024.0 =
                                // 512.0 kb/s.
                                Speed = String.format("%.1f", finalTotal * 10 / ((System.currentTimeMillis() - startTime) / 100) / 1024.0);
                            } catch (ArithmeticException e) {
                                Speed = "0.0";
                            }
                            progressDialog.setTitle(Speed + " kb/s " + "|" + Mosize + "Mo|" + progressStr + "%" + "  " + "تحميل " );
                            progressDialog.setProgress((int) (percentage));
                            publishProgress((int) (percentage));
                        }
                    });
                }

                // The streams are closed here only when the loop finishes normally; each catch
                // branch below closes them itself.
                output.flush();
                output.close();
                input.close();
            } catch (FileNotFoundException e) {
                mContext.getDatabasePath(DB_Name2).delete();
                try {
                    if (input != null) {
                        input.close();
                    }
                    if (output != null) {
                        output.close();
                    }
                } catch (IOException ioException) {
                    ioException.printStackTrace();
                }
                e.printStackTrace();
            } catch (MalformedURLException e) {
                mContext.getDatabasePath(DB_Name2).delete();
                try {
                    if (input != null) {
                        input.close();
                    }
                    if (output != null) {
                        output.close();
                    }
                } catch (IOException ioException) {
                    ioException.printStackTrace();
                }
                e.printStackTrace();
            } catch (IOException e) {
                mContext.getDatabasePath(DB_Name2).delete();
                try {
                    if (input != null) {
                        input.close();
                    }
                    if (output != null) {
                        output.close();
                    }
                } catch (IOException ioException) {
                    ioException.printStackTrace();
                }
                e.printStackTrace();
                return String.valueOf(e);
            }
            return null;
        }

        protected void onProgressUpdate(Integer... progress) {
            super.onProgressUpdate(progress);
            // Runs on the main thread for both the background publishProgress calls and the ones
            // made inside the posted runnables.
            progressDialog.setProgress(progress[0]);
        }


        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            progressDialog.dismiss();
            // A download fails when either the task returned error text or the last percentage is
            // 50 or below. So a null result with downloadPercent still at 0 is treated as a
            // failure, and the file is deleted.
            if (s != null || downloadPercent <= 50.0F) {
                mContext.getDatabasePath(DB_Name2).delete();
                erreur++;
                if (getView() != null) {
                    Snackbar.make(getView(), "حدث خطأ أثناء تحميل السلسلة : \n  تحقق أن لديك إتصال بالانتينيت  \n  "+s, Snackbar.LENGTH_LONG).show();
                }
                // From the third failure on, the help dialog is offered; s is null on the
                // percentage-only path, and string concatenation prints it as "null".
                if (erreur>2) {
                    Asktogethelp(s + "  " + DB_Name2 +"أثناء تحميل السلسلة ", getContext());

                }
                recyclerView.setAdapter(new Adapter_Liste_Quiz());
                f$base.getQuiz();
            } else {
                if (getView() != null) {
                    Snackbar.make(getView(), "تم تحميل الملف بنجاح ", Snackbar.LENGTH_LONG).show();
                }
                // On success, the adapter rebuild marks the row as present because the file now
                // exists.
                recyclerView.setAdapter(new Adapter_Liste_Quiz());
                mContext.getDatabasePath(quizDbFileName).delete();
            }
        }
    }

    /**
     * Fetches JSON from the "quizlink" preference URL. It stores the array length as int
     * "quiz_count" and each entry's size as a long under "size_Q_<name>". When the link preference
     * is empty, it calls f$base.getLink() instead. A JSON parse error is logged and shown as a
     * toast on the main thread.
     */
    private class Getquiz11 extends AsyncTask<File, Integer, String> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(final File... Files) {
            HttpHandler sh = new HttpHandler();
            String linkquiz = mSharedPreferences.getString("quizlink","");
            if(!linkquiz.equals("")){
                String jsonStr = sh.makeServiceCall(linkquiz);
                if (jsonStr != null) {
                    try {
                        JSONObject jsonObj = new JSONObject(jsonStr);
                        // Getting JSON Array node
                        JSONArray quizlink = jsonObj.getJSONArray("quizlink");
                        long quiz_count = quizlink.length();
                        mEditor.putInt("quiz_count", (int) quiz_count);
                        // commit() already writes synchronously; the apply() that follows
                        // schedules the same state to be written again.
                        mEditor.commit();
                        mEditor.apply();
                        // looping through All array
                        for (int i = 0; i < quizlink.length(); i++) {
                            JSONObject c = quizlink.getJSONObject(i);

                            String name = c.getString("name");
                            String url = c.getString("url");
                            String size = c.getString("size");

                            // tmp hash map for single object
                            HashMap<String, String> quizlist = new HashMap<>();

                            // adding each child node to HashMap key => value
                            quizlist.put("name", name);
                            quizlist.put("url", url);
                            quizlist.put("size", size);
                            String sss = "size_Q_" + name;
                            // Long.parseLong throws NumberFormatException for a non-numeric
                            // "size". That is not a JSONException, so the catch below does not
                            // handle it.
                            mEditor.putLong(sss, Long.parseLong(size));
                            mEditor.commit();
                            mEditor.apply();

                        }
                    } catch (final JSONException e) {
                        Log.e(TAG, "Json parsing error: " + e.getMessage());
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Toast.makeText(mContext,
                                        "Json parsing error: " + e.getMessage(),
                                        Toast.LENGTH_LONG)
                                        .show();
                            }
                        });

                    }
                } else {
                    Log.e(TAG, "Couldn't get json from server.");
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                        }
                    });

                }
            }else{
                f$base.getLink();
            }
            return null;
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
        }
    }

    public class Adapter_Liste_Quiz extends RecyclerView.Adapter<Adapter_Liste_Quiz.ViewHolder> {
        public class ViewHolder extends RecyclerView.ViewHolder {
            public TextView buttonViewOption;
            TextView textViewsize;
            TextView itemText;
            TextView textViewNS;
            TextView scorestxt;
            ImageView imgscore1, imgscore2, imgscore3, imgscore4, imgscore5, imageViewicodwo;


            /**
             * Looks up each row view once, so onBindViewHolder does not repeat findViewById on
             * every bind.
             */
            public ViewHolder(View itemView) {
                super(itemView);
                textViewsize = (TextView) itemView.findViewById(R.id.textViewsize);
                scorestxt = (TextView) itemView.findViewById(R.id.scorestxt);
                textViewNS = (TextView) itemView.findViewById(R.id.textViewTitle);
                itemText = (TextView) itemView.findViewById(R.id.txtNq);
                imageViewicodwo = (ImageView) itemView.findViewById(R.id.imageViewRd);
                imgscore1 = (ImageView) itemView.findViewById(R.id.imgscore1);
                imgscore2 = (ImageView) itemView.findViewById(R.id.imgscore2);
                imgscore3 = (ImageView) itemView.findViewById(R.id.imgscore3);
                imgscore4 = (ImageView) itemView.findViewById(R.id.imgscore4);
                imgscore5 = (ImageView) itemView.findViewById(R.id.imgscore5);
                buttonViewOption = (TextView) itemView.findViewById(R.id.textViewOptions);
            }
        }

        /**
         * Each construction starts a GetCommant fetch and rescans the files. Dbexist is grown to
         * count + 1 so that index count is valid; for example, count 45 gives a 46-slot array
         * whose slots 1 to 45 are filled. The loop also leaves DB_NAME set to the last series
         * name.
         */
        public Adapter_Liste_Quiz() {

            new GetCommant().execute();

            if (Dbexist.length <= count) {
                Dbexist = new int[count + 1];
            }

            for (int i = 1; i <= count; i++) {
                DB_NAME = "da$d" + i + ".db";
                File dbFile = mContext.getDatabasePath(DB_NAME);
                String ex = "da$d" + i + "ex"   ;
                int x = mSharedPreferences.getInt(ex,0);
                // The "da$d<i>ex" preference set to 1 also marks a series present even when no
                // file is found.
                if (dbFile.exists()) {
                    Dbexist[i] = 1;
                } else {
                    if (x==1) {
                        Dbexist[i] = 1;
                    }else {
                        Dbexist[i] = -1;
                    }
                }
            }
        }

        @Override
        public Adapter_Liste_Quiz.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View listItem = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_quiz, parent, false);
            Adapter_Liste_Quiz.ViewHolder viewHolder = new Adapter_Liste_Quiz.ViewHolder(listItem);
            return viewHolder;
        }


        @Override
        public void onBindViewHolder(final Adapter_Liste_Quiz.ViewHolder holder, final int position) {

            // Position p shows series p + 1, because Dbexist and every per-series key start at 1.
            holder.itemText.setText(String.valueOf(position + 1));
            // A missing series shows the download icon and its size in whole MiB. Integer division
            // by 1048576 turns 15,728,640 into "15Mo", and anything under 1 MiB shows "0Mo".
            if (Dbexist[position + 1] == -1) {
                holder.imageViewicodwo.setImageResource(R.drawable.ddd);
                String sss = "size_Q_" + (position+1);
                Long size = Long.parseLong(mSharedPreferences.getString(sss,"0"));
                holder.textViewsize.setText(String.valueOf(size/1048576) +"Mo");

            } else {
                holder.imageViewicodwo.setImageResource(R.drawable.fui);
                holder.textViewsize.setText("");
            }
            // Score comes from "Scors_s<n>" with default 0 and is shown as two digits over 40; for
            // example, 7 shows as "07/40".
            String st = "Scors_s" + (position + 1);
            int sc = mSharedPreferences.getInt(st, 0);
            String timer = String.format("%02d/40", sc);
            holder.scorestxt.setText(timer);

            // Rating bands: 40 gives five filled images, 38 to 39 four, 36 to 37 three, 32 to 35
            // two, 30 to 31 one, and below 30 none. A score above 40 matches no branch, so a
            // recycled holder keeps the images it had before.
            if (sc == 40) {
                holder.imgscore1.setImageResource(R.drawable.buynow);
                holder.imgscore2.setImageResource(R.drawable.buynow);
                holder.imgscore3.setImageResource(R.drawable.buynow);
                holder.imgscore4.setImageResource(R.drawable.buynow);
                holder.imgscore5.setImageResource(R.drawable.buynow);
            } else if (sc < 40 && sc >= 38) {
                holder.imgscore1.setImageResource(R.drawable.buynow);
                holder.imgscore2.setImageResource(R.drawable.buynow);
                holder.imgscore3.setImageResource(R.drawable.buynow);
                holder.imgscore4.setImageResource(R.drawable.buynow);
                holder.imgscore5.setImageResource(R.drawable.buynowfalse);
            } else if (sc < 38 && sc >= 36) {
                holder.imgscore1.setImageResource(R.drawable.buynow);
                holder.imgscore2.setImageResource(R.drawable.buynow);
                holder.imgscore3.setImageResource(R.drawable.buynow);
                holder.imgscore4.setImageResource(R.drawable.buynowfalse);
                holder.imgscore5.setImageResource(R.drawable.buynowfalse);
            } else if (sc < 36 && sc >= 32) {
                holder.imgscore1.setImageResource(R.drawable.buynow);
                holder.imgscore2.setImageResource(R.drawable.buynow);
                holder.imgscore3.setImageResource(R.drawable.buynowfalse);
                holder.imgscore4.setImageResource(R.drawable.buynowfalse);
                holder.imgscore5.setImageResource(R.drawable.buynowfalse);
            } else if (sc < 32 && sc >= 30) {
                holder.imgscore1.setImageResource(R.drawable.buynow);
                holder.imgscore2.setImageResource(R.drawable.buynowfalse);
                holder.imgscore3.setImageResource(R.drawable.buynowfalse);
                holder.imgscore4.setImageResource(R.drawable.buynowfalse);
                holder.imgscore5.setImageResource(R.drawable.buynowfalse);
            } else if (sc < 30) {
                holder.imgscore1.setImageResource(R.drawable.buynowfalse);
                holder.imgscore2.setImageResource(R.drawable.buynowfalse);
                holder.imgscore3.setImageResource(R.drawable.buynowfalse);
                holder.imgscore4.setImageResource(R.drawable.buynowfalse);
                holder.imgscore5.setImageResource(R.drawable.buynowfalse);
            }




            // The popup handlers use the position captured at bind time: menu1 asks to replace the
            // file, menu2 asks to delete it, and menu3 clears "Psondb" and offers the help
            // message.
            holder.buttonViewOption.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    PopupMenu popup = new PopupMenu(mContext, holder.buttonViewOption);
                    //inflating menu from xml resource
                    popup.inflate(R.menu.menuquiz);
                    //adding click listener


                    popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                        @Override
                        public boolean onMenuItemClick(MenuItem item) {
                            int     Id = position + 1;
                            switch (item.getItemId()) {
                                case R.id.menu1:

                                    //handle menu1 click
                                    DB_NAME = "da$d" + Id + ".db";
                                    updatFile(DB_NAME, getContext(), Id);
                                    break;
                                case R.id.menu2:
                                    DB_NAME = "da$d" + Id + ".db";
                                    //handle menu2 click

                                    DeleteFile(DB_NAME, getContext());
                                    // DeleteFile only shows its dialog, so this rebuild happens
                                    // before the user answers. The dialog's own "yes" handler
                                    // rebuilds the adapter again after deleting.
                                    recyclerView.setAdapter(new Adapter_Liste_Quiz());
                                    break;
                                case R.id.menu3:
                                    mEditor.putBoolean("Psondb", false);
                                    mEditor.commit();
                                    mEditor.apply();
                                    Asktogethelp("مشكل اُثناء فتح السلسلة : "+Id,getContext());
                                    break;
                            }
                            return false;
                        }
                    });
                    popup.show();
                }
            });


            // For a missing series, the first tap ever (when "downquestion" is absent and reads as
            // -1) only shows the notice and stores 1; later taps call dowlo. For a present series,
            // Activity_siya9a opens with the Id, type 1 and the whole Dbexist array.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int  Id = position + 1;
                    int sc  ;
                    if (Dbexist[Id] == -1) {
                        sc = mSharedPreferences.getInt("downquestion",-1);
                        if (sc==-1) {
                            showdialogfirst(Id,getContext());
                            mEditor.putInt("downquestion",1);
                            mEditor.commit();
                            mEditor.apply();
                            recyclerView.setAdapter(new Adapter_Liste_Quiz());
                        }else {
                            dowlo(Id);
                        }

                    } else {
                        Bundle bundle = new Bundle();
                        bundle.putInt("Id", Id);
                        bundle.putInt("type", 1);
                        bundle.putIntArray("Dbexist", Dbexist);
                        Intent intent = new Intent(mContext, Activity_siya9a.class);
                        intent.putExtras(bundle);
                        mContext.startActivity(intent);
                    }
                }
            });
        }


        @Override
        public int getItemCount() {
            // Rows run from 1 to count; this matches the scan above and the Dbexist size.
            return count;
        }

    }

    /**
     * Fetches JSON from the "cmtlink" preference URL. Every key/value pair in each object of the
     * "quizcmt" array is written as a string preference. Because these go into the same
     * preferences that dowlo and Dowloadfile read, a key such as "url_Q_3" in the response
     * replaces the stored value.
     */
    public class GetCommant extends AsyncTask<File, Integer, String> {
        String cmt = "" ;
        /**
         * Starts at 1 and grows by one per stored pair. For example, two objects with three keys
         * each leave it at 7, and that value is shown in the Snackbar.
         */
        int id = 1 ;
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(final File... Files) {
            HttpHandler sh = new HttpHandler();
            String jsonStr = null;
            // asks the server once each time the list is built
            while (jsonStr == null) {
                // An empty link calls f$base.getLink() instead. The break at the end stops the
                // loop after a single pass, whatever jsonStr then holds.
                String linkquiz = mSharedPreferences.getString("cmtlink", "");
                if (!linkquiz.equals("")) {
                    jsonStr = sh.makeServiceCall(linkquiz);
                    if (jsonStr != null) {
                        try {
                            JSONObject jsonObj = new JSONObject(jsonStr);
                            JSONArray jLevel = jsonObj.getJSONArray("quizcmt");
                            for (int j = 0, size = jLevel.length(); j < size; j++) {
                                JSONObject objLevel = jLevel.getJSONObject(j);
                                int numKeysLevel = objLevel.length();
                                JSONArray namesLevel = objLevel.names();
                                for (int x = 0; x < numKeysLevel; x++) {
                                    // A failure on one key is caught here, so the remaining keys
                                    // of the same object are still stored.
                                    try {
                                        String keyName = namesLevel.get(x).toString();
                                        String valueString = objLevel.getString(keyName);
                                        if (valueString != null) {
                                            mEditor.putString(keyName, valueString);
                                            mEditor.commit();
                                            mEditor.apply();
                                            id++ ;
                                        }

                                    } catch (final Exception e) {
                                        e.getMessage();
                                    }
                                }
                            }

                        } catch (final JSONException e) {
                            // The error paths post empty runnables, so a parse failure or a null
                            // response shows nothing to the user.
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                }
                            });

                        }
                    } else {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                            }
                        });

                    }
                }else{
                    f$base.getLink();
                }
                break;
            }

            return null;
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            // The Snackbar appears only while the fragment still has a view, and it is shown even
            // when nothing was stored.
            if (getView() != null) {
                Snackbar.make(getView(), "تحديث الشرح "+id, Snackbar.LENGTH_SHORT).show();
            }
        }
    }
}
