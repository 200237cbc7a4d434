/*
 * Keeps one process-wide coroutine scope and the application context for ScopeHolder users. init
 * has to run before getScope, which throws otherwise, and later init calls only refresh the
 * context.
 */
package com.appinit;

import android.content.Context;

import com.scope.ScopeHolder;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

/**
 * The scope of the work that may only start once the user accepted the privacy agreement; init
 * makes it (once) on the main dispatcher with a supervisor job, so one failed job ends no other.
 */
public final class AppCoroutines implements ScopeHolder {
    public static final AppCoroutines INSTANCE = new AppCoroutines();

    private static CoroutineScope scope;
    private static Context appContext;

    private AppCoroutines() {
    }

    public static synchronized void init(Context context) {
        appContext = context.getApplicationContext();
        // The check runs under the class lock, so concurrent first calls build a single scope, and
        // jobs already launched in it are never left behind by a rebuild.
        if (scope == null) {
            scope = CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getMain()));
        }
    }

    public static Context getAppContext() {
        return appContext;
    }

    @Override
    public CoroutineScope getScope() {
        if (scope == null) {
            throw new IllegalStateException("AppCoroutines.init was not called");
        }
        return scope;
    }
}
