/*
 * Declares an interface with no methods, so implementing it adds no behavior.
 */
package com.player.core;

public interface Marker {
}
