/*
 * Reads fields of a structure addressed by a descriptor plus element index. Typed reads return
 * primitives or strings, while readObject and readValue take a serializer and a fallback object.
 * readChild opens a ValueCursor on one element, skip passes a field by descriptor, and getDecoder
 * exposes the kotlinx SerializersModule used for serializer lookup.
 */
package com.gardelia.queue.codec;

import kotlinx.serialization.modules.SerializersModule;
import kotlinx.serialization.descriptors.SerialDescriptor;
import com.melsatia.Serializer;

public interface ValueReader {
    ValueCursor readChild(SerialDescriptor source, int id);
    SerializersModule getDecoder();
    void skip(SerialDescriptor field);
    Object readObject(SerialDescriptor field, int id, Serializer serializer, Object fallback);
    Object readValue(SerialDescriptor field, int id, Serializer serializer, Object fallback);
    String readString(SerialDescriptor field, int id);
    byte readByte(SerialDescriptor source, int id);
    short readShort(SerialDescriptor source, int id);
    int readInt(SerialDescriptor field, int id);
    long readLong(SerialDescriptor field, int id);
    float readFloat(SerialDescriptor field, int id);
    double readDouble(SerialDescriptor source, int id);
    char readChar(SerialDescriptor source, int id);
    boolean readBoolean(SerialDescriptor field, int id);
    int readCount(SerialDescriptor field);
}
