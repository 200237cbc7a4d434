/*
 * Holds a MultiHolder that is assigned after construction; getBuilder returns it once set and
 * throws Kotlin's uninitialized-property exception if it is read while still null.
 */
package com.app.listeners;

import kotlin.jvm.internal.Intrinsics;
import com.util.holder.MultiHolder;

public final class BuilderHolder {
    public MultiHolder builder;

    public final MultiHolder getBuilder() {
        MultiHolder multiHolder = this.builder;
        if (multiHolder != null) {
            return multiHolder;
        }
        Intrinsics.throwUninitializedPropertyAccessException("builder");
        throw null;
    }
}
