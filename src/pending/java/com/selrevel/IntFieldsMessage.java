/*
 * Message with four int fields and a default instance that must exist before the static block
 * registers it; static initializers run in source order, so the field is set first.
 */
package com.selrevel;

public final class IntFieldsMessage extends GeneratedMessageBase {
  private int value1_;
  
  private int value2_;
  
  private int value4_;
  
  private int value3_;
  
  private static final IntFieldsMessage DEFAULT_INSTANCE = new IntFieldsMessage();
  
  @Override
  public final Object dynamicMethod(int method, GeneratedMessageBase message) {
    // Request 1 yields byte 1, 3 schema info with one verifier, 4 a new instance, 5 a ClickHandler
    // and 6 the default instance; any other request yields null.
    switch (method - 1) {
      case 0:
        return Byte.valueOf((byte)1);
      case 2:
        return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[] { "", "", EnumVerifiers.INT_FIELDS_VERIFIER, "", "" });
      case 3:
        return new IntFieldsMessage();
      case 4:
        return new ClickHandler(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
    } 
    return null;
  }
  
  static {
    GeneratedMessageBase.registerDefaultInstance(IntFieldsMessage.class, DEFAULT_INSTANCE);
  }
}
