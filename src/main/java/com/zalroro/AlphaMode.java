/*
 * Enumerates three alpha settings: unchanged, translucent and opaque.
 */
package com.zalroro;

public enum AlphaMode {
   UNCHANGED,
   TRANSLUCENT,
   OPAQUE;
}
