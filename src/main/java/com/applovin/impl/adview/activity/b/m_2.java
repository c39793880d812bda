package com.applovin.impl.adview.activity.b;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import app.core.ActionHandler2;

import com.valvalia.codeskenitra2020.review_quiz.ReviewTest_Activity;
import com.valvalia.codeskenitra2020.test.Main_Test;

import java.io.File;

import settings.PrefsProvider;

/**
 * The app's button listener (R8 placed it in this package). With a dialog it is the "yes" of the
 * clear-all-data question; with the exam home it opens the options menu (kind 1) or the review of
 * the last exam (kind 2).
 */
public final class m_2 implements View.OnClickListener {

    public final Activity activity;
    public final SharedPreferences prefs;
    public final Object extra;
    public final int kind;

    public m_2(Main_Test activity, SharedPreferences prefs, Object extra, int kind) {
        this.activity = activity;
        this.prefs = prefs;
        this.extra = extra;
        this.kind = kind;
    }

    public m_2(ActionHandler2 owner, AlertDialog dialog, Activity activity) {
        this.activity = activity;
        this.prefs = (SharedPreferences) owner.preferences;
        this.extra = dialog;
        this.kind = 0;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 1: {
                Main_Test test = (Main_Test) activity;
                new ActionHandler2(1).handleButtonClick(test, prefs, (TextView) extra, test.testHelper);
                return;
            }
            case 2: {
                // The exam is numbered after the last series.
                Intent review = new Intent(activity, ReviewTest_Activity.class);
                review.putExtra("type", 2);
                review.putExtra("ID_quiz", Integer.parseInt(prefs.getString("quiz_count", "25")) + 1);
                activity.startActivity(review);
                return;
            }
            default: {
                // Erase everything the app stored: preferences, downloaded files and databases.
                PrefsProvider.getPreferences(activity).edit().clear().apply();
                activity.getSharedPreferences("myPrefs", Activity.MODE_PRIVATE).edit().clear().apply();
                deleteAll(activity.getFilesDir());
                deleteAll(activity.getDatabasePath("x").getParentFile());
                ((AlertDialog) extra).dismiss();
                Toast.makeText(activity, "تم مسح جميع المعطيات", Toast.LENGTH_LONG).show();
            }
        }
    }

    private static void deleteAll(File folder) {
        File[] files = folder == null ? null : folder.listFiles();
        if (files != null) {
            for (File file : files) {
                deleteAll(file);
                file.delete();
            }
        }
    }
}
