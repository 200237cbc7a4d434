package com.text;

public final class StringHelper {
    private StringHelper() {
    }

    /** builder's text followed by value and suffix, e.g. "<" + "12" + '>' gives "<12>". */
    public static String appendWithSuffix(StringBuilder builder, Object value, char suffix) {
        return builder.append(value).append(suffix).toString();
    }
}
