/*
 * Stateless class with one shared instance, created when the class initializes.
 */
package com.prisavex;

public final class SingletonHolder {
    public static final SingletonHolder INSTANCE = new SingletonHolder();
}
