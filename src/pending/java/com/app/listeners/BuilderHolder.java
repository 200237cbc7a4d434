package com.app.listeners;

import com.ixtafen.Intrinsics;
import com.util.holder.MultiHolder;

public final class BuilderHolder {
    public MultiHolder builder;

    /**
     * Throws if builder was never assigned, so set it before the first call.
     */
    public final MultiHolder getBuilder() {
        MultiHolder multiHolder = this.builder;
        if (multiHolder != null) {
            return multiHolder;
        }
        Intrinsics.throwUninitializedProperty("builder");
        throw null;
    }
}
