/*
 * Opens a WhatsApp chat through a WhatsApp send link when a dialog button is clicked. The chat
 * goes to the number saved under "numberphone" and is prefilled with a fixed prefix plus the
 * stored message. kind chooses both the prefix and how source is read: kinds 0 and 1 cast it to
 * SharedPreferences, and every other kind reads the preferences field of a DecodeState. Kind 1
 * uses only a short colon prefix, while kind 0 and the default branch share a longer fixed prefix.
 * Any failure while encoding or launching is printed and shown as a Toast.
 */
package app.actions;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.widget.Toast;

import app.helpers.DecodeState;

import java.net.URLEncoder;

public final class WhatsAppShareListener implements DialogInterface.OnClickListener {

    public final int kind;

    public final Context context;

    /**
     * Holds SharedPreferences from the first constructor or a DecodeState from the second; kind
     * must match, since onClick casts by kind and a mismatch throws ClassCastException.
     */
    public final Object source;

    public final String message;

    public WhatsAppShareListener(int kind, Context context, SharedPreferences prefr, String message) {
        this.kind = kind;

        this.context = context;
        this.source = prefr;
        this.message = message;
    }

    /**
     * Always kind 2, so onClick takes the default branch; context is null and is taken from the
     * clicked dialog.
     */
    public WhatsAppShareListener(DecodeState db, String message) {
        this.kind = 2;

        this.context = null;
        this.source = db;
        this.message = message;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (kind) {
            case 0:
                String message = this.message;
                // When no number is saved, a fixed default number is used.
                String nbPhone = ((SharedPreferences) source).getString("numberphone", "+15555550100");
                Context context = this.context;
                context.getPackageManager();
                Intent i = new Intent(Intent.ACTION_VIEW);

                try {
                    // Only the text is URL-encoded; the phone number is inserted as stored. For
                    // kind 1 with message abc the text ':  \nabc' becomes %3A++%0Aabc, since
                    // URLEncoder turns spaces into plus signs and the newline into %0A.
                    String url =
                            "https://api.whatsapp.com/send?phone="
                                    + nbPhone
                                    + "&text="
                                    + URLEncoder.encode(
                                    "لدي المشكيل التالي في التطبيق :  \n" + message,
                                    "UTF-8");
                    // Restricting the intent to the WhatsApp package means a device without it
                    // throws ActivityNotFoundException, which is caught below and shown as a
                    // Toast.
                    i.setPackage("com.whatsapp");
                    i.setData(Uri.parse(url));
                    context.startActivity(i);
                } catch (Exception e) {
                    e.printStackTrace();
                    // The Toast is guarded so a failure there is printed instead of escaping the
                    // click handler.
                    try {
                        Toast.makeText(context, e.getMessage(), Toast.LENGTH_LONG).show();
                    } catch (Exception e2) {
                        e.printStackTrace();
                    }
                }
                break;
            case 1:
                String text = this.message;
                String unbPhone = ((SharedPreferences) source).getString("numberphone", "+15555550100");
                Context contxt = this.context;
                contxt.getPackageManager();
                Intent it = new Intent(Intent.ACTION_VIEW);

                try {
                    String url2 =
                            "https://api.whatsapp.com/send?phone="
                                    + unbPhone
                                    + "&text="
                                    + URLEncoder.encode(
                                    ":  \n" + text,
                                    "UTF-8");
                    it.setPackage("com.whatsapp");
                    it.setData(Uri.parse(url2));
                    contxt.startActivity(it);
                } catch (Exception e) {
                    e.printStackTrace();
                    try {
                        Toast.makeText(contxt, e.getMessage(), Toast.LENGTH_LONG).show();
                    } catch (Exception e2) {
                        e.printStackTrace();
                    }
                }
                break;
            default:
                String msge = this.message;
                String nbrPhone = ((DecodeState) source).preferences.getString("numberphone", "+15555550100");
                // The DecodeState constructor stores no context, so the clicked dialog's is used.
                Context cntxt = this.context != null || !(dialog instanceof Dialog)
                        ? this.context
                        : ((Dialog) dialog).getContext();
                cntxt.getPackageManager();
                Intent intnt = new Intent(Intent.ACTION_VIEW);

                try {
                    String url3 =
                            "https://api.whatsapp.com/send?phone="
                                    + nbrPhone
                                    + "&text="
                                    + URLEncoder.encode(
                                    "لدي المشكيل التالي في التطبيق :  \n" + msge,
                                    "UTF-8");
                    intnt.setPackage("com.whatsapp");
                    intnt.setData(Uri.parse(url3));
                    cntxt.startActivity(intnt);
                } catch (Exception e) {
                    e.printStackTrace();
                    try {
                        Toast.makeText(cntxt, e.getMessage(), Toast.LENGTH_LONG).show();
                    } catch (Exception e2) {
                    }
                }
                break;
        }
    }
}
