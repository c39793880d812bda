/*
 * Robolectric tests of AdManager's banner placement, of the order in which interstitial networks
 * are tried, and of the main screen's links dialog. Each test builds a fresh activity whose
 * default preferences hold the ironSource app key and the AppLovin MAX interstitial id that
 * AdManager is initialised from.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.IronSourceBannerLayout;
import com.valvalia.codeskenitra2020.MainActivity;
import com.valvalia.codeskenitra2020.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class AdManagerTest {

    /**
     * Uses commit rather than apply, so the keys are written before the test's init call reads
     * them.
     */
    private Activity activity() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(activity);
        prefs.edit().putString("IronSource_AppKey", "app-key-1").putString("Apploving_intertitiel_id", "max-interstitial-1").commit();
        return activity;
    }

    @Test
    public void bannerScreensGetTheIronSourceBannerInTheirContainer() {
        Activity activity = activity();
        LinearLayout container = new LinearLayout(activity);
        new AdManager().init(activity, true, false, container, PreferenceManager.getDefaultSharedPreferences(activity));
        // Runs the posted main-looper tasks so the banner is attached before the container is
        // inspected.
        shadowOf(Looper.getMainLooper()).idle();
        IronSourceBannerLayout banner = (IronSourceBannerLayout) container.getChildAt(0);
        // The banner's first child is expected to be a label carrying the ad caption.
        assertEquals("إشهار", ((TextView) banner.getChildAt(0)).getText().toString());
    }

    @Test
    public void showInterstitialShowsTheFirstReadyNetworkElseLoads() {
        Activity activity = activity();
        AdManager manager = new AdManager();
        manager.init(activity, false, false, new LinearLayout(activity), PreferenceManager.getDefaultSharedPreferences(activity));
        shadowOf(Looper.getMainLooper()).idle();
        manager.loadMaxInterstitial();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(IronSource.isInterstitialReady());
        assertTrue(manager.maxInterstitial.isReady());

        // Both networks are ready, so the first call must use up ironSource's ad and leave MAX's
        // ready; the second call then falls to MAX.
        manager.showInterstitial();
        assertFalse("ironSource first", IronSource.isInterstitialReady());
        assertTrue(manager.maxInterstitial.isReady());
        manager.showInterstitial();
        assertFalse("then AppLovin MAX", manager.maxInterstitial.isReady());

        // With neither network ready, showInterstitial is expected to request a new ironSource
        // load, which is ready only after the looper runs.
        manager.showInterstitial();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("none ready: ironSource loads again", IronSource.isInterstitialReady());
    }

    @Test
    public void ourPagesDialogOpensTheStoredLinks() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The stored channel link should come back as the data of the activity that the dialog
        // starts.
        main.prefs.edit().putString("url_Y_1", "http://www.youtube.com/channel/EXAMPLE_CHANNEL_ID").commit();
        main.findViewById(R.id.btn_videos).performClick();
        Dialog links = ShadowDialog.getLatestDialog();
        assertTrue(links.isShowing());
        links.findViewById(R.id.ToYoutube).performClick();
        assertEquals("http://www.youtube.com/channel/EXAMPLE_CHANNEL_ID", shadowOf(main).getNextStartedActivity().getDataString());
    }
}
