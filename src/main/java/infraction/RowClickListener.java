package infraction;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import com.valvalia.codeskenitra2020.R;
import com.valvalia.codeskenitra2020.infractions.Infraction_Activity;
import com.valvalia.codeskenitra2020.infractions.ViewInfraction_Activity;
import com.valvalia.codeskenitra2020.review_quiz.ReviewTest_Activity;
import com.valvalia.codeskenitra2020.review_quiz.View_ReviewActivity;
import com.valvalia.codeskenitra2020.signs.Activity_signialisation;
import com.valvalia.codeskenitra2020.signs.Activity_signialisation_view;
import com.valvalia.datuf9s.Connexion_faild_Dialog;

import app.adapter.DownloadTask;
import app.adapter.MultiListAdapter;
import app.helpers.TaggedHolder;
import app.signs.ui.SignViewerDialog;
import app.version.CalendarItemStyle;

import download.DownloadHelper;

/**
 * The row click of MultiListAdapter's lists, picked by kind: 0 an offence category, 1 an offence
 * line, 3 a cell of the review grid, 4 a sign set, 5 a sign.
 */
public final class RowClickListener implements View.OnClickListener {
    public final MultiListAdapter adapter;
    public final int position;
    public final int kind;

    public RowClickListener(MultiListAdapter adapter, int position, int kind) {
        this.adapter = adapter;
        this.position = position;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                openCategory();
                return;
            case 1: {
                // The details dialog of one offence line, then the ad counter.
                TaggedHolder holder = new TaggedHolder((ViewInfraction_Activity) adapter.activity, position + 1);
                holder.showInfractionDialog();
                ((AlertDialog) holder.second).show();
                holder.countAdsAndShow();
                return;
            }
            case 3: {
                // The review of one question of the series or exam shown in the grid.
                ReviewTest_Activity act = (ReviewTest_Activity) adapter.activity;
                Intent intent = new Intent(act, View_ReviewActivity.class);
                intent.putExtra("ID_quiz", act.quizId);
                intent.putExtra("type", act.quizType);
                intent.putExtra("id_quetion", position + 1);
                intent.putExtra("MatRandon", act.answerIndexes);
                intent.putExtra("_GetREpListv", act.answerCodes);
                act.startActivity(intent);
                return;
            }
            case 4: {
                // A downloaded set opens; any other is downloaded unless a download is running.
                Activity_signialisation act = (Activity_signialisation) adapter.activity;
                int setNumber = position + 1;
                if (CalendarItemStyle.getDatabaseFile(act, act.prefs, "Sign" + setNumber + ".db").exists()) {
                    Intent intent = new Intent(act, Activity_signialisation_view.class);
                    intent.putExtra("IDSigns", setNumber);
                    act.startActivity(intent);
                } else if (!act.isDownloading) {
                    act.downloadSign(setNumber);
                } else {
                    DownloadHelper.from(view).start();
                }
                return;
            }
            case 5: {
                // One sign in its viewer dialog, then the ad counter.
                Activity_signialisation_view act = (Activity_signialisation_view) adapter.activity;
                SignViewerDialog viewer = new SignViewerDialog(act, act.signId, position + 1);
                viewer.show3();
                viewer.dialog.show();
                viewer.incrementAdCount();
                return;
            }
            default:
        }
    }

    /**
     * Opens the lines of category position + 1 when the offences database is present. Otherwise,
     * when online, downloads it from preference "url_Inf" (size "size_Inf"); "0" or no URL shows
     * the "data not available" dialog.
     */
    private void openCategory() {
        Infraction_Activity act = (Infraction_Activity) adapter.activity;
        SharedPreferences prefs = act.preferences;
        String fileName = act.getString(R.string.InfrDatab);
        if (CalendarItemStyle.getDatabaseFile(act, prefs, fileName).exists()) {
            Intent intent = new Intent(act, ViewInfraction_Activity.class);
            intent.putExtra("ID_infraction", position + 1);
            act.startActivity(intent);
            return;
        }
        if (!Connexion_faild_Dialog.isNetworkAvailablec(act)) {
            return;
        }
        String url = prefs.getString("url_Inf", "0");
        long size = Long.parseLong(prefs.getString("size_Inf", "0"));
        // A size of 0 would divide by zero in the download, so it counts as not available.
        if (url.equals("0") || size == 0) {
            act.showBackAlert();
        } else {
            new DownloadTask(act, act, prefs, fileName, size).execute(new String[]{url});
        }
    }
}
