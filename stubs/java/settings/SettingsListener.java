// Stand-in for the Firebase Realtime Database client (not served), which R8 inlined under made-up names: the value listener.
package settings;

import app.core.ActionHandler2;

public interface SettingsListener {

    /** Receives the snapshot of the node that was read. */
    void applyChanges(ActionHandler2 snapshot);

    /** Receives the error of a read that failed. */
    void onInit(SettingsEvent error);
}
