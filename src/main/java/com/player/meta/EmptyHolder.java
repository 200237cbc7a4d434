/*
 * Declares a final, memberless class that cannot be subclassed.
 */
package com.player.meta;

public final class EmptyHolder {
}
