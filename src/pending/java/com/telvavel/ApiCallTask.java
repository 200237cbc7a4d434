/*
 * Runs one queued API call against a manager's client and settles a task source with the outcome.
 * execute takes the consumer stored in the method's taskMethod payload and passes it the manager's
 * client and the task source. A dead remote process is rethrown to the caller. Any other remote
 * failure becomes a Status-based ApiException, and runtime errors settle the task directly.
 * notifyFinished records the outcome flag in the holder's results map and attaches a completion
 * listener.
 */
package com.telvavel;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Status;

import java.util.Map;

public final class ApiCallTask extends QueuedCall {

    public final ApiMarker holder;
    public final com.taskcalls.TaskCall method;
    public final com.tasks.TaskSource resultHolder;

    @Override
    public final void execute(GoogleApiManager manager) throws DeadObjectException {
        com.tasks.TaskSource taskCompletionSource = this.resultHolder;
        try {
            com.taskcalls.TaskCall taskMethod = this.method;
            ((ResultConsumer) ((com.taskcalls.TaskCall) taskMethod.taskMethod).payload)
                    .accept(manager.client, taskCompletionSource);
        } catch (DeadObjectException e) {
            // DeadObjectException is a subclass of RemoteException, so this catch must come before
            // the RemoteException one. Here the task is left unsettled and the caller handles the
            // dead connection.
            throw e;
        } catch (RemoteException e2) {
            this.failWithStatus(QueuedCall.fromRemoteException(
                    e2));
        } catch (RuntimeException e3) {
            taskCompletionSource.setException(e3);
        }
    }

    /**
     * Stores z under this task source first, then hooks a listener built from the holder and
     * source (code 10) onto the pending task, so the map entry exists before any completion
     * callback runs.
     */
    @Override
    public final void notifyFinished(com.listeners.AudioListenerHolder holder, boolean z) {
        ((Map) holder.results).put(this.resultHolder, Boolean.valueOf(z));

        com.tasks.TaskSource taskCompletionSource = this.resultHolder;
        com.listeners.AudioListenerHolder listener = new com.listeners.AudioListenerHolder(holder,
                taskCompletionSource, 10);

        taskCompletionSource.pending.addListener(listener);
    }

    @Override
    public final Feature[] getRequiredFeatures(GoogleApiManager manager) {
        return (Feature[]) this.method.payload;
    }

    @Override
    public final void fail(RuntimeException e) {
        this.resultHolder.setException(e);
    }

    @Override
    public final boolean canRun(GoogleApiManager manager) {
        // The manager is not consulted; runnability comes only from the method's
        // autoResolveMissing flag.
        return this.method.autoResolveMissing;
    }

    @Override
    public final void failWithStatus(Status status) {
        ApiMarker apiMarker = this.holder;
        // getClass() works as a null check here: a null holder throws NullPointerException before
        // the task is touched.
        apiMarker.getClass();
        com.tasks.TaskSource taskCompletionSource = this.resultHolder;
        com.dalledex.ApiException apiException = com.common.ObjectHelper.toApiException(status);
        taskCompletionSource.setException(apiException);
    }


    public ApiCallTask(int type, com.taskcalls.TaskCall method, com.tasks.TaskSource resultHolder,
            ApiMarker holder) {
        super(type);
        this.resultHolder = resultHolder;
        this.method = method;
        this.holder = holder;
        // Type 2 calls must not auto-resolve missing features; for example, type 2 with
        // autoResolveMissing true throws here, after the fields are already assigned.
        if (type == 2 && method.autoResolveMissing) {
            throw new IllegalArgumentException(
                    "Best-effort write calls cannot pass methods that should auto-resolve missing features.");
        }
    }
}
