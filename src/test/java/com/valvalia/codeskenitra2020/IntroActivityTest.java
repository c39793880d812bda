/*
 * Drives the intro screens through their public views. nextButton moves one page, and skipText
 * jumps to the last of three pages (index 2), where getStartedButton shows and nextButton hides.
 * Pressing get started opens MainActivity, finishes the intro and sets isIntroOpnend in the
 * myPrefs file. A later start reads that flag and goes straight to MainActivity.
 */
package com.valvalia.codeskenitra2020;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.view.View;

import com.valvalia.codeskenitra2020.intro.IntroActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class IntroActivityTest {

    @Test
    public void nextAndSkipReachTheLastPageWithGetStarted() {
        IntroActivity intro = Robolectric.buildActivity(IntroActivity.class).setup().get();
        intro.nextButton.performClick();
        assertEquals(1, intro.viewPager.getCurrentItem());
        assertEquals(View.INVISIBLE, intro.getStartedButton.getVisibility());
        intro.skipText.performClick();
        assertEquals(2, intro.viewPager.getCurrentItem());
        assertEquals(View.VISIBLE, intro.getStartedButton.getVisibility());
        assertEquals(View.INVISIBLE, intro.nextButton.getVisibility());
    }

    @Test
    public void getStartedOpensTheHomeAndLaterStartsSkipTheIntro() {
        IntroActivity intro = Robolectric.buildActivity(IntroActivity.class).setup().get();
        // Skipping comes first because the get started button is only visible on the last page.
        intro.skipText.performClick();
        intro.getStartedButton.performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(intro).getNextStartedActivity().getComponent().getClassName());
        assertTrue(intro.isFinishing());
        assertTrue(intro.getSharedPreferences("myPrefs", Context.MODE_PRIVATE).getBoolean("isIntroOpnend", false));

        // The second instance runs in the same test environment, so it sees the myPrefs flag set
        // by the first and must forward at once.
        IntroActivity again = Robolectric.buildActivity(IntroActivity.class).setup().get();
        assertEquals(MainActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
        assertTrue(again.isFinishing());
    }
}
