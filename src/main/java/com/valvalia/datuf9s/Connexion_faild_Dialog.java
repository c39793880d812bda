/*
 * Shows a non-cancellable alert telling the user the network is off, and checks connectivity again
 * when its button is pressed; isNetworkAvailablec also works on its own as a static check.
 */
package com.valvalia.datuf9s;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.ProgressBar;

import com.valvalia.codeskenitra2020.R;

public class Connexion_faild_Dialog {


    Dialog mDialog;
    public void show(final Context context){
        mDialog = new Dialog(context);
        ProgressBar progressBar=new ProgressBar(context);
        mDialog.setCancelable(false);//تاكد من الاتصال بالأنترنيت
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle("الوصول للشبكة ؟؟")
                .setIcon(R.drawable.disconnect)
                .setView(progressBar)
                .setMessage("لست متصلا بالانترنيت.المرجو تشغيل الانترنيت تم اضغط على تشغيل.")
                .setCancelable(false)
                .setPositiveButton("تشغيل", new DialogInterface.OnClickListener() {
                    // The listener reads the mDialog field at click time, so it acts on the alert
                    // created from the builder, not on the plain Dialog first assigned to the
                    // field.
                    public void onClick(DialogInterface dialog, int id) {
                        if(isNetworkAvailablec(context)){
                            mDialog.dismiss();
                        }
                    }
                });

        mDialog= builder.create();
        mDialog.show();


    }



    /**
     * Returns true if any network reported by the ConnectivityManager is connected, and false for
     * a null context or when none is.
     */
    public static boolean isNetworkAvailablec(Context context) {
        boolean ret = false;
        if (context != null) {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo[] netInfo = cm.getAllNetworkInfo();
            for (NetworkInfo ni : netInfo) {
                if (ni.isConnected())
                    ret = true;
            }
        }
        return ret;
    }
}
