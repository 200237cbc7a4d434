/*
 * Subtype of Encoder that adds no methods of its own.
 */
package com.briritia;

public interface ValueEncoder extends Encoder {
}
