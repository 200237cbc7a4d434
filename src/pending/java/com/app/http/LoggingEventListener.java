package com.app.http;

import com.connection.HttpCall;
import com.log.AppLog;
import com.net.CallListener;
import com.net.RequestUrl;
import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Proxy;

public final class LoggingEventListener extends CallListener {
    public final int kind;

    public LoggingEventListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void connectFailed(HttpCall call, InetSocketAddress inetSocketAddress, Proxy proxy, IOException ioException) {
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(inetSocketAddress, "inetSocketAddress");
                super.connectFailed(call, inetSocketAddress, proxy, ioException);
                AppLog.reportHttpException(((RequestUrl) call.request.url).url, "[connectFailed][" + inetSocketAddress.getHostString() + "][" + ioException + "]");
                return;
            default:
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(inetSocketAddress, "inetSocketAddress");
                super.connectFailed(call, inetSocketAddress, proxy, ioException);
                AppLog.reportHttpException(((RequestUrl) call.request.url).url, "[connectFailed][" + inetSocketAddress.getHostString() + "][" + ioException + "]");
                return;
        }
    }

    @Override
    public final void responseFailed(HttpCall call, IOException ioe) {
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(ioe, "ioe");
                super.responseFailed(call, ioe);
                AppLog.reportHttpException(((RequestUrl) call.request.url).url, "[responseFailed][" + ioe + "]");
                return;
            default:
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(ioe, "ioe");
                super.responseFailed(call, ioe);
                AppLog.reportHttpException(((RequestUrl) call.request.url).url, "[responseFailed][" + ioe + "]");
                return;
        }
    }

    @Override
    public final void callFailed(HttpCall call, IOException ioe) {
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(call, "call");
                AppLog.reportHttpException(((RequestUrl) call.request.url).url, "[callFailed][" + ioe + "]");
                return;
            default:
                Intrinsics.checkNotNullParameter(call, "call");
                AppLog.reportHttpException(((RequestUrl) call.request.url).url, "[callFailed][" + ioe + "]");
                return;
        }
    }

    @Override
    public final void requestFailed(HttpCall call, IOException ioe) {
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(ioe, "ioe");
                super.requestFailed(call, ioe);
                AppLog.reportHttpException(((RequestUrl) call.request.url).url, "[requestFailed][" + ioe + "]");
                return;
            default:
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(ioe, "ioe");
                super.requestFailed(call, ioe);
                AppLog.reportHttpException(((RequestUrl) call.request.url).url, "[requestFailed][" + ioe + "]");
                return;
        }
    }
}
