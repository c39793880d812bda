/*
 * Acts as one click listener shared by many dialog buttons. The action code decides which activity
 * class context is cast to and what extra holds. Most actions pass the activity, its preferences,
 * a TextView from extra and its AdManager to handleButtonClick on a fresh ActionHandler2(1).
 * Actions 6 and 7 reuse a handler stored on the activity instead. The rest close dialogs or
 * activities. If the action does not match the objects passed in, the cast fails with
 * ClassCastException at click time. Codes outside 0 to 12 do nothing.
 */
package app.handlers;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.TextView;

import com.valvalia.codeskenitra2020.SettingsActivity;
import com.valvalia.codeskenitra2020.cours.Activity_Cours;
import com.valvalia.codeskenitra2020.cours.Activity_coursview;
import com.valvalia.codeskenitra2020.infractions.Infraction_Activity;
import com.valvalia.codeskenitra2020.infractions.ViewInfraction_Activity;
import com.valvalia.codeskenitra2020.quiz.Quiz_listActivity;
import com.valvalia.codeskenitra2020.review_quiz.ReviewTest_Activity;
import com.valvalia.codeskenitra2020.signs.Activity_signialisation;
import com.valvalia.codeskenitra2020.signs.Activity_signialisation_view;

import app.core.ActionHandler2;
import app.ads.AdManager;
import storage.StorageHelper;

public final class DialogClickListener implements View.OnClickListener {

    /**
     * The meaning of context and extra depends on action. Usually context is an activity and extra
     * is a TextView or an AlertDialog, but action 12 reverses these roles.
     */
    public final int action;
    public final Object context;
    public final Object extra;

    public DialogClickListener(Object context, int action, Object extra) {
        this.action = action;
        this.context = context;
        this.extra = extra;
    }

    @Override
    public final void onClick(View view) {
        Object context = this.context;
        switch (this.action) {
            case 0:
                // A new handler is built on every click, so it keeps nothing between clicks.
                ActionHandler2 rxSwip = new ActionHandler2(1);
                SettingsActivity instance = SettingsActivity.instance;
                SettingsActivity settingsActivity = (SettingsActivity) context;
                // getClass() throws NullPointerException when context is null, so the click fails
                // before any preferences are read.
                settingsActivity.getClass();
                // The preferences come from the static SettingsActivity.prefs field, not from the
                // instance that was cast.
                SharedPreferences prefs = SettingsActivity.prefs;
                AdManager adLoader = settingsActivity.adHelper;
                rxSwip.handleButtonClick(settingsActivity, prefs, (TextView) this.extra, adLoader);
                return;
            case 1:
                ActionHandler2 rxCours = new ActionHandler2(1);
                Activity_Cours coursActivity = (Activity_Cours) context;
                coursActivity.getClass();
                SharedPreferences sharedPrefs = coursActivity.prefs;
                AdManager bannerAds = coursActivity.adBanner;
                rxCours.handleButtonClick(coursActivity, sharedPrefs, (TextView) this.extra, bannerAds);
                return;
            case 2:
                // close the dialog, then finish the activity
                Activity_coursview dialog = (Activity_coursview) context;
                // Here extra must be an AlertDialog. It is dismissed before the activity finishes,
                // so the dialog does not outlive the activity's window.
                dialog.getClass();
                ((AlertDialog) this.extra).dismiss();
                dialog.finish();
                return;
            case 3:
                ActionHandler2 rxView = new ActionHandler2(1);
                Activity_coursview viewActivity = (Activity_coursview) context;
                viewActivity.getClass();
                SharedPreferences viewPrefs = viewActivity.prefs;
                AdManager viewBannerAds = viewActivity.adBanner;
                rxView.handleButtonClick(viewActivity, viewPrefs, (TextView) this.extra, viewBannerAds);
                return;
            case 4:
                ActionHandler2 rxInf = new ActionHandler2(1);
                Infraction_Activity infActivity = (Infraction_Activity) context;
                infActivity.getClass();
                SharedPreferences infPrefs = infActivity.preferences;
                AdManager infLoader = infActivity.containerBinder;
                rxInf.handleButtonClick(infActivity, infPrefs, (TextView) this.extra, infLoader);
                return;
            case 5:
                ActionHandler2 rxViewInf = new ActionHandler2(1);
                ViewInfraction_Activity viewInfActivity = (ViewInfraction_Activity) context;
                viewInfActivity.getClass();
                SharedPreferences vPrefs = viewInfActivity.preferences;
                AdManager vLoader = viewInfActivity.containerBinder;
                rxViewInf.handleButtonClick(viewInfActivity, vPrefs, (TextView) this.extra, vLoader);
                return;
            case 6:
                Quiz_listActivity quizList = (Quiz_listActivity) context;
                SharedPreferences qPrefs = quizList.preferences;
                AdManager qLoader = quizList.layoutBuilder;
                // This uses the handler held in the activity's counter field instead of creating a
                // new ActionHandler2.
                quizList.counter.handleButtonClick(quizList, qPrefs, (TextView) this.extra, qLoader);
                return;
            case 7:
                ReviewTest_Activity reviewActivity = (ReviewTest_Activity) context;
                SharedPreferences reviewPrefs = reviewActivity.prefs;
                AdManager reviewLoader = reviewActivity.adHelper;
                // Like action 6, this reuses the activity's own tracker handler.
                reviewActivity.tracker.handleButtonClick(reviewActivity, reviewPrefs, (TextView) this.extra, reviewLoader);
                return;
            case 8:
                ActionHandler2 rxSig = new ActionHandler2(1);
                Activity_signialisation signActivity = (Activity_signialisation) context;
                signActivity.getClass();
                SharedPreferences signPrefs = signActivity.prefs;
                AdManager signLoader = signActivity.adManager;
                rxSig.handleButtonClick(signActivity, signPrefs, (TextView) this.extra, signLoader);
                return;
            case 9:
                // sync storage, then dismiss the dialog
                Activity_signialisation releaseAct = (Activity_signialisation) context;
                releaseAct.getClass();
                // The sync runs with false as its third argument, unlike the settings screen,
                // which passes true. A failure here is only printed.
                try {
                    StorageHelper deleter = new StorageHelper();
                    Activity releaseActivity = releaseAct.activity;
                    SharedPreferences releasePrefs = releaseAct.prefs;
                    deleter.sync(releaseActivity, releasePrefs, false);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                ((AlertDialog) this.extra).dismiss();
                return;
            case 10:
                // close the dialog, then finish the activity
                Activity_signialisation_view sigView = (Activity_signialisation_view) context;
                sigView.getClass();
                ((AlertDialog) this.extra).dismiss();
                sigView.finish();
                return;
            case 11:
                ActionHandler2 rxSigView = new ActionHandler2(1);
                Activity_signialisation_view sigViewActivity = (Activity_signialisation_view) context;
                sigViewActivity.getClass();
                SharedPreferences sigViewPrefs = sigViewActivity.prefs;
                AdManager sigViewLoader = sigViewActivity.adManager;
                rxSigView.handleButtonClick(sigViewActivity, sigViewPrefs, (TextView) this.extra, sigViewLoader);
                return;
            case 12:
                // dismiss the dialog and finish the activity
                Object inner = this.extra;
                ((AlertDialog) context).dismiss();
                ((Activity) inner).finish();
                return;
        }
    }
}
