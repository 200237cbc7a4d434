package com.user.account.ui;

import android.app.Application;

import kotlin.jvm.internal.Intrinsics;
import com.lannolin.BaseViewModel;
import com.lanvotro.EventChannel;
import org.jetbrains.annotations.NotNull;

/**
 * View model whose only state is an event channel that handlers emit into, for example after a
 * successful request.
 */
public final class AccountViewModel extends BaseViewModel {
    public final EventChannel events = new EventChannel();

    public AccountViewModel(@NotNull Application application) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "application");
    }
}
