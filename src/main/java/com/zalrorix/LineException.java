/*
 * IOException signalling that no line host could serve a request.
 */
package com.zalrorix;

import java.io.IOException;

import org.jetbrains.annotations.NotNull;

public final class LineException extends IOException {
    public LineException() {
        this(null, 1, null);
    }

    public LineException(@NotNull String str) {
        super(str);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "msg");
    }

    public LineException(String str, int i, kotlin.jvm.internal.DefaultConstructorMarker marker) {
        // Bit 1 of the mask selects the default message; the no-argument constructor sets that
        // bit.
        this((i & 1) != 0 ? "\u7ebf\u8def\u5f02\u5e38" : str);
    }
}
