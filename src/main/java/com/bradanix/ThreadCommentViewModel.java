package com.bradanix;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.MutableLiveData;
import android.content.Context;

import com.c.data.XuSimpleNullResult;
import com.ib2.ApiCall;
import com.ib2.ServiceLocator;
import com.livedata.EventLiveData;
import com.quanerio.ThreadApi;
import com.utils.AndroidUtilsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

/**
 * Holds the comment thread's paging state; nextCursor and threadId start empty rather than null,
 * so length checks never need a null guard.
 */
public final class ThreadCommentViewModel extends AndroidViewModel {
    public final EventLiveData commentsLiveData;
    public final EventLiveData eventLiveData;
    /**
     * The streams under the names the rows and screens use: comment taps (a ThreadCommentEvent that
     * opens the reply input) and reply taps (a ThreadReplyEvent).
     */
    public final EventLiveData commentEvent;
    public final EventLiveData threadData;
    public final EventLiveData replyEvent;
    /** The comment whose replies the detail screen pages through, and the reply it opened at. */
    public String commentId = "";
    public String replyId = "";
    public String nextCursor;
    public String threadId;

    public ThreadCommentViewModel(@NotNull Application application) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "application");
        this.commentsLiveData = new EventLiveData(0);
        this.eventLiveData = new EventLiveData(0);
        this.commentEvent = this.commentsLiveData;
        this.threadData = this.commentsLiveData;
        this.replyEvent = this.eventLiveData;
        this.nextCursor = "";
        this.threadId = "";
    }

    /** Likes the reply (or takes the like back); the result goes to onResult. */
    public final ApiCall<XuSimpleNullResult<Boolean>> like(String id, Function1<? super XuSimpleNullResult<Boolean>, Unit> onResult) {
        ThreadApi api = ServiceLocator.getService(ThreadApi.class);
        return com.request.Logger2.request(api.likeReply(id), this, onResult);
    }

    /** Deletes the reply, tied to the activity of context; the result goes to onResult. */
    public final ApiCall<XuSimpleNullResult<Boolean>> delete(Context context, String id, Function1<? super XuSimpleNullResult<Boolean>, Unit> onResult) {
        ThreadApi api = ServiceLocator.getService(ThreadApi.class);
        return com.request.Logger2.request(api.deleteReply(id), AndroidUtilsKt.findActivity(context), onResult);
    }
}
