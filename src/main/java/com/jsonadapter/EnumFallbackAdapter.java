/*
 * Looks a JSON string up by exact, case-sensitive name among the constants of the fallback's enum
 * class; a JSON null reads as null and is written back as null. Without a fallback constant there
 * is no class to search, so every non-null value fails. For example, with constants A and B,
 * fallback A and useFallback set, "C" reads as A; with useFallback clear it throws a
 * JsonDataException naming the path.
 */
package com.jsonadapter;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import java.io.IOException;

/**
 * Enum adapter that reads a constant by its name. A name the enum doesn't have gives the fallback
 * constant when useFallback is set, and fails the parse otherwise.
 */
public final class EnumFallbackAdapter extends JsonAdapter<Enum> {
    private final Enum fallback;
    private final boolean useFallback;

    public EnumFallbackAdapter(Enum fallback, boolean useFallback) {
        this.fallback = fallback;
        this.useFallback = useFallback;
    }

    @Override
    public Enum fromJson(JsonReader reader) throws IOException {
        if (reader.peek() == JsonReader.Token.NULL) {
            return reader.nextNull();
        }
        String name = reader.nextString();
        if (fallback != null) {
            // getDeclaringClass is used rather than getClass, so a fallback constant with its own
            // body still yields the enum's full list.
            for (Enum constant : (Enum[]) fallback.getDeclaringClass().getEnumConstants()) {
                if (constant.name().equals(name)) {
                    return constant;
                }
            }
            if (useFallback) {
                return fallback;
            }
        }
        throw new JsonDataException("Unknown enum value " + name + " at path " + reader.getPath());
    }

    @Override
    public void toJson(JsonWriter writer, Enum value) throws IOException {
        writer.value(value == null ? null : value.name());
    }
}
