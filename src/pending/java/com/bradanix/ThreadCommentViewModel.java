package com.bradanix;

import android.app.Application;

import com.base.BaseDialog;
import kotlin.jvm.internal.Intrinsics;
import com.livedata.LiveEvent;

import org.jetbrains.annotations.NotNull;

/**
 * Holds the comment thread's paging state; nextCursor and threadId start empty rather than null,
 * so length checks never need a null guard.
 */
public final class ThreadCommentViewModel extends BaseDialog {
    public final LiveEvent commentsLiveData;
    public final LiveEvent eventLiveData;
    public String nextCursor;
    public String threadId;

    public ThreadCommentViewModel(@NotNull Application application) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "application");
        this.commentsLiveData = new LiveEvent();
        this.eventLiveData = new LiveEvent();
        this.nextCursor = "";
        this.threadId = "";
    }
}
