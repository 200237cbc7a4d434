/*
 * An AndroidViewModel with no state of its own; its constructor passes the application up and then
 * checks that it is non-null.
 */
package com.bradanix;

import android.app.Application;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.AndroidViewModel;

import org.jetbrains.annotations.NotNull;

public final class AppViewModelFactory extends AndroidViewModel {
    public AppViewModelFactory(@NotNull Application application) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "application");
    }
}
