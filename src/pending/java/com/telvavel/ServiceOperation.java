/*
 * Queues either a listener registration or an unregistration against a connection, chosen by kind.
 * The ClientKey constructor builds an unregister (type 4, kind 1). The RegistrationHolder
 * constructor builds a register (type 3, kind 0). Registering runs the registration's consumer
 * with the connection's client and then records the holder in the connection's registrations map
 * under its ClientKey. Unregistering removes that entry and runs its release consumer, or
 * completes the task with FALSE when the key is unknown. canRun and getRequiredFeatures read the
 * same map, so an unregister for an unknown key cannot run and reports null features.
 */
package com.telvavel;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Status;
import com.methods.ConsumerPair;

public final class ServiceOperation extends QueuedCall {

    public final com.tasks.TaskSource resultHolder;
    // 0: register the listener held in target, 1: unregister the listener stored under the key in target
    public int kind;

    /**
     * Holds a RegistrationHolder when kind is 0 and a ClientKey when kind is 1; every switch casts
     * on that basis.
     */
    public Object target;

    public ServiceOperation(int type, com.tasks.TaskSource resultHolder) {
        super(type);
        this.resultHolder = resultHolder;
    }

    @Override
    public final void failWithStatus(Status status) {
        com.dalledex.ApiException e = new com.dalledex.ApiException(status);
        resultHolder.setException(e);
    }

    @Override
    public final boolean canRun(ApiConnection manager) {
        switch (kind) {
            // A register can always run; getClass() only makes a null castManager throw
            // NullPointerException.
            case 0:
                ((RegistrationHolder) target).castManager.getClass();
                return true;
            default:
                // An unregister can run only while its key is still present in the registrations
                // map.
                RegistrationHolder registration =
                        (RegistrationHolder) manager.registrations.get((ClientKey) target);
                return registration != null;
        }
    }

    @Override
    public final void fail(RuntimeException e) {
        resultHolder.setException(e);
    }

    @Override
    public final Feature[] getRequiredFeatures(ApiConnection manager) {
        switch (kind) {
            case 0:
                RegistrationHolder registration0 = (RegistrationHolder) target;
                return (Feature[]) registration0.castManager.features;
            default:
                RegistrationHolder registration1 =
                        (RegistrationHolder) manager.registrations.get((ClientKey) target);
                // No registration under this key, so there are no features to require.
                if (registration1 == null) {
                    return null;
                }
                return (Feature[]) registration1.castManager.features;
        }
    }

    @Override
    public final void execute(ApiConnection manager) throws DeadObjectException {
       try {
           executeOperation(manager);
       } catch (DeadObjectException e) {
           // The task is failed with a status first, then the exception is rethrown so the caller
           // still sees the dead connection. This catch must come before the RemoteException one
           // because DeadObjectException is a subclass.
           failWithStatus(QueuedCall.fromRemoteException(e));
           throw e;
       } catch (RemoteException e) {
           failWithStatus(QueuedCall.fromRemoteException(e));
       } catch (RuntimeException e) {
           fail(e);
       }
    }

    @Override
    public final void notifyFinished(com.holders.AudioListenerHolder holder, boolean z) {
        int currentKind = kind;
    }

    private final void notifyStarted(com.listeners.AudioListenerHolder zt, boolean flag1) {
    }

    private final void notifyStopped(com.listeners.AudioListenerHolder zt, boolean flag1) {
    }

    public final void executeOperation(ApiConnection manager) throws RemoteException {
        switch (kind) {
            case 0:
                RegistrationHolder registrationHolder = (RegistrationHolder) target;
                ((com.consumers.BaseSampleSource) ((ConsumerPair) registrationHolder.castManager.hub).consumer)
                        .accept(manager.client, resultHolder);
                // The registration is stored only when its value holder carries a key. With a null
                // key it is never added, so a later unregister by key finds nothing.
                ClientKey key = (ClientKey) ((ResultHolder) registrationHolder.castManager.valueHolder).value;
                if (key != null) {
                    manager.registrations.put(key, registrationHolder);
                    return;
                }
                return;
            default:
                ClientKey clientKey = (ClientKey) target;
                RegistrationHolder removedRegistration =
                        (RegistrationHolder) manager.registrations.remove(clientKey);
                // When the key was registered, the removed holder's release consumer receives the
                // client and the task source. The value holder is then cleared so the registration
                // no longer references its key.
                if (removedRegistration != null) {
                    com.tasks.TaskSource source = resultHolder;
                    ((com.gardelia.parcel.SessionAction) ((ConsumerPair) removedRegistration.record.releaseHub).sessionConsumer)
                            .accept(manager.client, source);
                    ((ResultHolder) removedRegistration.castManager.valueHolder).value = null;
                } else {
                    // When the key is unknown, the task is completed with FALSE instead of
                    // failing.
                    com.tasks.TaskSource source = resultHolder;
                    Boolean bool = Boolean.FALSE;
                    com.tasks.PendingTask task = source.pending;
                    Object obj = task.lock;
                    synchronized (obj) {
                        if (task.done) {
                            // The first completion wins. If the task is already done, this returns
                            // without changing its value or dispatching again.
                            return;
                        }
                        task.done = true;
                        task.value = bool;
                    }
                    // Dispatch happens after the lock is released, so listener code never runs
                    // while task.lock is held.
                    task.listener.dispatch(task);
                }
        }
    }

    /**
     * Unregister: kind and target are set after the delegated constructor, which assigns only the
     * type and the task source.
     */
    public ServiceOperation(ClientKey key, com.tasks.TaskSource resultHolder) {
        this(4, resultHolder);
        kind = 1;
        target = key;
    }

    /**
     * Register: type 3, kind 0, with the registration itself as the target.
     */
    public ServiceOperation(RegistrationHolder registration, com.tasks.TaskSource resultHolder) {
        this(3, resultHolder);
        kind = 0;
        target = registration;
    }
}
