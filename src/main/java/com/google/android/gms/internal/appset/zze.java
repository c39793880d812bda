/*
 * Handles the incoming callback transaction that carries an AppSet ID result. It reads an optional
 * Status and an optional zzc, builds an AppSetIdInfo, and completes the task held by the
 * AppSetIdResultCallback that this object must be.
 */
package com.google.android.gms.internal.appset;

import appset.AppSetIdResultCallback;

import android.os.Parcel;

import com.google.android.gms.appset.AppSetIdInfo;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.TaskCompletionSource;

public abstract class zze extends zzb implements zzf
{

    @Override
    public final boolean c(Parcel in, int code) {
        // Only code 1 is handled; false tells zzb.onTransact the code was not processed.
        if (code != 1) {
            return false;
        }
        int i = zzc.a;
        // Each optional parcelable is preceded by an int flag, and 0 means null; the read order
        // must match the writer's order.
        Status status = (Status) (in.readInt() == 0 ? null : Status.CREATOR.createFromParcel(in));
        com.google.android.gms.appset.zzc idResult = (com.google.android.gms.appset.zzc) (in.readInt() == 0 ? null
                : com.google.android.gms.appset.zzc.CREATOR.createFromParcel(in));

        AppSetIdResultCallback callback = (AppSetIdResultCallback) this;
        AppSetIdInfo info = idResult != null ? new AppSetIdInfo(idResult.zzb(), idResult.zza()) : null;
        TaskCompletionSource source = callback.completionSource;
        // A status code of 0 or below completes the task with the info, which is null when no zzc
        // arrived. A positive code fails the task with an ApiException.
        if (status.a <= 0) {
            source.setResult(info);
        } else {
            source.setException(new ApiException(status));
        }
        return true;
    }

}
