// Stand-in for the Firebase Realtime Database client (not served), which R8 inlined under made-up names: a reference to one node.
package settings;

import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import org.json.JSONTokener;

import model.ValueNode;

/**
 * Reads a node with one plain HTTP GET of url/path.json on the client's worker and posts the
 * snapshot, or the error, to the main thread; unlike the Firebase client, it holds no live
 * connection, keeps no cache and sends no auth.
 */
public final class SettingsNode {

    public final SettingsManager manager;
    public final String path;

    public SettingsNode(SettingsManager manager, String path) {
        this.manager = manager;
        this.path = path;
    }

    public SettingsNode find(String child) {
        return new SettingsNode(manager, path + "/" + child);
    }

    public String key() {
        return path.substring(path.lastIndexOf('/') + 1);
    }

    /**
     * Reads the node once over the database's REST form (GET url/path.json) and hands the snapshot
     * to the listener on the main thread; a failed read reaches onInit.
     */
    public void read(final SettingsListener listener) {
        manager.load();
        manager.executor.submit(new Runnable() {
            @Override
            public void run() {
                Runnable result;
                try {
                    HttpURLConnection connection = (HttpURLConnection) new URL(manager.url + "/" + path + ".json").openConnection();
                    if (connection.getResponseCode() != 200) {
                        throw new java.io.IOException("HTTP " + connection.getResponseCode());
                    }
                    ByteArrayOutputStream body = new ByteArrayOutputStream();
                    try (InputStream in = connection.getInputStream()) {
                        byte[] buffer = new byte[4096];
                        for (int n; (n = in.read(buffer)) != -1; ) {
                            body.write(buffer, 0, n);
                        }
                    }
                    final ValueNode node = ValueNode.wrap(new JSONTokener(body.toString("UTF-8")).nextValue());
                    result = new Runnable() {
                        @Override
                        public void run() {
                            listener.applyChanges(new app.core.ActionHandler2(SettingsNode.this, node));
                        }
                    };
                } catch (final Exception e) {
                    result = new Runnable() {
                        @Override
                        public void run() {
                            listener.onInit(new SettingsEvent(e.toString()));
                        }
                    };
                }
                new Handler(Looper.getMainLooper()).post(result);
            }
        });
    }
}
