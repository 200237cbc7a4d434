/*
 * Declares a marker interface with no members, for types to implement.
 */
package com.alsaren;

public interface EmptyMarker {
}
