/*
 * Runs the app's start as a single test. It starts the data server, builds Splash_Activity and
 * waits for the settings fetch. It then draws the window's root view into a bitmap saved as
 * target/start.png and prints every visible non-empty text on it. Native graphics mode makes the
 * drawing produce real pixels.
 */
package com.valvalia.codeskenitra2020;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import dataserver.DataServer;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import testsupport.AppTest;

/**
 * Starts the app as its launcher does (README: mvn -B test -Dtest=StartApp): the data server, then
 * Splash_Activity; saves target/start.png and prints the texts on the screen.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        DataServer server = AppTest.startServer();
        System.out.println("Data server at " + server.baseUrl());
        Splash_Activity splash = Robolectric.buildActivity(Splash_Activity.class).setup().get();
        AppTest.waitFor("the settings", () -> splash.prefs.contains("DataCmtUrl1"));
        // Idling runs the view updates the fetch queued, so they are laid out before the screen is
        // drawn.
        shadowOf(Looper.getMainLooper()).idle();
        View root = splash.getWindow().getDecorView().getRootView();
        Bitmap picture = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(picture));
        // The path is relative to the working directory, and try-with-resources closes the stream
        // even if compress throws.
        try (FileOutputStream out = new FileOutputStream("target/start.png")) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen " + root.getWidth() + "x" + root.getHeight() + " saved to target/start.png; its texts:");
        printTexts(root);
        server.stop();
    }

    /**
     * Walks the tree depth-first, parent before children in child order. isShown skips views
     * hidden by themselves or by an ancestor, and TextView subclasses such as buttons are printed
     * too.
     */
    private static void printTexts(View view) {
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
