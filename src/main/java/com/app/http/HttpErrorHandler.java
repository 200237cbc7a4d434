/*
 * Wraps ErrorUtils.handleHttpError as a Kotlin Function1. The shared INSTANCE forwards each
 * Throwable to it and returns Unit.
 */
package com.app.http;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import com.network.ErrorUtils;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class HttpErrorHandler extends FunctionReferenceImpl implements Function1 {
    public static final HttpErrorHandler INSTANCE = new HttpErrorHandler();

    public HttpErrorHandler() {
        // Arity 1 plus the owner class, name and JVM signature describe the referenced function
        // for reflection and equality checks.
        super(1, ErrorUtils.class, "handleHttpError", "handleHttpError(Ljava/lang/Throwable;)V", 1);
    }

    @Override
    public Object invoke(Object obj) {
        invoke((Throwable) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(Throwable th) {
        Intrinsics.checkNotNullParameter(th, "p0");
        ErrorUtils.handleHttpError(th);
    }
}
