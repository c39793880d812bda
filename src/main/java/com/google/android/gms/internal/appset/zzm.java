/*
 * Runs the AppSet ID request once the client is connected. It takes the zzg service from the zzd
 * client and writes a parcel holding a zza built from two nulls and an AppSetIdResultCallback
 * binder. It then sends transaction 1. The answer arrives later through that callback (see zze),
 * which completes the TaskCompletionSource passed in as result.
 */
package com.google.android.gms.internal.appset;

import appset.AppSetIdResultCallback;

import android.os.Parcel;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class zzm implements RemoteCall
{

    public zzm(zzp appSetIdClient) {
    }

    @Override
    public final void a(Api.Client client, Object result) {
        try {
            zzg service = (zzg) ((zzd) client).z();
            com.google.android.gms.appset.zza request = new com.google.android.gms.appset.zza(null, null);
            AppSetIdResultCallback callback = new AppSetIdResultCallback((TaskCompletionSource) result);
            Parcel data = Parcel.obtain();
            // The token must equal the descriptor that zzd.A returns.
            data.writeInterfaceToken("com.google.android.gms.appset.internal.IAppSetService");
            int i = zzc.a;
            // Flag 1 marks the request as present, matching the 0/1 flags zze reads.
            data.writeInt(1);
            request.writeToParcel(data, 0);
            // The callback goes across as a binder so the service can call back into this process
            // with code 1.
            data.writeStrongBinder(callback);
            Parcel reply = Parcel.obtain();
            try {
                service.d.transact(1, data, reply, 0);
                reply.readException();
            } finally {
                data.recycle();
                reply.recycle();
            }
        } catch (Throwable thrown) {
            // Any failure, including a checked RemoteException, escapes this method even though it
            // declares none.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions such as RemoteException without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
