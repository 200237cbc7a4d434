/*
 * A thin static wrapper over Kotlin's Intrinsics.checkNotNullParameter; the private constructor
 * keeps it from being instantiated.
 */
package com.ixtafen;

import kotlin.jvm.internal.Intrinsics;

/** Argument check of the Java callers: a null argument throws with the parameter's name. */
public final class ParamChecks {
    private ParamChecks() {
    }

    public static void checkParamNotNull(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }
}
