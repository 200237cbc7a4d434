/*
 * Checked IOException whose message defaults to a fixed non-English text when none is given.
 */
package com.network;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;

import org.jetbrains.annotations.NotNull;

public final class RouteException extends IOException {
    public RouteException() {
        // Passing 1 sets the default-argument bit, so the fixed default message is used instead of
        // the null.
        this((String) null, 1, (DefaultConstructorMarker) null);
    }

    public RouteException(@NotNull String msg) {
        super(msg);
        Intrinsics.checkNotNullParameter(msg, "msg");
    }

    public RouteException(String str, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // When bit 1 of i is set, str is ignored and the default text is used; otherwise str is
        // the message.
        this((i & 1) != 0 ? "线路异常" : str);
    }
}
