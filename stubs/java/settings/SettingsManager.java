// Stand-in for the Firebase Realtime Database client (not served), which R8 inlined under made-up names: the database instance.
package settings;

import android.content.Context;

import executor.TaskExecutor;

/**
 * One client per process. Its address is the string resource "firebase_database_url", as the real
 * client reads it; url may be pointed elsewhere before a read.
 */
public final class SettingsManager {

    public static SettingsManager instance;

    public String url;
    public TaskExecutor executor;

    public static synchronized SettingsManager getInstance(Context context) {
        SettingsManager manager = getInstance();
        if (manager.url == null) {
            int id = context.getResources().getIdentifier("firebase_database_url", "string", context.getPackageName());
            manager.url = context.getString(id);
        }
        return manager;
    }

    public static synchronized SettingsManager getInstance() {
        if (instance == null) {
            instance = new SettingsManager();
        }
        return instance;
    }

    /** Makes sure the worker that runs the reads exists. */
    public synchronized void load() {
        if (executor == null) {
            executor = new TaskExecutor();
        }
    }

    public SettingsNode find(String path) {
        return new SettingsNode(this, path);
    }
}
