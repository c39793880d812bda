// Stand-in for the Firebase Realtime Database client (not served), which R8 inlined under made-up names: a read error.
package settings;

public final class SettingsEvent {

    public final String message;

    public SettingsEvent(String message) {
        this.message = message;
    }
}
