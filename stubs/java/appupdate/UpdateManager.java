// Stand-in for Play Core's in-app update manager (inlined by R8 under made-up names): talks to the Play Store's update service.
package appupdate;

import android.content.Context;

import com.google.android.play.core.install.zza;

import service.ServiceClient;

public final class UpdateManager {

    public interface Listener {
        void onStateUpdate(zza state);
    }

    public final Context context;
    public final CallState callState;
    public Listener listener;

    /** Connects to the Play Store's update service; without a Play Store there is no connection. */
    public UpdateManager(Context context) {
        this.context = context;
        this.callState = new CallState(ServiceClient.bind(context));
    }

    /** Receives the install states of an update that the Play Store downloads. */
    public void registerListener(Listener listener) {
        this.listener = listener;
    }
}
