/*
 * Implements AppSetIdClient on top of GoogleApi. getAppSetIdInfo first calls j.b with version
 * 212800000, the same number zzd.n returns. Only if that returns 0 does it schedule zzm as a task
 * API call, whose Task completes when the service answers through the callback. Otherwise it
 * returns a Task that has already failed.
 */
package com.google.android.gms.internal.appset;

import appset.AppSetClientBuilder;

import android.content.Context;

import com.google.android.gms.appset.AppSetIdClient;
import com.google.android.gms.common.Feature;
import com.google.android.gms.common.GoogleApiAvailabilityLight;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.TaskApiCall;
import com.google.android.gms.common.api.internal.w_2;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class zzp extends GoogleApi<Api.ApiOptions.NoOptions> implements AppSetIdClient {
    public final Context i;
    public final GoogleApiAvailabilityLight j;
    /**
     * A single shared Api that pairs the name AppSet.API with an AppSetClientBuilder and a fresh
     * ClientKey; every zzp instance uses it.
     */
    public static final Api k = new Api("AppSet.API", new AppSetClientBuilder(), new Api.ClientKey());

    public zzp(Context context, GoogleApiAvailabilityLight availability) {
        super(context, k, Api.ApiOptions.J0, GoogleApi.Settings.b);
        this.i = context;
        this.j = availability;
    }

    @Override
    public final Task getAppSetIdInfo() {
        if (this.j.b(212800000, this.i) == 0) {
            TaskApiCall.Builder builder = new TaskApiCall.Builder(0);
            // The call declares zze.zza as its required feature; the values false and 27601 are
            // handed to w_2 unchanged.
            builder.c = new Feature[]{com.google.android.gms.appset.zze.zza};
            builder.a = new zzm(this);
            builder.b = false;
            builder.d = 27601;
            return b(0, new w_2(builder, builder.c, builder.b, builder.d));
        }
        // Fails at once with an ApiException whose Status has code 17 and no message, resolution
        // or connection result.
        return Tasks.forException(new ApiException(new Status(17, null, null, null)));
    }
}
