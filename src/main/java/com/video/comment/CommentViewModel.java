package com.video.comment;

import android.app.Application;

import com.event.EventData;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.AndroidViewModel;

import org.jetbrains.annotations.NotNull;

/**
 * Holds the screen's title, subtitle and an event channel; both strings start empty, never null.
 */
public final class CommentViewModel extends AndroidViewModel {
    public final EventData events = new EventData();
    public String subtitle = "";
    public String title = "";

    public CommentViewModel(@NotNull Application application) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "application");
    }
}
