/*
 * Lookup table from a Moshi JsonReader.Token ordinal to a small case number, for switching on
 * token kinds.
 */
package com.network;

import com.squareup.moshi.JsonReader.Token;

public abstract class JsonTypeMapping {
    // Case numbers for switches over JsonType, indexed by ordinal
    public static final int[] JSON_TYPE_SWITCH_MAP;

    static {
        // The table is sized to the current Token enum. Each entry is set inside its own
        // NoSuchFieldError catch, so a missing constant just leaves its slot at 0. Unlisted tokens
        // map to 0, BOOLEAN to 1, STRING to 2 and NUMBER to 3.
        int[] mapping = new int[Token.values().length];
        try {
            mapping[Token.BOOLEAN.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[Token.STRING.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[Token.NUMBER.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        JSON_TYPE_SWITCH_MAP = mapping;
    }
}
