/*
 * Serialization proxy for an enum entries list. It stores only the enum class, taken from the
 * array's component type. On deserialization, readResolve rebuilds the list from that class's
 * constants as they exist at read time.
 */
package com.enums;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

import org.jetbrains.annotations.NotNull;

public final class EnumEntriesSerialized implements Serializable {
    private static final long serialVersionUID = 0L;

    @NotNull
    private final Class<Enum<?>> c;

    public EnumEntriesSerialized(@NotNull Enum<?>[] entries) {
        Intrinsics.checkNotNullParameter(
                entries,
                "entries"
        );
        Class componentType = entries.getClass().getComponentType();
        Intrinsics.checkNotNull(componentType);
        this.c = (Class<Enum<?>>) componentType;
    }

    /**
     * Java serialization calls this in place of the proxy, so a reader gets an entries list back
     * rather than an EnumEntriesSerialized.
     */
    private final Object readResolve() {
        Object[] enumConstants = this.c.getEnumConstants();
        Intrinsics.checkNotNullExpressionValue(
                enumConstants,
                "getEnumConstants(...)"
        );
        return kotlin.enums.EnumEntriesKt.enumEntries((Enum[]) enumConstants);
    }
}
