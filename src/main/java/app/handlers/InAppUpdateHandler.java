/*
 * Reacts to install-state updates for MainActivity. Only state value 11 triggers any work, which
 * is asking the activity's UpdateManager to complete the update for this package. If the call
 * state has no service connection, error code -9 is logged under the PlayCore tag and a failed
 * task is built. Otherwise the package name is logged, and a nested pair of UpdateTask objects is
 * posted to the connection's handler. Both tasks share one TaskCompletionSource.
 */
package app.handlers;

import android.util.Log;

import com.valvalia.codeskenitra2020.MainActivity;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.android.play.core.install.zza;

import appupdate.CallState;
import appupdate.UpdateManager;
import appupdate.UpdateTask;

import errors.UpdateException;

import logging.PlayLogger;

import service.ServiceClient;

public final class InAppUpdateHandler {

    public final MainActivity activity;

    public InAppUpdateHandler(MainActivity activity) {
        this.activity = activity;
    }

    public final void onUpdateState(zza updateState) {
        // status 11: the update has been downloaded and can be completed
        if (updateState.a == 11) {
            UpdateManager manager = this.activity.updateManager;
            String packageName = manager.context.getPackageName();
            CallState callState = manager.callState;
            ServiceClient serviceState = callState.connection;
            // A null connection means there is no service to post to, so the error path is taken.
            if (serviceState == null) {
                Object[] args = { Integer.valueOf(-9) };
                PlayLogger logger = CallState.logger;
                logger.getClass();
                // Level 6 is Log.ERROR, so the message is only formatted when error logging is
                // enabled for the tag.
                if (Log.isLoggable("PlayCore", 6)) {
                    String message = PlayLogger.format(logger.tag, "onError(%d)", args);
                    Log.e("PlayCore", message);
                }
                Tasks.forException(new UpdateException(-9));
            } else {
                Object[] args2 = { packageName };
                CallState.logger.info("completeUpdate(%s)", args2);
                TaskCompletionSource completion = new TaskCompletionSource<>();
                UpdateTask stateCallback = new UpdateTask(callState, completion, completion, packageName, 1);
                // The outer task, kind 2, runs on the service's handler and wraps stateCallback,
                // kind 1, which carries the package name.
                UpdateTask inner = new UpdateTask(serviceState, completion, completion, stateCallback, 2);
                serviceState.handler().post(inner);
                completion.getTask();
            }
        }
    }
}
