/*
 * Keeps one app-wide popup dialog in static fields, holding a banner ad above a single button that
 * closes it. createXmlDialog binds the dialog to an activity and builds it with a fresh AdView.
 * show displays the dialog, or rebuilds it after it was released. Dismissing it destroys the ad
 * view and clears the dialog, so the next show starts over. When a new activity is bound, a
 * lifecycle callback clears everything once that activity is destroyed.
 */
package com.valvalia.datuf9s;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.valvalia.bqsidg.AudienceNetworkInitializeHelper;
import com.valvalia.codeskenitra2020.R;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.AudienceNetworkAds;

public class StratyDialog {
    static Activity m_activity;
    static AdView m_adView;
    static AlertDialog m_dialog;
    static AlertDialog.Builder m_alert;

    private static AdView adViewf;
    public static void createXmlDialog(Activity act){
        // Registers a destroy watcher only when the activity changes, so repeat calls with the
        // same activity add no further callbacks.
        if (act != m_activity) {
            watchDestroy(act);
        }
        m_activity = act;
        View addView = LayoutInflater.from(m_activity).inflate(R.layout.start_popup, null);
        AudienceNetworkAds.initialize(act);
        AudienceNetworkInitializeHelper.initialize(act);
        Adsfan adsfan = new Adsfan(m_activity);
        String placementId = adsfan.getbanner();
        adViewf = new AdView(act, placementId, AdSize.BANNER_HEIGHT_50);
        LinearLayout adContainerf = addView.findViewById(R.id.banner_container);
        adContainerf.addView(adViewf);
        adViewf.loadAd();

        m_alert = new AlertDialog.Builder(m_activity)
                .setIcon(R.drawable.ic_launcher_background)
                .setView(addView)
                .setPositiveButton(m_activity.getString(R.string.suivant), new DialogInterface.OnClickListener(){
                    public void onClick(DialogInterface dialog, int which){
                        StratyDialog.dismiss();
                    }
                });
        m_alert.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
            }
        });
        m_alert.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // A dismissal of an older dialog is ignored, so it cannot release the ad view of
                // the current one.
                if (dialog == m_dialog) {
                    release();
                }
            }
        });

        m_dialog = m_alert.create();
    }
    public static void dismiss(){
        if (m_dialog != null){
            m_dialog.dismiss();
        }
    }

    private static void release(){
        if (adViewf != null){
            adViewf.destroy();
            adViewf = null;
        }
        m_dialog = null;
        m_alert = null;
    }

    private static void watchDestroy(final Activity owner){
        owner.getApplication().registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override public void onActivityCreated(Activity a, Bundle b) {}
            @Override public void onActivityStarted(Activity a) {}
            @Override public void onActivityResumed(Activity a) {}
            @Override public void onActivityPaused(Activity a) {}
            @Override public void onActivityStopped(Activity a) {}
            @Override public void onActivitySaveInstanceState(Activity a, Bundle b) {}
            @Override public void onActivityDestroyed(Activity a) {
                // Every destroyed activity reaches this callback, so it filters for its owner and
                // unregisters itself; it clears state only if no other activity has been bound
                // since.
                if (a != owner) return;
                a.getApplication().unregisterActivityLifecycleCallbacks(this);
                if (m_activity == owner) {
                    dismiss();
                    release();
                    m_activity = null;
                }
            }
        });
    }
    /**
     * Rebuilding needs m_activity, so show must follow createXmlDialog and cannot rebuild after
     * the owner has been destroyed, when m_activity is null. In the rebuild path, m_alert.show
     * creates and shows a dialog, and that dialog becomes m_dialog.
     */
    public static void show(){
        if (m_dialog != null){
            m_dialog.show();
        }
        else{
            createXmlDialog(m_activity);
            m_dialog = m_alert.show();
        }
    }
}
