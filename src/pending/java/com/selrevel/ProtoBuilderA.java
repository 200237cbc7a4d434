/*
 * Builder type that passes the given message instance to ProtoBuilderBase unchanged.
 */
package com.selrevel;

public final class ProtoBuilderA extends ProtoBuilderBase {
  public ProtoBuilderA(GeneratedMessageBase instance) {
    super(instance);
  }
}
