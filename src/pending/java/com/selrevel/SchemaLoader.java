/*
 * Sets SCHEMA_INDEX to 0 and then tries to create an instance of a schema factory class by
 * reflection while the class initializes.
 */
package com.selrevel;

public abstract class SchemaLoader {
    public static final int SCHEMA_INDEX;

    static {
        SCHEMA_INDEX = 0;
        // Any failure to find or construct the class is swallowed, so class initialization still
        // completes.
        try {
            SchemaFactory newInstanceSchemaLite = (SchemaFactory) Class.forName("com.google.protobuf.NewInstanceSchemaFull").getDeclaredConstructor(new Class[0]).newInstance(new Object[0]);
        } catch (Exception unused) {
        }
    }
}
