/*
 * Empty marker interface that declares no methods, so it only tags the types that implement it.
 */
package com.landenia;

public interface Marker {
}
