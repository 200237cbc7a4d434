/*
 * Single-method contract that handles two objects and may throw IOException.
 */
package com.briritia;

import java.io.IOException;

public interface Encoder {
    void encode(Object obj, Object obj2) throws IOException;
}
