/*
 * Contract for adding a field, either an object or a long, keyed by a FieldDescriptor; each call
 * returns a FieldWriter, which allows chained calls.
 */
package com.briritia;

import java.io.IOException;

public interface FieldWriter {
    FieldWriter addField(FieldDescriptor fieldDescriptor, Object obj) throws IOException;

    FieldWriter addLongField(FieldDescriptor fieldDescriptor, long j) throws IOException;
}
