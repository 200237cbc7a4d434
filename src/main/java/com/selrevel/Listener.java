/*
 * Declares an empty interface in the package, with no methods.
 */
package com.selrevel;

public interface Listener {
}
