/*
 * Reports OkHttp connection, request, response and whole-call failures to AppLog. Each report
 * carries the request URL and a bracketed tag naming the event. Every callback runs the same code
 * for kind 0 as for any other kind. All callbacks except callFailed call the superclass before
 * reporting.
 */
package com.app.http;

import okhttp3.Call;
import com.log.AppLog;
import okhttp3.EventListener;
import okhttp3.Protocol;
import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Proxy;

public final class LoggingEventListener extends EventListener {
    /**
     * Selects a switch branch in each callback, but both branches do the same work.
     */
    public final int kind;

    public LoggingEventListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void connectFailed(Call call, InetSocketAddress inetSocketAddress, Proxy proxy, Protocol protocol, IOException ioException) {
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(inetSocketAddress, "inetSocketAddress");
                // OkHttp may try another route after connectFailed, so a single call can report
                // this more than once.
                super.connectFailed(call, inetSocketAddress, proxy, protocol, ioException);
                // Gives, for example, "[connectFailed][host][java.net.ConnectException: ...]".
                // getHostString returns the name or literal address without a reverse lookup.
                AppLog.reportHttpException(call.request().url().toString(), "[connectFailed][" + inetSocketAddress.getHostString() + "][" + ioException + "]");
                return;
            default:
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(inetSocketAddress, "inetSocketAddress");
                super.connectFailed(call, inetSocketAddress, proxy, protocol, ioException);
                AppLog.reportHttpException(call.request().url().toString(), "[connectFailed][" + inetSocketAddress.getHostString() + "][" + ioException + "]");
                return;
        }
    }

    @Override
    public final void responseFailed(Call call, IOException ioe) {
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(ioe, "ioe");
                super.responseFailed(call, ioe);
                AppLog.reportHttpException(call.request().url().toString(), "[responseFailed][" + ioe + "]");
                return;
            default:
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(ioe, "ioe");
                super.responseFailed(call, ioe);
                AppLog.reportHttpException(call.request().url().toString(), "[responseFailed][" + ioe + "]");
                return;
        }
    }

    @Override
    public final void callFailed(Call call, IOException ioe) {
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(call, "call");
                // No null check on ioe here. A null ioe would print as "null" in the message.
                AppLog.reportHttpException(call.request().url().toString(), "[callFailed][" + ioe + "]");
                return;
            default:
                Intrinsics.checkNotNullParameter(call, "call");
                AppLog.reportHttpException(call.request().url().toString(), "[callFailed][" + ioe + "]");
                return;
        }
    }

    @Override
    public final void requestFailed(Call call, IOException ioe) {
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(ioe, "ioe");
                super.requestFailed(call, ioe);
                AppLog.reportHttpException(call.request().url().toString(), "[requestFailed][" + ioe + "]");
                return;
            default:
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(ioe, "ioe");
                super.requestFailed(call, ioe);
                AppLog.reportHttpException(call.request().url().toString(), "[requestFailed][" + ioe + "]");
                return;
        }
    }
}
