/*
 * Writes structured values: startField takes a descriptor and an order number, typed methods emit
 * values, openChild returns a nested writer, openSection returns a QueueVisitor, and getEncoder
 * exposes the SerializersModule.
 */
package com.gardelia.queue.codec;

import kotlinx.serialization.modules.SerializersModule;
import kotlinx.serialization.descriptors.SerialDescriptor;
import com.melsatia.Serializer;

public interface ValueWriter {
    ValueWriter openChild(SerialDescriptor field);
    QueueVisitor openSection(SerialDescriptor field);
    void startField(SerialDescriptor field, int order);
    void writeObject(Serializer serializer, Object value);
    SerializersModule getEncoder();
    void flush();
    void writeByte(byte value);
    void writeShort(short value);
    void writeInt(int value);
    void writeLong(long value);
    void writeFloat(float value);
    void writeDouble(double value);
    void writeChar(char value);
    void writeString(String value);
    void writeBoolean(boolean value);
}
