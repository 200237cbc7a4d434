package com.enums;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.AbstractList;

import java.io.Serializable;

import org.jetbrains.annotations.NotNull;

/**
 * Read-only list over an enum's constants, indexed by ordinal. It relies on entries[i].ordinal()
 * == i for every i.
 */
public final class EnumEntryList extends AbstractList implements EntryList, Serializable {

    @NotNull
    private final Enum<?>[] entries;

    public EnumEntryList(@NotNull Enum<?>[] entries) {
        super();
        Intrinsics.checkNotNullParameter(
                entries,
                "entries"
        );
        this.entries = entries;
    }

    /**
     * Only the enum class is serialized. On load the list is rebuilt from that class's constants.
     */
    private final Object writeReplace() {
        return new EnumEntriesSerialized(entries);
    }

    @Override
    public final boolean contains(Object obj) {
        // Objects that are not enums are never contained, and the result is false rather than an
        // exception.
        return !(obj instanceof Enum) ? false : this.contains((Enum<?>) obj);
    }

    @Override
    public int getSize() {
        return entries.length;
    }

    @Override
    public final int indexOf(Object obj) {
        return !(obj instanceof Enum) ? -1 : this.indexOf((Enum<?>) obj);
    }

    @Override
    public final int lastIndexOf(Object obj) {
        return !(obj instanceof Enum) ? -1 : this.lastIndexOf((Enum<?>) obj);
    }

    /**
     * Returns `true` if the specified element is a constant of the enum.
     */
    public boolean contains(@NotNull Enum<?> element) {
        Intrinsics.checkNotNullParameter(
                element,
                "element"
        );
        var ordinal = element.ordinal();
        Intrinsics.checkNotNullParameter(entries, "<this>");
        // Lookup by ordinal plus an identity check: a constant of another enum lands on a
        // different slot and fails ==. For example, ordinal 5 on a 3-entry list gives null, so the
        // result is false.
        return (ordinal >= 0 && ordinal < entries.length ? entries[ordinal] : null) == element;
    }

    @Override
    @NotNull
    public Enum<?> get(int index) {
        AbstractList.Companion.checkElementIndex$kotlin_stdlib(index, entries.length);
        return entries[index];
    }

    /**
     * Returns an index of the specified element in constant list
     * or -1 if specified object is not a constant of this enum.
     */
    public int indexOf(@NotNull Enum<?> element) {
        Intrinsics.checkNotNullParameter(
                element,
                "element"
        );
        int ordinal = element.ordinal();
        Intrinsics.checkNotNullParameter(entries, "<this>");
        Enum<?> anEnum = ordinal >= 0 && ordinal < entries.length ? entries[ordinal] : null;
        return anEnum == element ? ordinal : -1;
    }

    /**
     * Returns an index of the specified element or -1 if specified object is not a constant of this enum.
     */
    public int lastIndexOf(@NotNull Enum<?> element) {
        Intrinsics.checkNotNullParameter(
                element,
                "element"
        );
        // Enum constants are distinct, so the last index always equals the first.
        return this.indexOf(element);
    }
}
