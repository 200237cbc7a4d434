package com.net.ping;

import kotlin.jvm.internal.DefaultConstructorMarker;

/** AppConstants' companion object; it holds nothing. */
public final class ConstantsCompanion {
    public ConstantsCompanion(DefaultConstructorMarker marker) {
    }
}
