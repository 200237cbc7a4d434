package com.mvc;

/**
 * Marker interface.
 */
public interface Marker {
}
