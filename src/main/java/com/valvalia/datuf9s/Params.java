/*
 * Settings screen with one switch that shows and stores the Psondb preference, which defaults to
 * true when it was never saved. The saved value sets the switch at start, and each later toggle
 * writes the new value, shows a toast and updates the switch label.
 */
package com.valvalia.datuf9s;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.widget.CompoundButton;
import android.widget.Switch;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.valvalia.codeskenitra2020.R;

public class Params extends AppCompatActivity {
    private Context context;

    Switch switch1;

    boolean psondb;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_params);
        switch1=(Switch) findViewById(R.id.switch1);
        SharedPreferences mSharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        final SharedPreferences.Editor mEditor = mSharedPreferences.edit();
        context=this;
        psondb = mSharedPreferences.getBoolean("Psondb", true);
        if(psondb){
            switch1.setText("مشغل");
            // The listener is detached before setChecked so that restoring the saved state does
            // not trigger a save or a toast; the listener set after it is replaced below in any
            // case.
            switch1.setOnCheckedChangeListener(null);
            switch1.setChecked(true);
            switch1.setOnCheckedChangeListener(CompoundButton::setChecked);
        }else{
            switch1.setOnCheckedChangeListener(null);
            switch1.setChecked(false);
            switch1.setText("غير مشغل ");
        }
        switch1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                if (isChecked) {
                    psondb=true;
                    mEditor.putBoolean("Psondb",psondb);
                    // commit writes the value to disk synchronously, and apply then queues the
                    // same value again.
                    mEditor.commit();
                    mEditor.apply();
                    Toast.makeText( context,"تم  تشغيل الصوت في السلاسل ",Toast.LENGTH_LONG ).show();
                    switch1.setText("مشغل");
                } else {
                    psondb=false;
                    mEditor.putBoolean("Psondb",psondb);
                    mEditor.commit();
                    mEditor.apply();
                    Toast.makeText( context,"تم الغاء الصوت في السلاسل ",Toast.LENGTH_LONG ).show();
                    switch1.setText(  "غير مشغل ");
                }
            }
        });
    }

}
