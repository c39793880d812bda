/*
 * Exercises the data sync path against a local data server that is started before each test and
 * stopped after it. ActionHandler2 fetches the settings tree and the data into the default shared
 * preferences. StorageHelper downloads the JSON data file into the activity's files folder and
 * imports its entries. JsonDownloadTask is driven directly to check that a failed download leaves
 * the stored entries and the file as they were. Every test polls with waitFor because the fetches
 * finish on background threads.
 */
package app.json;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static testsupport.AppTest.startServer;
import static testsupport.AppTest.waitFor;

import android.app.Activity;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import app.core.ActionHandler2;

import dataserver.DataServer;

import java.io.File;
import java.net.ServerSocket;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import storage.StorageHelper;

@RunWith(RobolectricTestRunner.class)
public class DataSyncTest {

    /**
     * A fresh server per test gives each test its own base URL, so expected addresses are built
     * from baseUrl() and not written out.
     */
    private DataServer server;
    private Activity activity;
    private SharedPreferences prefs;

    @Before
    public void setUp() throws Exception {
        server = startServer();
        // A real Robolectric activity supplies the files folder and the default preferences that
        // the sync code writes to.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        prefs = PreferenceManager.getDefaultSharedPreferences(activity);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void settingsFetchWritesTheTreeIntoPreferences() throws Exception {
        ActionHandler2 sync = new ActionHandler2(activity, prefs);
        // Both fetches run asynchronously, so the wait below needs one key from the settings
        // (DataCmtUrl1) and one from the data (quiz_count) before anything is asserted.
        sync.fetchSettings();
        sync.fetchData();
        waitFor("the settings", () -> prefs.contains("DataCmtUrl1") && prefs.contains("quiz_count"));
        assertEquals(server.baseUrl() + "/files/jSon_Fil_1.json", prefs.getString("DataCmtUrl1", null));
        assertEquals("2", prefs.getString("quiz_count", null));
        assertEquals("علامات الخطر", prefs.getString("title_sign_1", null));
    }

    @Test
    public void downloadWritesTheJsonFileAndImportsItsEntries() throws Exception {
        File json = new File(activity.getFilesDir(), "jSon_Fil_1.json");
        prefs.edit().putString("DataCmtUrl1", server.baseUrl() + "/files/jSon_Fil_1.json")
                .putString("DataCmtSize1", String.valueOf(Files.size(DataServer.DATA.resolve("files/jSon_Fil_1.json")))).commit();
        new StorageHelper().sync(activity, prefs, true);
        waitFor("the import", () -> prefs.contains("1q40") && prefs.contains("q1"));
        assertTrue(json.exists());
        assertEquals("شرح السؤال 1 من السلسلة 1", prefs.getString("1q1", null));
        assertEquals("1", prefs.getString("q1", null));
    }

    @Test
    public void downloadFromAnAddressWhereNothingAnswersKeepsWhatWasStored() throws Exception {
        int closedPort;
        // Binding port 0 takes a free port from the system, and closing the socket at once leaves
        // a port where nothing listens, so the connection is refused instead of hanging.
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        File json = new File(activity.getFilesDir(), "jSon_Fil_1.json");
        // The file and the 1q1 entry written here are the state the failed download must leave in
        // place.
        Files.write(json.toPath(), "{\"quiz\":[{\"1q1\":\"old\"}]}".getBytes("UTF-8"));
        prefs.edit().putString("1q1", "old").putString("DataCmtUrl1", "http://127.0.0.1:" + closedPort + "/files/jSon_Fil_1.json").commit();
        JsonDownloadTask task = new JsonDownloadTask(new config.DecodeState(activity, prefs, "1", false));
        // DecodeState.dataUrl is a static field, so it is set from the stored address before the
        // task is started.
        config.DecodeState.dataUrl = prefs.getString("DataCmtUrl1", null);
        task.executeOnExecutor(android.os.AsyncTask.THREAD_POOL_EXECUTOR);
        // FINISHED is reached whether the download worked or not, so the checks below read the
        // state the failure left behind.
        waitFor("the failed download", () -> task.getStatus() == android.os.AsyncTask.Status.FINISHED);
        assertEquals("old", prefs.getString("1q1", null));
        assertFalse(prefs.contains("1q40"));
        assertEquals("{\"quiz\":[{\"1q1\":\"old\"}]}", new String(Files.readAllBytes(json.toPath()), "UTF-8"));
    }
}
