/*
 * Keeps process-wide handles: a weak reference to the current activity, the Application, and three
 * scope objects that are built lazily.
 */
package com.lanlarix;

import android.app.Application;

import com.c.ui.arch.XuArchActivity;
import kotlin.Lazy;
import com.alsaren.StartupTask;
import com.ref.RefHolder;

import java.lang.ref.WeakReference;

public abstract class AppState {

    public static final RefHolder currentActivityRef;

    public static final Lazy appScope;

    public static final Lazy ioScope;

    public static final Lazy mainScope;

    public static boolean isInitialized = true;

    public static boolean isEnabled = true;

    public static Application appContext;

    /**
     * Returns null when the activity was collected, is finishing or is destroyed, so callers must
     * handle null.
     */
    public static XuArchActivity getCurrentActivity() {
        RefHolder holder = currentActivityRef;
        WeakReference ref = (WeakReference) holder.value;
        XuArchActivity now = (XuArchActivity) ref.get();
        if (now == null) {
            return null;
        }
        boolean finishing = now.isFinishing();
        if (finishing || now.isDestroyed()) {
            return null;
        }
        return now;
    }

    /**
     * Throws UninitializedPropertyAccessException until appContext is set, so startup must assign
     * it first.
     */
    public static Application getAppContext() {
        Application application = appContext;
        if (application == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("application");
            throw null;
        }
        return application;
    }


    static {
        RefHolder holder = new RefHolder(1);
        new WeakReference<>(null);
        // Starts with an empty WeakReference so getCurrentActivity returns null, rather than
        // failing, before any activity is stored.
        holder.value = new WeakReference<>(null);
        currentActivityRef = holder;
        // Each scope is built by its StartupTask on the first getValue call.
        appScope = kotlin.LazyKt.lazy(new StartupTask(9));
        ioScope = kotlin.LazyKt.lazy(new StartupTask(10));
        mainScope = kotlin.LazyKt.lazy(new StartupTask(11));
    }
}
