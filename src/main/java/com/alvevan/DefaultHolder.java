/*
 * Holds one shared DefaultHolder instance, created when the class initializes.
 */
package com.alvevan;

public final class DefaultHolder {
    public static final DefaultHolder INSTANCE = new DefaultHolder();
}
