package com.gardelia.queue.codec;

import com.briritia.ValueCodec;
import com.schema.FieldDescriptor;
import com.melsatia.Serializer;
import com.source.ValueSource;

/**
 * Source of decoded values, keyed by field or source plus an integer id; readObject and readValue
 * take a fallback value.
 */
public interface ValueReader {
    ValueCursor readChild(ValueSource source, int id);
    ValueCodec getDecoder();
    void skip(FieldDescriptor field);
    Object readObject(FieldDescriptor field, int id, Serializer serializer, Object fallback);
    Object readValue(FieldDescriptor field, int id, Serializer serializer, Object fallback);
    String readString(FieldDescriptor field, int id);
    byte readByte(ValueSource source, int id);
    short readShort(ValueSource source, int id);
    int readInt(FieldDescriptor field, int id);
    long readLong(FieldDescriptor field, int id);
    float readFloat(FieldDescriptor field, int id);
    double readDouble(ValueSource source, int id);
    char readChar(ValueSource source, int id);
    boolean readBoolean(FieldDescriptor field, int id);
    int readCount(FieldDescriptor field);
}
