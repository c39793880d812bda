/*
 * Builds and shows a shared link dialog that holds a rectangle ad banner and two text links.
 * createXmlDialog loads an interstitial, initializes the ad SDK, inflates the layout, adds and
 * loads the banner, links the two text views to URLs stored in preferences under keys built from
 * the quiz id, and creates the dialog without showing it. All state is static, so show and dismiss
 * act on the dialog from the latest createXmlDialog call, and dismiss also destroys the banner.
 * The hide button and cancel call StratyDialog.dismiss rather than this class's dismiss.
 */
package com.valvalia.bqsidg;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valvalia.codeskenitra2020.R;
import com.valvalia.datuf9s.Adsfan;
import com.valvalia.datuf9s.Finterstitiel;
import com.valvalia.datuf9s.StratyDialog;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.AudienceNetworkAds;

public class OpenlikDialog {
    static AlertDialog.Builder m_alert;
    /**
     * Dialog used by show() and dismiss(); createXmlDialog sets it.
     */
    static AlertDialog m_dialog;
    /**
     * Activity from the latest createXmlDialog call; show() uses it to create StratyDialog when no
     * dialog exists.
     */
    static Activity m_activity;
    /**
     * Holds the same banner as rectangleAdView so dismiss can destroy it.
     */
    static AdView m_adView ;
    private static SharedPreferences mSharedPreferences;
    private static AdView rectangleAdView;
    public static  void createXmlDialog(final Activity fc ,int id)
    {
        Finterstitiel fintrs=new Finterstitiel();
        fintrs.loadInters(fc);
        m_activity = fc;
        // Define your interface here
        View dialogView = LayoutInflater.from(fc).inflate(R.layout.dialogopenlink, null);
        mSharedPreferences = PreferenceManager.getDefaultSharedPreferences(fc);
        //initialize Ads
        //initialize Fb audience
        AudienceNetworkAds.initialize(fc);
        AudienceNetworkInitializeHelper.initialize(fc);
        Adsfan mAdsfan = new Adsfan(fc);
        String fbrectngl = mAdsfan.getrectangl1();
        // The placement id comes from Adsfan; the banner goes into the layout's container before
        // loadAd so the ad has a parent to render in.
        rectangleAdView = new AdView(fc, fbrectngl, AdSize.RECTANGLE_HEIGHT_250);
        m_adView = rectangleAdView;
        LinearLayout adContainer = dialogView.findViewById(R.id.containerliknto);
        adContainer.addView(rectangleAdView);
        // Request an ad
        rectangleAdView.loadAd();

        m_alert = new AlertDialog.Builder(fc);
        m_alert.setIcon(R.drawable.buynow)
                .setView(dialogView)
                .setPositiveButton("إخفاء", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                       StratyDialog.dismiss();
                    }
                });
        m_alert.setOnCancelListener(new DialogInterface.OnCancelListener(){
            @Override
            public void onCancel(DialogInterface dialog) {
                StratyDialog.dismiss();
            }
        });
        TextView faceBTv = dialogView.findViewById(R.id.Tofacebook);
        faceBTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The key is built from the quiz id, so id 7 reads url_F_7; an unset key yields an
                // empty string.
                String key ="url_F_"+id;
               String url= mSharedPreferences.getString(key,"");
                toFacebook(url,fc);
            }
        });
        TextView youtube = dialogView.findViewById(R.id.ToYoutube);
        youtube.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // For id 7 this reads url_Y_7, with a fixed page address as the default when it is
                // unset.
                String key ="url_Y_"+id;
                String url= mSharedPreferences.getString(key,"https://www.facebook.com/example.page");
                toYoutube(url,fc);
            }
        });
        // Created but not shown, so show() can display it later.
        m_dialog = m_alert.create();
    }
    /**
     * Opens url in any activity that can view it; if no activity handles that intent, opens a
     * fixed channel address instead.
     */
    private static void toYoutube(String url,Context mContext) {
        String facebookUrl = url;
        String youTubeUrl = "http://www.youtube.com/channel/EXAMPLE_CHANNEL_ID";
        Intent intent3 = new Intent(Intent.ACTION_VIEW, Uri.parse(facebookUrl));
        Intent intent2 = new Intent(Intent.ACTION_VIEW, Uri.parse(youTubeUrl));
        try{
            mContext.startActivity(intent3);
        }catch (ActivityNotFoundException e){
            mContext.startActivity(intent2);
        }
    }

    /**
     * Same fallback as toYoutube: tries the given url first, then a fixed page address if no
     * activity can handle it.
     */
    private static void toFacebook(String url,Context mContext){
        String facebookId = url;
        String facebookUrl = "https://www.facebook.com/example.page";
        Intent intent1 = new Intent(Intent.ACTION_VIEW, Uri.parse(facebookId));
        Intent intent2 = new Intent(Intent.ACTION_VIEW, Uri.parse(facebookUrl));
        try{
            mContext.startActivity(intent1);
        }catch (ActivityNotFoundException e){
            mContext.startActivity(intent2);
        }
    }
    /**
     * Hides the dialog and destroys the banner; m_dialog is kept, so a later show() reuses the
     * same dialog.
     */
    public static void dismiss ()
    {
        if(m_dialog!=null)
        m_dialog.dismiss();

        if (m_adView!=null)
            m_adView.destroy();
    }
    /**
     * Shows the existing dialog. When none exists, it creates StratyDialog for m_activity, then
     * builds and shows a dialog from m_alert, so createXmlDialog must have run first.
     */
    public static void show()
    {
        if(m_dialog!=null)
            m_dialog.show();
        else {
            StratyDialog.createXmlDialog(m_activity);
            m_dialog = m_alert.show();
        }
    }

}
