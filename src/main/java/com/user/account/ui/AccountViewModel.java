package com.user.account.ui;

import android.app.Application;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.AndroidViewModel;
import com.lanvotro.EventChannel;
import org.jetbrains.annotations.NotNull;
import com.ib2.ServiceLocator;
import com.request.Logger2;
import com.solrenix.film.user.data.MsgReadType;
import com.user.api.MessageApi;
import kotlin.Unit;
import retrofit2.Call;

/**
 * View model whose only state is an event channel that handlers emit into, for example after a
 * successful request.
 */
public final class AccountViewModel extends AndroidViewModel {
    public final EventChannel events = new EventChannel();

    public AccountViewModel(@NotNull Application application) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "application");
    }

    /** Marks every message of tab (0 system, 1 interactive) as read; the answer goes to events. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public final void readAll(int tab) {
        Call call = ((MessageApi) ServiceLocator.getService(MessageApi.class)).markAllRead(new MsgReadType(tab == 1 ? 2 : 1));
        Logger2.request(call, this, result -> {
            events.emit(result);
            return Unit.INSTANCE;
        });
    }

    /** A message was read elsewhere: the screens count their unread messages again. */
    public final void resetMsgStatus() {
        events.emit(Boolean.TRUE);
    }
}
