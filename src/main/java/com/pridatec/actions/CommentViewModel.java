/*
 * Holds comment screen state: event streams for comments, replies, toasts and loading, plus an id
 * and a text kept as pending values.
 */
package com.pridatec.actions;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.base.BaseViewModel;
import com.event.EventLiveData;

import org.jetbrains.annotations.NotNull;

public final class CommentViewModel extends BaseViewModel {
    public String pendingId;
    public String pendingText;
    public final EventLiveData commentsLiveData = new EventLiveData();
    public final EventLiveData repliesLiveData = new EventLiveData();
    public final EventLiveData<ToastMessage> toastLiveData = new EventLiveData<>();
    public final EventLiveData loadingLiveData = new EventLiveData();
    /** The film's comment count from the latest comment page. */
    public final MutableLiveData<Integer> commentCount = new MutableLiveData<>();

    public CommentViewModel(@NotNull Application application) {
        super(application);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(application, "application");
        // Both pending fields start as empty strings, not null, so readers can use them without a
        // null check.
        this.pendingId = "";
        this.pendingText = "";
    }
}
