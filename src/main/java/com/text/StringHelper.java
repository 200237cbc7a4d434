/*
 * Static text helpers: the joins forward to StringUtils, and two methods build or throw errors.
 * The protected constructor allows subclasses.
 */
package com.text;

import java.util.ConcurrentModificationException;
import java.util.Iterator;

/** String joins (as StringUtils) and the small string and error helpers beside them. */
public class StringHelper {
    protected StringHelper() {
    }

    public static String concat(Object a, Object b) {
        // Joins via String.valueOf, so a null part shows as "null"; for example concat(null, 1) is
        // "null1".
        return StringUtils.concat(a, b);
    }

    public static String concat(Object a, Object b, Object c) {
        return StringUtils.concat(a, b, c);
    }

    public static String concat3(Object a, Object b, Object c) {
        return StringUtils.concat(a, b, c);
    }

    public static String appendSuffix(Object text, String suffix) {
        return text + suffix;
    }

    /** builder's text, then value, then suffix. */
    public static String appendWithSuffix(StringBuilder builder, Object value, char suffix) {
        // builder keeps value and suffix after the call, so the returned string and the builder's
        // content match.
        return builder.append(value).append(suffix).toString();
    }

    /** The error for a collection that changed while it was being walked. */
    public static RuntimeException createConcurrentModificationError(Iterator<?> iterator) {
        return new ConcurrentModificationException();
    }

    /** Throws: client is a kind that this call does not support. */
    public static void rejectUnsupported(Object client) {
        // client must not be null, since its class name is read for the message.
        throw new UnsupportedOperationException("Unsupported client " + client.getClass().getName());
    }
}
