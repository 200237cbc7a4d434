/*
 * Second builder type that passes its message instance straight to ProtoBuilderBase.
 */
package com.selrevel;

public final class ProtoBuilderB extends ProtoBuilderBase {
  public ProtoBuilderB(GeneratedMessageBase instance) {
    super(instance);
  }
}
