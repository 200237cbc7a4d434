/*
 * Stand-in for j$.util.Objects, the desugared copy of java.util.Objects that Android's core
 * library desugaring rewrites calls to (desugar_jdk_libs ships it under another name, so the
 * registry doesn't serve this package). It hands on to java.util.Objects.
 */
package j$.util;

public final class Objects {
    private Objects() {
    }

    public static boolean equals(Object a, Object b) {
        return java.util.Objects.equals(a, b);
    }

    public static int hash(Object... values) {
        return java.util.Objects.hash(values);
    }

    public static <T> T requireNonNull(T value, String message) {
        return java.util.Objects.requireNonNull(value, message);
    }
}
