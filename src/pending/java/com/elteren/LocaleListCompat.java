/*
 * Wraps a LocaleListInterface and picks the backing list by platform level: API 24 and above wrap
 * android.os.LocaleList, and older levels use LocaleListLegacyImpl. forLanguageTags parses a
 * comma-separated tag string, and create builds the list from Locale values. equals, hashCode and
 * toString are passed on to the wrapped list.
 */
package com.elteren;

import android.os.Build;


import java.util.Locale;

public final class LocaleListCompat {
    /**
     * Built once when the class loads, and returned for null or empty tag strings.
     */
    public static final LocaleListCompat EMPTY = create(new Locale[0]);
    public final LocaleListInterface impl;

    public LocaleListCompat(LocaleListInterface localeListInterface) {
        this.impl = localeListInterface;
    }

    public static LocaleListCompat forLanguageTags(String str) {
        if (str == null || str.isEmpty()) {
            return EMPTY;
        }
        // A limit of -1 keeps trailing empty pieces, so "en,fr," gives three entries rather than
        // two, and each piece becomes one Locale at the same index.
        String[] split = str.split(",", -1);
        Locale[] localeArr = new Locale[split.length];
        for (int i = LocaleConstants.DEFAULT_INDEX; i < localeArr.length; i++) {
            localeArr[i] = Locale.forLanguageTag(split[i]);
        }
        return create(localeArr);
    }

    public static LocaleListCompat create(Locale... localeArr) {
        // android.os.LocaleList only exists from API 24, so older levels take the legacy
        // implementation.
        return Build.VERSION.SDK_INT >= 24 ? new LocaleListCompat(new LocaleListPlatformImpl(new android.os.LocaleList(localeArr))) : new LocaleListCompat(new LocaleListLegacyImpl(localeArr));
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof LocaleListCompat) && this.impl.equals(((LocaleListCompat) obj).impl);
    }

    @Override
    public final int hashCode() {
        return this.impl.hashCode();
    }

    @Override
    public final String toString() {
        return this.impl.toString();
    }
}
