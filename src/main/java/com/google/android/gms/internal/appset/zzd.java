/*
 * Configures a GmsClient for the AppSet service. It supplies the interface descriptor, the start
 * action string, a version number and the feature list, and it turns a bound IBinder into a zzg
 * proxy for calls such as the one zzm makes. Every value returned is fixed, so all instances
 * behave the same.
 */
package com.google.android.gms.internal.appset;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.common.internal.GmsClient;

/**
 * AppSet client implementation.
 */
public final class zzd extends GmsClient<zzg>
{
    

    public zzd(Context context, Looper looper, ClientSettings clientSettings, ConnectionCallbacks connectedListener, OnConnectionFailedListener connectionFailedListener) {
        // The fixed value 300, the settings and both listeners are passed unchanged to the
        // GmsClient constructor.
        super(context, looper, 300, clientSettings, connectedListener, connectionFailedListener);
    }

    @Override
    public final String A() {
        // Same descriptor string that zzm writes as the interface token, so the two must stay in
        // step.
        return "com.google.android.gms.appset.internal.IAppSetService";
    }

    @Override
    public final String B() {
        return "com.google.android.gms.appset.service.START";
    }

    @Override
    public final boolean C() {
        return true;
    }

    @Override
    public final int n() {
        // Same number that zzp passes to its availability check before it issues any request.
        return 212800000;
    }

    @Override
    public final IInterface u(IBinder binder) {
        // A null binder yields null instead of a proxy.
        if (binder == null) {
            return null;
        }
        // A binder in this process that already implements zzg is reused directly; otherwise a new
        // zzg wraps the remote binder.
        IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.appset.internal.IAppSetService");
        return localInterface instanceof zzg ? (zzg) localInterface : new zzg(binder);
    }

    @Override
    public final Feature[] w() {
        return com.google.android.gms.appset.zze.zzb;
    }
}
