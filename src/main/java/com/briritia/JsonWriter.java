/*
 * Contract taking a boolean value or a string name, each call returning a JsonWriter.
 */
package com.briritia;

import java.io.IOException;

public interface JsonWriter {
    JsonWriter value(boolean z) throws IOException;

    JsonWriter name(String str) throws IOException;
}
