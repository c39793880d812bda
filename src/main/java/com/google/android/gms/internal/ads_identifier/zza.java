/*
 * Wraps a remote IBinder as an IInterface and sends blocking transactions through it, returning
 * the reply parcel to the caller.
 */
package com.google.android.gms.internal.ads_identifier;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class zza implements IInterface
{
    
    public final IBinder d;
    
    public zza(IBinder remote) {
        d = remote;
    }
    
    @Override
    public final IBinder asBinder() {
        return d;
    }
    
    /**
     * Sends the request with flags 0 and rethrows any exception the remote side wrote into the
     * reply. The request is recycled in every case, and the caller owns the returned reply and
     * must recycle it.
     */
    public final Parcel c(Parcel in, int code) throws RemoteException {
        Parcel out = Parcel.obtain();
        try {
            d.transact(code, in, out, 0);
            out.readException();
        }
        catch (RuntimeException safeCode) {
            out.recycle();
            throw safeCode;
        }
        finally {
            in.recycle();
        }
        return out;
    }
}
