package com.applovin.impl.shared.listeners;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;

import app.helpers.TaggedHolder;
import app.quiz.QuizHelpDialog;
import app.quiz.TreeBuilder;
import app.signs.ui.SignViewerDialog;

import com.valvalia.codeskenitra2020.MainActivity;
import com.valvalia.codeskenitra2020.intro.IntroActivity;
import com.valvalia.codeskenitra2020.review_quiz.View_ReviewActivity;

/**
 * The app's button listener (R8 placed it in this package); action picks the holder's type:
 * 4 and 10 close a TaggedHolder's dialog (infraction details, series preparation), 8 leaves the
 * intro for good, 9 closes the quiz settings dialog, 11 opens the help request for the reviewed
 * series, 12 closes a sign viewer.
 */
public final class ClickDispatcher implements View.OnClickListener {

    public final Object holder;
    public final int action;

    public ClickDispatcher(Object holder, int action) {
        this.holder = holder;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        switch (action) {
            case 8: {
                IntroActivity intro = (IntroActivity) holder;
                intro.getApplicationContext().getSharedPreferences("myPrefs", IntroActivity.MODE_PRIVATE)
                        .edit().putBoolean("isIntroOpnend", true).apply();
                intro.startActivity(new Intent(intro.getApplicationContext(), MainActivity.class));
                intro.finish();
                return;
            }
            case 9:
                ((AlertDialog) ((TreeBuilder) holder).dialog).dismiss();
                return;
            case 11: {
                View_ReviewActivity review = (View_ReviewActivity) holder;
                String version = "";
                try {
                    version = review.getPackageManager().getPackageInfo(review.getPackageName(), 0).versionName;
                } catch (Exception e) {
                    e.printStackTrace();
                }
                QuizHelpDialog help = new QuizHelpDialog(review, review.quizId, version, review.prefs, review.adManager);
                help.showHelpDialog();
                help.alertDialog1.show();
                return;
            }
            case 12:
                ((SignViewerDialog) holder).dialog.dismiss();
                return;
            default:
                ((AlertDialog) ((TaggedHolder) holder).second).dismiss();
        }
    }
}
