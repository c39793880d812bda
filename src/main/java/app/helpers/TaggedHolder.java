/*
 * Builds and shows two dialogs, feeding them from an activity or quiz state kept in the third
 * slot. The kind-10 path inflates the series preparation layout, wires its cancel and OK handlers,
 * and caches the dialog in second so later calls only re-show it. The kind-9 path fills the
 * offence layout from an InfractionDbHelper query keyed by the activity's infractionId and
 * rowCount, then stores the created dialog in second without showing it. countAdsAndShow keeps a
 * persisted counter that triggers an interstitial every few calls.
 */
package app.helpers;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.valvalia.codeskenitra2020.R;
import com.valvalia.codeskenitra2020.infractions.ViewInfraction_Activity;

import app.quiz.DecodeState2;
import app.database.InfractionDbHelper;
import dialogs.DialogDismissListener;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.net.URLConnection;

/**
 * Holds three untyped slots whose contents depend on kind, which each constructor fixes: kind 9
 * builds an offence's details dialog, kind 10 the series preparation dialog; the dialog is kept in
 * second and its builder in first.
 */
public final class TaggedHolder {
    public static TaggedHolder instance;
    /**
     * Set by every constructor: the two specialised ones fix it at 9 or 10, while the general one
     * takes it from the caller.
     */
    public final int kind;
    public Object first;
    public Object second;
    public Object third;

    /**
     * Stores the slots as given with no checks, so the casts in the show methods throw
     * ClassCastException if the slots hold other types.
     */
    public TaggedHolder(Object firstValue, Object secondValue, Object thirdValue, int type) {
        kind = type;
        first = firstValue;
        second = secondValue;
        third = thirdValue;
    }

    public void showPrepareQuizDialog() {
        AlertDialog.Builder builder;
        // Casting second to AlertDialog throws if second holds any other non-null object.
        Dialog dialog = (AlertDialog) second;
        if (dialog != null) {
            dialog.show();
        } else {
            // third must be the DecodeState2 that the kind-10 constructor stores; its owner's
            // context inflates the layout and backs the builder.
            DecodeState2 decodeState2 = (DecodeState2) third;
            View view = LayoutInflater.from(decodeState2.owner.context).inflate(R.layout.dialog_preparquiz, null);
            first = new AlertDialog.Builder(decodeState2.owner.context);
            builder = (AlertDialog.Builder) first;
            builder.setIcon(R.drawable.ic_quiz).setView(view);
            ((AlertDialog.Builder) first).setOnCancelListener(new DialogDismissListener(this, 4));
            ((Button) view.findViewById(R.id.bt_okPre)).setOnClickListener(new com.applovin.impl.shared.listeners.ClickDispatcher(this, 10));
            second = ((AlertDialog.Builder) first).create();
            // show() creates and displays a new dialog, so second ends up holding the shown one,
            // and the next call takes the re-show branch.
            second = ((AlertDialog.Builder) first).show();
        }
    }

    /**
     * The counter defaults to 1 when absent, so calls store 2, 3, then reach 4, show the
     * interstitial and reset to 0; after that each fourth call (1, 2, 3, 4) shows it.
     */
    public void countAdsAndShow() {
        ViewInfraction_Activity viewInfraction_Activity = (ViewInfraction_Activity) third;
        viewInfraction_Activity.selectedIndex = viewInfraction_Activity.preferences.getInt("niAds", 1);
        int count = viewInfraction_Activity.selectedIndex + 1;
        viewInfraction_Activity.selectedIndex = count;
        viewInfraction_Activity.editor.putInt("niAds", count).apply();
        if (viewInfraction_Activity.selectedIndex >= 4) {
            viewInfraction_Activity.containerBinder.showInterstitial();
            viewInfraction_Activity.editor.putInt("niAds", 0).apply();
        }
    }

