/*
 * Looks up a RawMessageInfo per class and reports whether one exists.
 */
package com.selrevel;

public interface SchemaFactory {
    RawMessageInfo getSchema(Class<?> paramClass);
    
    boolean hasSchema(Class<?> paramClass);
  }
