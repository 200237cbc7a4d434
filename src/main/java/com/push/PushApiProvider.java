/*
 * A static field that stays null until something assigns it; the class cannot be instantiated.
 */
package com.push;

/**
 * Holder of the push service's API. The push SDK that sets it is not part of the app, so it stays
 * unset until one registers.
 */
public final class PushApiProvider {
    public static Object api;

    private PushApiProvider() {
    }
}
