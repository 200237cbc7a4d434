/*
 * Application-scoped ViewModel holding one EventLiveData, sharedState, for observers to use; the
 * constructor forwards the application and then checks that it is non-null.
 */
package com.bradanix;

import android.app.Application;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.AndroidViewModel;
import com.livedata.EventLiveData;

import org.jetbrains.annotations.NotNull;

public final class AppViewModel extends AndroidViewModel {
    public final EventLiveData sharedState = new EventLiveData(1);

    public AppViewModel(@NotNull Application application) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "application");
    }
}
