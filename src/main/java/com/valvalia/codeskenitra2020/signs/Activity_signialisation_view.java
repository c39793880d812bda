/*
 * Shows the signs of one pack in a three-column grid. onCreate reads the "IDSigns" extra, takes
 * the title from preferences, opens "Sign<id>.db" through SignDbHelper and counts its rows into
 * itemCount before setting adapter mode 6. It also writes 0 to "niAds", the same key name the
 * review screen counts ads with. Pressing back opens a confirmation dialog instead of leaving
 * directly.
 */
package com.valvalia.codeskenitra2020.signs;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.handlers.DialogClickListener;

import com.bumptech.glide.SessionStore;
import com.bumptech.glide.WaitNotice;
import com.valvalia.codeskenitra2020.R;

import app.adapter.BackNoListener;
import app.adapter.MultiListAdapter;

import app.ads.AdManager;

import app.database.SignDbHelper;

import settings.PrefsProvider;

public class Activity_signialisation_view extends AppCompatActivity {

    public static final int DEFAULT_INDEX = 0;
    public Activity_signialisation_view activityContext;
    public Activity_signialisation_view selfActivity;
    public SharedPreferences prefs;
    public SharedPreferences.Editor editor;
    public RecyclerView signList;
    /**
     * Row count for this pack from SignDbHelper.countRows, set before the adapter is attached.
     */
    public int itemCount;
    public SignDbHelper signDatabase;
    /**
     * Pack id from the "IDSigns" extra; getInt gives 0 when the extra is missing.
     */
    public int signId = 1;
    public int lastIndex;
    public int selectedPosition;
	public final AdManager adManager = new AdManager();
    
    /**
     * super is not called, so leaving depends on what DialogClickListener code 10 does when Yes is
     * tapped.
     */
    @Override
    public final void onBackPressed() {
		try {
            Dialog dialog = new Dialog(this);
            View copyDiv=this.getLayoutInflater().inflate((int)R.layout.dialog_back_alert,null);
			Button yes = (Button) copyDiv.findViewById(R.id.btndialog_yes);
			Button no = (Button) copyDiv.findViewById(R.id.btndialog_non);
			TextView str=(TextView) copyDiv.findViewById(R.id.txt_dialog_back);
			AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(activityContext);
            // The dialog cannot be cancelled, so tapping outside or pressing back again does not
            // close it; only its buttons do.
            dialogBuilder.setCancelable(false);
			dialogBuilder.setView(copyDiv);
			final AlertDialog show = dialogBuilder.create();
			str.setText("هل ترغب في مغادرة الإختبار؟");
            yes.setOnClickListener(new DialogClickListener(this,10,show));
            no.setOnClickListener(new BackNoListener(show,10));
			show.show();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features are requested before setContentView, which the platform requires.
        if (getResources().getConfiguration().orientation==2) {
            requestWindowFeature(1);
            getWindow().setFlags(1024,1024);
        }
        setContentView(R.layout.activity_signialisation_view);

        this.activityContext = this;
        this.selfActivity = this;
		String appPackage = getApplication().getPackageName();
        // a copy under another package name asks to be uninstalled and opens its store page
        if (!appPackage.equals("com.valvalia.codeskenitra2020")){
            boolean uninstallStarted = true;
            try {
                Intent removeAppIntent = new Intent(
                        Intent.ACTION_DELETE);
                removeAppIntent.setData(Uri
                        .parse(appPackage));
                startActivity(removeAppIntent);
            }catch (Exception e){
                uninstallStarted = false;
            }
            if (uninstallStarted) {
                Uri uri1 = Uri.parse("market://details?id=".concat(appPackage));
                Intent downloadLink = new Intent(Intent.ACTION_VIEW, uri1);
                startActivity(downloadLink);
                this.finish();
            }
        }
        SessionStore.init(this.selfActivity);
		WaitNotice.show(this.activityContext, "المرجوا الانتظار ");
        this.prefs = PrefsProvider.getPreferences(activityContext);
        this.editor = this.prefs.edit();
        this.editor.putInt("niAds", 0).apply();
		// The wait notice is dismissed right after the preferences are ready.
		WaitNotice.dismiss(selfActivity);
        final TextView title = this.findViewById(R.id.txtquiz_modec);
        final TextView theList = this.findViewById(R.id.btnOption);
        theList.setOnClickListener(new DialogClickListener(this,11,theList));
        // Any failure in this block, including missing extras or a database error, shows a toast
        // with the exception message, and the adapter is then never set.
        try {
            this.signList = findViewById(R.id.RC_signialisationview);
            Bundle bundle = this.getIntent().getExtras();
            signId = bundle.getInt("IDSigns");
            // Falls back to a fixed title when "title_sign_"+signId is missing.
            title.setText(this.prefs.getString("title_sign_"+signId,"التشوير الطرقي1"));
            signDatabase = new SignDbHelper(this.activityContext,this.prefs,"Sign"+signId+".db");
            itemCount=signDatabase.countRows(signId);
            this.signList.setLayoutManager(new GridLayoutManager(this, 3));
            MultiListAdapter adapter=new MultiListAdapter(this,6);
            this.signList.setAdapter(adapter);
        }
        catch (Exception e){
            Toast.makeText(this.activityContext,"حدث الخطأ التالي : \n"+e.getMessage(),Toast.LENGTH_LONG).show();
        }
		try {
            LinearLayout adContainer = this.findViewById(R.id.containerliknto);
            adManager.init(selfActivity, true, false, adContainer,prefs);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            LinearLayout adContainer = this.findViewById(R.id.containerliknto);
            adManager.init(selfActivity, true, false, adContainer,prefs);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
