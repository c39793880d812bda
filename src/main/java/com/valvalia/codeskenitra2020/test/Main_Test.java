/*
 * Shows a summary of past test results read from the default SharedPreferences: the total count,
 * the validated and non-validated counts, and an average out of 40. It wires the home, start-test,
 * review and option buttons and sets up ads in a container. It also leaves to uninstall and store
 * screens when the running package name differs from the expected one. Any exception during setup
 * is caught and shown as a short toast.
 */
package com.valvalia.codeskenitra2020.test;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.AdManager;

import com.applovin.impl.adview.activity.b.m_2;
import com.bumptech.glide.SessionStore;
import com.valvalia.codeskenitra2020.R;

import navigation.NavClickListener;

public class Main_Test extends AppCompatActivity {

    /**
     * Ad helper; onCreate calls init once with the ad container and the preferences.
     */
    public final AdManager testHelper = new AdManager();
    public static final int DEFAULT_FLAG = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        try {

            int orientationType = this.getResources().getConfiguration().orientation;
            // Value 2 is Configuration.ORIENTATION_LANDSCAPE. In landscape the title bar is
            // removed and the window goes fullscreen, both before setContentView, which
            // requestWindowFeature requires.
            if (orientationType == 2) {
                requestWindowFeature(DEFAULT_FLAG | Window.FEATURE_NO_TITLE);
                getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
            }
            setContentView(R.layout.activity_main_test);

            String pn2 = getApplication().getPackageName();

            // On a package name mismatch, a delete intent for that name starts, then its store
            // page opens and the activity finishes. If starting the delete intent throws, the
            // labeled break skips the rest of this block and setup continues.
            packageCheck:
            if (!pn2.equals("com.valvalia.codeskenitra2020")) {
                try {
                    // security
                    Intent intentt = new Intent(Intent.ACTION_DELETE);
                    intentt.setData(Uri.parse(pn2));
                    startActivity(intentt);
                } catch (Exception ex) {
                    break packageCheck;
                }


                startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=" + pn2)));
                // finish does not return, so the setup below still runs for this instance.
                finish();

            }

            SessionStore.init(this);
            com.bumptech.glide.WaitNotice.show(this,
                    "\u0627\u0644\u0645\u0631\u062c\u0648\u0627 \u0627\u0644\u0627\u0646\u062a\u0638\u0627\u0631");

            // Each counter defaults to 0 when its key was never written, so a first run shows
            // zeros and 0/40.
            SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(this);
            pref.edit();

            //field
            int ne = pref.getInt("NE", 0); // total result
            int nev = pref.getInt("NEV", 0); // test valider
            int nenv = pref.getInt("NENV", 0); // test non valider
            int sommeR = pref.getInt("sommeR", 0); // somme result

            // declare & cast id
            TextView txttl = (TextView) findViewById(R.id.txttotalereslt);
            TextView txtmoyn = (TextView) findViewById(R.id.txtmoyenn);
            TextView txtnmbrTV = (TextView) findViewById(R.id.txt_testValider);
            TextView txtnmbrTNV = (TextView) findViewById(R.id.txt_testNon_Valider);

            // navigation menu
            Button buttonhome = (Button) findViewById(R.id.button_To_home);
            buttonhome.setOnClickListener(new NavClickListener(this,0));

            // banner and nativ ads
            try {
                LinearLayout containerInt_nativ = (LinearLayout) findViewById(R.id.containerliknto);
                testHelper.init(Main_Test.this, false, false,containerInt_nativ,pref);
            } catch (Exception ex) {
                // Ad setup failures are only logged, so the summary and buttons below are still
                // set up.
                ex.printStackTrace();
            }


            // button de la liste des lien
            TextView btnOption = findViewById(R.id.btnOption);
            // The m_2 listener receives the preferences, this view and the value 1; the review
            // button below uses the same class with the value 2.
            btnOption.setOnClickListener(new m_2(this, pref,btnOption,1));

            // setText
            txttl.setText(String.valueOf(ne));
            txtnmbrTV.setText(String.valueOf(nev));
            txtnmbrTNV.setText(String.valueOf(nenv));

            int moyn = 0;
            // The average is integer division, and the guard avoids dividing by zero. For example,
            // sommeR 71 and nev 2 give 35, shown as 35/40, with the remainder dropped.
            if (sommeR > 0 && nev > 0) {
                moyn = sommeR / nev;
            }

            txtmoyn.setText(moyn + "/40");

            findViewById(R.id.button_startTest).setOnClickListener(new NavClickListener(this,1));
            findViewById(R.id.button_review_lastT).setOnClickListener(new m_2(this, pref,Main_Test.this,2));

        } catch (Exception ex) {
            // A failure stops setup at that step, so later views stay unfilled and only the
            // message is shown.
            Toast.makeText(this, ex.getMessage(), Toast.LENGTH_SHORT).show();
        }

    }



}
