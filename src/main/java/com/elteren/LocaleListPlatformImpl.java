/*
 * Adapts an android.os.LocaleList to LocaleListInterface by forwarding each call to the wrapped
 * platform list, including equals, hashCode and toString, so that two wrappers compare and hash
 * the same way as their lists do.
 */
package com.elteren;

import android.os.LocaleList;


import java.util.Locale;

public final class LocaleListPlatformImpl implements LocaleListInterface {
    public final LocaleList localeList;

    public LocaleListPlatformImpl(Object obj) {
        // The argument must be an android.os.LocaleList, since it is cast here.
        this.localeList = (LocaleList) obj;
    }

    @Override
    public final boolean equals(Object obj) {
        // The argument is treated as a LocaleListInterface, and the two wrapped objects are then
        // compared with Objects.equals.
        return java.util.Objects.equals(((LocaleListInterface) obj).getWrapped(), this.localeList);
    }

    @Override
    public final Locale get(int index) {
        return this.localeList.get(index);
    }

    @Override
    public final Object getWrapped() {
        return this.localeList;
    }

    @Override
    public final int hashCode() {
        return this.localeList.hashCode();
    }

    @Override
    public final boolean isEmpty() {
        return this.localeList.isEmpty();
    }

    @Override
    public final String toLanguageTags() {
        return this.localeList.toLanguageTags();
    }

    @Override
    public final int size() {
        return this.localeList.size();
    }

    @Override
    public final String toString() {
        return this.localeList.toString();
    }
}
