// Stand-in for Play Core's in-app update (inlined by R8 under made-up names): the connection to the Play Store's service.
package service;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.HandlerThread;

public final class ServiceClient {

    public final Handler handler;

    private ServiceClient(Handler handler) {
        this.handler = handler;
    }

    /** Null when the Play Store is not installed, as the service cannot be bound then. */
    public static ServiceClient bind(Context context) {
        try {
            context.getPackageManager().getPackageInfo("com.android.vending", 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
        HandlerThread thread = new HandlerThread("AppUpdateService");
        thread.start();
        return new ServiceClient(new Handler(thread.getLooper()));
    }

    public Handler handler() {
        return handler;
    }
}
