package com.gardelia.queue.codec;

import com.schema.FieldDescriptor;
import com.melsatia.Serializer;

/**
 * Callbacks that receive fields and indexed values while a structure is being walked.
 */
public interface QueueVisitor {
    boolean isReady(FieldDescriptor field);
    void onReset(FieldDescriptor field);
    void dispatchEvent(FieldDescriptor field, int index, Serializer serializer, Object value);
}
