/*
 * Keeps a static map from event name to the callbacks registered under it, guarded by
 * synchronizing on the map itself. observe adds a callback and hooks the owner's lifecycle to
 * remove it at ON_DESTROY. post runs dispatch at once on the main thread, or queues it there from
 * any other thread. dispatch copies the list under the lock and calls each callback outside it.
 * The unnamed observe overload and shared go to ActivityLifecycle's typed channel instead of this
 * map.
 */
package com.obvara;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function1;

/**
 * The app's in-process event bus: screens observe named events for as long as their lifecycle
 * lives, and any code posts an event by name (with an optional value) to every current observer,
 * on the main thread.
 */
public final class EventCenter {
    private static final Map<String, List<Function1<Object, ?>>> OBSERVERS = new HashMap<>();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private EventCenter() {
    }

    /** Typed events: shared.observe(owner, action) gets each SubscribeResult posted on the event bus. */
    public static final ActivityLifecycle shared = ActivityLifecycle.INSTANCE;

    /** Calls action with each SubscribeResult posted on the event bus until the owner is destroyed. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void observe(LifecycleOwner owner, Function1<Object, ?> action) {
        ActivityLifecycle.register(owner, (Function1) action);
    }

    /** Calls action with each value posted under name until the owner is destroyed. */
    public static void observe(LifecycleOwner owner, String name, Function1<Object, ?> action) {
        // A destroyed lifecycle never sends ON_DESTROY again, so a callback added now could never
        // be removed; it is not added at all.
        if (owner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
            return;
        }
        synchronized (OBSERVERS) {
            List<Function1<Object, ?>> list = OBSERVERS.get(name);
            if (list == null) {
                list = new ArrayList<>();
                OBSERVERS.put(name, list);
            }
            // Registering the same callback twice keeps both entries, so each post calls it twice.
            list.add(action);
        }
        owner.getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
            if (event == Lifecycle.Event.ON_DESTROY) {
                synchronized (OBSERVERS) {
                    List<Function1<Object, ?>> list = OBSERVERS.get(name);
                    if (list != null) {
                        // Removes one matching entry; the list stays in the map under its name
                        // even when it becomes empty.
                        list.remove(action);
                    }
                }
            }
        });
    }

    public static void subscribe(LifecycleOwner owner, String name, Function1<Object, ?> action) {
        observe(owner, name, action);
    }

    /** A post without a value hands on its name; the observers take the value as non-null. */
    public static void post(String name) {
        post(name, name);
    }

    public static void post(String name, Object value) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            dispatch(name, value);
        } else {
            // Off the main thread the dispatch is queued, so post returns before any callback
            // runs.
            MAIN.post(() -> dispatch(name, value));
        }
    }

    public static void send(String name) {
        post(name);
    }

    private static void dispatch(String name, Object value) {
        List<Function1<Object, ?>> copy;
        synchronized (OBSERVERS) {
            List<Function1<Object, ?>> list = OBSERVERS.get(name);
            if (list == null) {
                return;
            }
            // The copy lets a callback observe or unregister during dispatch without a
            // ConcurrentModificationException, and it keeps the lock released while callbacks run.
            copy = new ArrayList<>(list);
        }
        for (Function1<Object, ?> action : copy) {
            action.invoke(value);
        }
    }
}
