/*
 * Static wrappers in which several names map onto the same Kotlin Intrinsics calls; the state and
 * thread checks throw IllegalStateException so callers fail at once on misuse.
 */
package com.checks;

import android.os.Handler;
import android.os.Looper;

import kotlin.jvm.internal.Intrinsics;

/**
 * Argument, state and thread checks: the null checks of Kotlin's Intrinsics, and the main-thread,
 * handler-thread and state checks of the cast client.
 */
public final class Checks {
    private Checks() {
    }

    public static void notNullParam(Object value, String name) {
        // Throws when value is null, naming the parameter in the message.
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkParameter(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void notNullValue(Object value, String expression) {
        // Throws when a value from Java is null, naming the expression.
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void notNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    /** value, which must not be null. */
    public static <T> T checkNotNull(T value) {
        if (value == null) {
            throw new NullPointerException("null reference");
        }
        return value;
    }

    public static boolean areEqual(Object a, Object b) {
        // Null-aware equality: two nulls are equal, a single null is not, and otherwise
        // a.equals(b) decides.
        return Intrinsics.areEqual(a, b);
    }

    public static boolean same(Object a, Object b) {
        return Intrinsics.areEqual(a, b);
    }

    public static boolean equal(Object a, Object b) {
        return Intrinsics.areEqual(a, b);
    }

    /** Throws IllegalStateException with message unless condition holds. */
    public static void checkState(String message, boolean condition) {
        if (!condition) {
            throw new IllegalStateException(message);
        }
    }

    public static void checkCondition(String message, boolean condition) {
        checkState(message, condition);
    }

    /** Throws IllegalStateException with message when not called on the main thread. */
    public static void checkMainThread(String message) {
        // A thread without a looper gets null from myLooper, so it fails this check too.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException(message);
        }
    }

    /** Throws IllegalStateException when not called on handler's thread. */
    public static void checkHandlerThread(Handler handler) {
        // The same rule against the handler's looper; any other thread fails, even one with its
        // own looper.
        if (Looper.myLooper() != handler.getLooper()) {
            throw new IllegalStateException("Must be called on the handler thread");
        }
    }
}
