/*
 * Message with one int and one String field, plus a default instance registered on class load.
 */
package com.selrevel;

public final class StringFieldMessage extends GeneratedMessageBase {
  private int value1_;
  
  private static final StringFieldMessage DEFAULT_INSTANCE = new StringFieldMessage();
  
  private String stringValue_ = "";
  
  @Override
  public final Object dynamicMethod(int method, GeneratedMessageBase message) {
    // Request 5 wraps the default instance in a MessageBuilder. Request 1 gives byte 1, 3 schema
    // info, 4 a new instance and 6 the default instance; others give null.
    switch (method - 1) {
      case 0:
        return Byte.valueOf((byte)1);
      case 2:
        return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[] { "", "" });
      case 3:
        return new StringFieldMessage();
      case 4:
        return new MessageBuilder(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
    } 
    return null;
  }
  
  static {
    GeneratedMessageBase.registerDefaultInstance(StringFieldMessage.class, DEFAULT_INSTANCE);
  }
}
