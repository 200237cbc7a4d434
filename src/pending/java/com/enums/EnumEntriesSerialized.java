package com.enums;

import com.DK4.aZT;

import java.io.Serializable;

import org.jetbrains.annotations.NotNull;

public final class EnumEntriesSerialized implements Serializable {
    private static final long serialVersionUID = 0L;

    @NotNull
    private final Class<Enum<?>> c;

    public EnumEntriesSerialized(@NotNull Enum<?>[] entries) {
        aZT.Pun(
                entries,
                "entries"
        );
        // Stores the array's component type, which is the enum class, instead of the constants
        // themselves.
        Class componentType = entries.getClass().getComponentType();
        aZT.gzN(componentType);
        this.c = (Class<Enum<?>>) componentType;
    }

    private final Object readResolve() {
        // Constants are read again from the class when the object is deserialized.
        Object[] enumConstants = this.c.getEnumConstants();
        aZT.hoM(
                enumConstants,
                "getEnumConstants(...)"
        );
        return com.gh7.m64.mC9((Enum<?>[]) enumConstants);
    }
}
