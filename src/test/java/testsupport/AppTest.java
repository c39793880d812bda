package testsupport;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import dataserver.DataServer;

import java.util.function.BooleanSupplier;

import settings.SettingsManager;

/** What the app's tests share: the data server and waiting for background work. */
public final class AppTest {

    /** Starts the data server on a free port and points the app's settings client at it. */
    public static DataServer startServer() throws Exception {
        DataServer server = DataServer.start(0);
        SettingsManager.getInstance().url = server.baseUrl();
        return server;
    }

    /** Runs the main looper until the condition holds (background threads may take turns). */
    public static void waitFor(String what, BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(20);
        }
        assertTrue("timed out waiting for " + what, condition.getAsBoolean());
    }
}
