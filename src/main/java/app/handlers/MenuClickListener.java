/*
 * Routes the main menu buttons of MainActivity. Codes 0 and 2 to 4 start a screen directly, and
 * code 1 starts the test screen with a toast if that fails. Code 5 delegates to a static
 * ActionHandler2 method, and code 6 uses the activity's backHelper with its own preferences,
 * option button and ad helper. Any other code wipes the stored preferences and opens the app's
 * store page.
 */
package app.handlers;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.valvalia.codeskenitra2020.MainActivity;
import com.valvalia.codeskenitra2020.cours.Activity_Cours;
import com.valvalia.codeskenitra2020.infractions.Infraction_Activity;
import com.valvalia.codeskenitra2020.quiz.Quiz_listActivity;
import com.valvalia.codeskenitra2020.signs.Activity_signialisation;
import com.valvalia.codeskenitra2020.test.Main_Test;

import app.core.ActionHandler2;
import app.ads.AdManager;
import settings.PrefsProvider;

public final class MenuClickListener implements View.OnClickListener {

    public final MainActivity activity;
    public final int action;

    public MenuClickListener(MainActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        MainActivity host;
        switch (this.action) {
            default: {
                // clear the stored preferences and open the store page of this app
                host = this.activity;
                SharedPreferences prefs = PrefsProvider.getPreferences(host.getBaseContext());
                // clear() removes every key in this preference file. apply() writes the change in
                // the background before the store page opens.
                prefs.edit().clear().apply();
                String pkg = host.getApplicationContext().getPackageName();
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + pkg));
                host.startActivity(intent);
                return;
            }
            case 0: {
                host = this.activity;
                Bundle bundle = new Bundle();
                // The quiz list receives the extra "type" set to 1.
                bundle.putInt("type", 1);
                Intent intent2 = new Intent(host, Quiz_listActivity.class);
                intent2.putExtras(bundle);
                host.startActivity(intent2);
                return;
            }
            case 1: {
                host = this.activity;
                try {
                    // The Intent uses host.activity as its context, not host.
                    host.startActivity(new Intent(host.activity, Main_Test.class));
                    return;
                } catch (Exception e) {
                    // If starting the test fails, the exception message is shown as a long toast.
                    // If the toast also fails, the error is only printed.
                    try {
                        String msg = e.getMessage();
                        Toast.makeText(host.activity, msg, Toast.LENGTH_LONG).show();
                        return;
                    } catch (Exception e1) {
                        e1.printStackTrace();
                        return;
                    }
                }
            }
            case 2: {
                host = this.activity;
                Intent intent4 = new Intent(host, Activity_Cours.class);
                host.startActivity(intent4);
                return;
            }
            case 3: {
                host = this.activity;
                Intent intent5 = new Intent(host, Activity_signialisation.class);
                host.startActivity(intent5);
                return;
            }
            case 4: {
                host = this.activity;
                Intent intent6 = new Intent(host, Infraction_Activity.class);
                host.startActivity(intent6);
                return;
            }
            case 5: {
                host = this.activity;
                ActionHandler2.handleMenuAction(host.activity);
                return;
            }
            case 6: {
                host = this.activity;
                SharedPreferences prefs2 = host.prefs;
                TextView optionButton = host.optionButton;
                AdManager adHelper = host.adHelper;
                // This reuses the activity's own backHelper together with its preferences, option
                // button and ad helper.
                host.backHelper.handleButtonClick(host, prefs2, optionButton, adHelper);
                return;
            }
        }
    }
}
