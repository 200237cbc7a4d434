/*
 * Small string helpers for showing numbers: grouping characters in fours, and formatting amounts
 * with thousands separators and two decimals.
 */
package com.game;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.text.DecimalFormat;
import java.util.regex.Pattern;

public abstract class FormatUtils {
    /**
     * Matches a run of five or more consecutive digits.
     */
    public static final Pattern digitRunPattern = Pattern.compile("\\d{5,}");

    // Removes spaces and splits the characters into groups of four
    public static final String groupDigits(String str) {
        String trimmed = StringsKt.trim((CharSequence) str).toString();
        String compact = StringsKt.replace(trimmed, " ", "", false);
        int digitCount = compact.length();
        StringBuilder sb = new StringBuilder();
        int strLen = compact.length();
        for (int i = 0; i < strLen; i++) {
            sb.append(compact.charAt(i));
            int pos = i + 1;
            // Example: "1234 5678 9012 345" compacts to 15 characters and comes back unchanged in
            // form; with 16 characters no space follows the last group, because pos equals
            // digitCount. Characters are never checked to be digits, and an empty input gives "".
            if (pos % 4 == 0 && pos != digitCount) {
                sb.append(" ");
            }
        }
        return sb.toString();
    }

    public static final String formatMoney(double d) {
        // Example: 1234.5 gives "1,234.50"; the grouping and decimal symbols follow the default
        // locale.
        String format = new DecimalFormat("#,##0.00").format(d);
        Intrinsics.checkNotNullExpressionValue(format, "format(...)");
        return format;
    }
}
