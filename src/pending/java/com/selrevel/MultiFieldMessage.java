/*
 * Message with six int fields and a NestedMessage field, sharing one default instance that is
 * registered with GeneratedMessageBase when the class loads.
 */
package com.selrevel;

public final class MultiFieldMessage extends GeneratedMessageBase {
  private int value2_;
  
  private NestedMessage nested_;
  
  private int value6_;
  
  private int value1_;
  
  private int value3_;
  
  private int value4_;
  
  private int value5_;
  
  private static final MultiFieldMessage DEFAULT_INSTANCE = new MultiFieldMessage();
  
  @Override
  public final Object dynamicMethod(int method, GeneratedMessageBase message) {
    // Case labels are the request minus one. Request 1 returns byte 1, 3 schema info carrying two
    // EnumVerifiers entries, 4 a new object, 5 a ClickHandler and 6 the default instance; anything
    // else returns null.
    switch (method - 1) {
      case 0:
        return Byte.valueOf((byte)1);
      case 2:
        return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[] { "", "", "", EnumVerifiers.MULTI_FIELD_VERIFIER, "", "", "", "", EnumVerifiers.MULTI_FIELD_LAST_VERIFIER });
      case 3:
        return new MultiFieldMessage();
      case 4:
        return new ClickHandler(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
    } 
    return null;
  }
  
  static {
    GeneratedMessageBase.registerDefaultInstance(MultiFieldMessage.class, DEFAULT_INSTANCE);
  }
}