    /**
     * Only creates the dialog into second; showing it is left to the caller, and third must be the
     * activity from the kind-9 constructor.
     */
    public void showInfractionDialog() {
        ViewInfraction_Activity viewInfraction_Activity = (ViewInfraction_Activity) third;
        try {
            View view = LayoutInflater.from(viewInfraction_Activity.activity).inflate(R.layout.show_infractions, null);
            ViewInfraction_Activity activity = viewInfraction_Activity.activity;
            first = new AlertDialog.Builder(activity);
            ((AlertDialog.Builder) first).setIcon(R.drawable.ic_menu_gallery).setView(view);
            ((AlertDialog.Builder) first).setOnCancelListener(new DialogDismissListener(this, 2));
            ((Button) view.findViewById(R.id.buttonsignok)).setOnClickListener(new com.applovin.impl.shared.listeners.ClickDispatcher(this, 4));
            TextView descriptionView = (TextView) view.findViewById(R.id.txt_Descreption);
            ImageView imageView = (ImageView) view.findViewById(R.id.imageView_infraction);
            TextView priceView = (TextView) view.findViewById(R.id.txt_infraction_prix);
            TextView pointsView = (TextView) view.findViewById(R.id.txt_nPointe);
            TextView typeView = (TextView) view.findViewById(R.id.txt_typeinfraction);
            ViewInfraction_Activity dbContext = viewInfraction_Activity.activity;
            String infrDatab = viewInfraction_Activity.getResources().getString(R.string.InfrDatab);
            SharedPreferences sharedPreferences = viewInfraction_Activity.preferences;
            InfractionDbHelper infractionDbHelper = new InfractionDbHelper(dbContext, sharedPreferences, infrDatab);
            try {
                // violationLabels is read at infractionId - 1, so an id of 0 or past the list
                // throws and ends in the toast below.
                typeView.setText((CharSequence) viewInfraction_Activity.violationLabels.get(viewInfraction_Activity.infractionId - 1));
                descriptionView.setText(infractionDbHelper.getComment(viewInfraction_Activity.infractionId, viewInfraction_Activity.rowCount));
                pointsView.setText(infractionDbHelper.getPointe(viewInfraction_Activity.infractionId, viewInfraction_Activity.rowCount));
                priceView.setText(infractionDbHelper.getPrice(viewInfraction_Activity.infractionId, viewInfraction_Activity.rowCount));
                byte[] imageBytes = infractionDbHelper.getImage(viewInfraction_Activity.infractionId, viewInfraction_Activity.rowCount);
                // With no stored image the ImageView keeps whatever the layout gives it.
                if (imageBytes != null) {
                    String contentType = null;
                    try {
                        // The guess reads only the leading bytes; an unknown type yields null and
                        // falls to the bitmap branch.
                        contentType = URLConnection.guessContentTypeFromStream(new ByteArrayInputStream(imageBytes));
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    if (contentType == "image/gif") {
                        com.bumptech.glide.Glide.with(viewInfraction_Activity.activity).load(imageBytes).into(imageView);
                    } else {
                        // If decodeByteArray cannot decode the bytes it returns null, createBitmap
                        // then throws, and the message is shown as a toast.
                        imageView.setImageBitmap(Bitmap.createBitmap(BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.length)));
                    }
                }
            } catch (Exception e) {
                // Any failure while filling the fields is reported but does not stop the dialog
                // from being created below.
                Toast.makeText(viewInfraction_Activity.activity, e.getMessage(), Toast.LENGTH_LONG).show();
            }
            second = ((AlertDialog.Builder) first).create();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Kept in its own try so the ad load runs even when building the dialog failed.
        try {
            viewInfraction_Activity.containerBinder.loadIfNoneReady();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public TaggedHolder(ViewInfraction_Activity viewInfraction_Activity, int rowCount) {
        kind = 9;
        third = viewInfraction_Activity;
        // Writes rowCount into the activity, where the database getters in showInfractionDialog
        // read it.
        viewInfraction_Activity.rowCount = rowCount;
    }

    public TaggedHolder(DecodeState2 decodeState2) {
        kind = 10;
        third = decodeState2;
    }
}
