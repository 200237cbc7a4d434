/*
 * Implements LocaleListInterface over a copied array: the constructor clones its argument, so
 * later changes to the caller's array don't reach the list, and every query reads that copy.
 */
package com.elteren;

import java.util.Arrays;
import java.util.Locale;

/**
 * Locale list for API levels before android.os.LocaleList (24): a plain array of locales.
 */
public final class LocaleListLegacyImpl implements LocaleListInterface {
    public final Locale[] locales;

    public LocaleListLegacyImpl(Locale[] locales) {
        this.locales = locales.clone();
    }

    @Override
    public Locale get(int index) {
        // An index out of range gives null instead of throwing, e.g. get(2) on two locales.
        return index >= 0 && index < locales.length ? locales[index] : null;
    }

    @Override
    public Object getWrapped() {
        // No platform LocaleList stands behind this list, so there is nothing to unwrap.
        return null;
    }

    @Override
    public boolean isEmpty() {
        return locales.length == 0;
    }

    @Override
    public int size() {
        return locales.length;
    }

    /** The language tags of the locales, comma-separated, as LocaleList writes them. */
    @Override
    public String toLanguageTags() {
        StringBuilder sb = new StringBuilder();
        // For en-US and fr the result is "en-US,fr"; an empty list gives an empty string.
        for (int i = 0; i < locales.length; i++) {
            if (i > 0) {
                sb.append(',');
            }
            sb.append(locales[i].toLanguageTag());
        }
        return sb.toString();
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof LocaleListLegacyImpl && Arrays.equals(locales, ((LocaleListLegacyImpl) obj).locales);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(locales);
    }

    @Override
    public String toString() {
        return "[" + toLanguageTags() + "]";
    }
}
