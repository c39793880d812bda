/*
 * Handles splash buttons. Kind 0 syncs storage and then starts the splash countdown, which fills
 * the bar and opens the intro. Any other kind wipes preferences and opens the app's store page.
 */
package app.handlers;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.View;

import com.valvalia.codeskenitra2020.Splash_Activity;

import settings.PrefsProvider;
import storage.StorageHelper;

public final class SplashClickListener implements View.OnClickListener {

    public final int kind;
    public final Splash_Activity splashActivity;

    public SplashClickListener(Splash_Activity splashActivity, int kind) {
        this.kind = kind;
        this.splashActivity = splashActivity;
    }

    @Override
    public final void onClick(View view) {
        Splash_Activity host;
        switch (this.kind) {
            default: {
                // clear the stored preferences and open the store page of this app
                host = this.splashActivity;
                PrefsProvider.getPreferences(host.getBaseContext()).edit().clear().apply();
                String pkg = host.getApplicationContext().getPackageName();
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + pkg));
                host.startActivity(intent);
                return;
            }
            case 0: {
                host = this.splashActivity;
                try {
                    StorageHelper releaser = new StorageHelper();
                    android.app.Activity activity = host.self;
                    SharedPreferences prefs = host.prefs;
                    // A sync failure is only printed. The countdown still starts, so the intro
                    // opens even if the sync failed.
                    releaser.sync(activity, prefs, false);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    // If the timer cannot be created or started, the splash activity is finished
                    // so it does not stay on screen.
                    CountDownSplashTimer timer = new CountDownSplashTimer(host);
                    timer.start();
                } catch (Exception err) {
                    err.printStackTrace();
                    host.finish();
                }
                return;
            }
        }
    }
}
