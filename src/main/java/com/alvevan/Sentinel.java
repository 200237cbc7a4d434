/*
 * Holds one shared Sentinel instance, created when the class initializes.
 */
package com.alvevan;

public final class Sentinel {
    public static final Sentinel INSTANCE = new Sentinel();
}
