/*
 * A contract for a read-only list of locales whose backing object can be read with getWrapped.
 */
package com.elteren;

import java.util.Locale;

public interface LocaleListInterface {
    Locale get(int index);

    Object getWrapped();

    boolean isEmpty();

    int size();

    String toLanguageTags();
}
