/*
 * Serializer contract: a descriptor, reading a value from a ValueCursor and writing a value to a
 * ValueWriter.
 */
package com.melsatia;

import com.gardelia.queue.codec.ValueCursor;
import com.gardelia.queue.codec.ValueWriter;
import kotlinx.serialization.descriptors.SerialDescriptor;

public interface Serializer {
   SerialDescriptor getDescriptor();

   Object deserialize(ValueCursor cursor);

   void serialize(ValueWriter writer, Object value);
}
