/*
 * Moshi adapter that reads loosely typed boolean fields and always writes a strict true or false.
 */
package com.c.http;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import java.io.IOException;

/**
 * Boolean adapter that also takes the server's numbers (non-zero is true) and strings ("true" or
 * "1"); null reads as false.
 */
public final class BooleanAdapter extends JsonAdapter<Boolean> {

    @Override
    public Boolean fromJson(JsonReader reader) throws IOException {
        switch (reader.peek()) {
            case NULL:
                reader.nextNull();
                return false;
            case NUMBER:
                // Any non-zero number is true: 0.5 gives true, 0 and 0.0 give false.
                return reader.nextDouble() != 0.0d;
            case STRING:
                String value = reader.nextString();
                // Case is ignored only for the word: "TRUE" and "1" give true, "yes" or "0" give
                // false.
                return "true".equalsIgnoreCase(value) || "1".equals(value);
            default:
                return reader.nextBoolean();
        }
    }

    @Override
    public void toJson(JsonWriter writer, Boolean value) throws IOException {
        // Null is written as false, never as JSON null.
        writer.value(value != null && value);
    }
}
