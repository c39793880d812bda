package com.google.android.gms.internal.appset;

import android.os.Binder;
import android.os.IInterface;

public class zzb extends Binder implements IInterface
{
    
    /** Construct the stub at attach it to the interface. */
    public zzb() {
        this.attachInterface(this, "com.google.android.gms.appset.internal.IAppSetIdCallback");
    }
    
    /**
     * @return true if the transaction was processed, false otherwise for
     * default processing
     */
    public boolean c(android.os.Parcel in, int code) {
        // Subclasses must override this. The base version always throws a NullPointerException.
        throw null;
    }
    @Override
    public final boolean onTransact(int code, android.os.Parcel in,
                                    android.os.Parcel out, int flags) throws android.os.RemoteException {
        // Binder can handle the following transactions.
        if (code > 0x00ffffff) {
            if (super.onTransact(code,in,out,flags)) {
                return true;
            }
        } else {
            in.enforceInterface(this.getInterfaceDescriptor());
        }
        // Process other transactions.
        return c(in, code);
    }
    @Override
    public final android.os.IBinder asBinder() {
        return this;
    }
}
