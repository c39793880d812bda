/*
 * Covers the home screen. Each of the five job buttons starts its screen, and the drawer button
 * opens the drawer once frames have been drawn. The in-app update listener, whose update manager
 * has no store connection in this environment, must log a PlayCore error for one state update and
 * nothing for another.
 */
package com.valvalia.codeskenitra2020;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;

import com.google.android.play.core.install.zza;
import com.valvalia.codeskenitra2020.cours.Activity_Cours;
import com.valvalia.codeskenitra2020.infractions.Infraction_Activity;
import com.valvalia.codeskenitra2020.quiz.Quiz_listActivity;
import com.valvalia.codeskenitra2020.signs.Activity_signialisation;
import com.valvalia.codeskenitra2020.test.Main_Test;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void eachJobButtonOpensItsScreen() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The buttons and screens arrays are paired by index, so a button added to one needs its
        // screen at the same position in the other.
        int[] buttons = {R.id.btn_series, R.id.btn_exam, R.id.btn_courses, R.id.btn_signs, R.id.btn_offences};
        Class<?>[] screens = {Quiz_listActivity.class, Main_Test.class, Activity_Cours.class, Activity_signialisation.class, Infraction_Activity.class};
        for (int i = 0; i < buttons.length; i++) {
            main.findViewById(buttons[i]).performClick();
            // Reading the next started activity removes it, so each pass sees only the screen
            // started by its own click.
            Intent started = shadowOf(main).getNextStartedActivity();
            assertEquals(screens[i].getName(), started.getComponent().getClassName());
        }
    }

    @Test
    public void theDrawerOpens() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.btn_drawer).performClick();
        View screen = main.getWindow().getDecorView();
        // The canvas is sized to the decor view so each draw covers the whole window.
        Canvas canvas = new Canvas(Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888));
        // Sixty passes of 16 ms move the main looper about 960 ms forward, drawing after each step
        // so the slide animation advances.
        for (int frame = 0; frame < 60; frame++) {
            // the drawer slides in as frames are drawn
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            screen.draw(canvas);
        }
        assertTrue(main.binding.drawerLayout.isDrawerOpen(Gravity.START));
    }

    @Test
    public void aDownloadedUpdateIsCompletedThroughThePlayStoreOnly() {
        // Making the PlayCore tag loggable at ERROR lets the error message below be captured.
        ShadowLog.setLoggable("PlayCore", android.util.Log.ERROR);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertNull("no Play Store here", main.updateManager.callState.connection);
        // The first state update must leave the PlayCore log empty; only the second one, with
        // status 11, must produce the onError(-9) line.
        main.updateManager.listener.onStateUpdate(new zza(2));
        assertTrue(ShadowLog.getLogsForTag("PlayCore").isEmpty());
        main.updateManager.listener.onStateUpdate(new zza(11));
        assertEquals("AppUpdateService : onError(-9)", ShadowLog.getLogsForTag("PlayCore").get(0).msg);
    }
}
