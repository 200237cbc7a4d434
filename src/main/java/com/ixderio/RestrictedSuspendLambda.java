/*
 * Restricted-suspension lambda base that stores the arity it reports through FunctionBase and
 * inherits the empty-context check. While it has no completion, toString prints the lambda's
 * signature using Kotlin reflection. Once it is bound, toString prints the continuation's own
 * text.
 */
package com.ixderio;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.FunctionBase;
import kotlin.jvm.internal.Reflection;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class RestrictedSuspendLambda extends RestrictedContinuationImpl implements FunctionBase {
    private final int arity;

    /**
     * Passes a null completion, which the superclass constructor accepts without checking the
     * context.
     */
    public RestrictedSuspendLambda(int i) {
        this(i, null);
    }

    public RestrictedSuspendLambda(int i, @Nullable Continuation<Object> continuation) {
        super(continuation);
        this.arity = i;
    }

    @Override // com.ixtafen.FunctionBase
    public int getArity() {
        return this.arity;
    }

    @Override
    @NotNull
    public String toString() {
        // Checked first so that an unbound lambda prints as a function rather than as a
        // continuation.
        if (getCompletion() == null) {
            String renderLambdaToString = Reflection.renderLambdaToString(this);
            Intrinsics.checkNotNullExpressionValue(renderLambdaToString, "renderLambdaToString(...)");
            return renderLambdaToString;
        }
        return super.toString();
    }
}
