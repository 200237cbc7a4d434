/*
 * Cursor over decoded values: typed getters and readAs read the current value, isNull tests for
 * absence, and descend or advance move on by descriptor.
 */
package com.gardelia.queue.codec;

import kotlinx.serialization.descriptors.SerialDescriptor;
import com.melsatia.Serializer;

public interface ValueCursor {
    ValueReader descend(SerialDescriptor field);
    ValueCursor advance(SerialDescriptor field);
    boolean isNull();
    Object readAs(Serializer serializer);
    String getString();
    byte getByte();
    short getShort();
    int getInt();
    long getLong();
    float getFloat();
    double getDouble();
    char getChar();
    boolean getBoolean();
    int countOf(SerialDescriptor field);
}
