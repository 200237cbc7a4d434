package com.bradanix;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.MutableLiveData;

import org.jetbrains.annotations.NotNull;

/**
 * Holds the comment thread's paging state; nextCursor and threadId start empty rather than null,
 * so length checks never need a null guard.
 */
public final class ThreadCommentViewModel extends AndroidViewModel {
    public final MutableLiveData commentsLiveData;
    public final MutableLiveData eventLiveData;
    public String nextCursor;
    public String threadId;

    public ThreadCommentViewModel(@NotNull Application application) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "application");
        this.commentsLiveData = new MutableLiveData();
        this.eventLiveData = new MutableLiveData();
        this.nextCursor = "";
        this.threadId = "";
    }
}
