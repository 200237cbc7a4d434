/*
 * Callbacks for a section opened by a writer: check readiness or reset per descriptor, and
 * dispatch indexed values with their serializer.
 */
package com.gardelia.queue.codec;

import kotlinx.serialization.descriptors.SerialDescriptor;
import com.melsatia.Serializer;

public interface QueueVisitor {
    boolean isReady(SerialDescriptor field);
    void onReset(SerialDescriptor field);
    void dispatchEvent(SerialDescriptor field, int index, Serializer serializer, Object value);
}
