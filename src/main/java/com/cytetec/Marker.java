/*
 * Declares an empty interface with no methods to implement.
 */
package com.cytetec;

public interface Marker {}
