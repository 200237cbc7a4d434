/*
 * Message with five int and two boolean fields and one shared default instance, which is
 * registered with GeneratedMessageBase when the class loads.
 */
package com.selrevel;

public final class FlagsMessage extends GeneratedMessageBase {
  private boolean value2_;
  
  private int value4_;
  
  private int value5_;
  
  private boolean value1_;
  
  private int value3_;
  
  private int value7_;
  
  private static final FlagsMessage DEFAULT_INSTANCE = new FlagsMessage();
  
  private int value6_;
  
  @Override
  public final Object dynamicMethod(int method, GeneratedMessageBase message) {
    // Each request number is its case label plus one. Request 1 gives byte 1, 3 gives schema info,
    // 4 a new instance, 5 a ClickHandler and 6 the default instance; 2 and any other number give
    // null.
    switch (method - 1) {
      case 0:
        return Byte.valueOf((byte)1);
      case 2:
        return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[] { "", "", "", FlagVerifiers.FLAGS_VERIFIER, "", "", "", EnumVerifiers.FLAGS_VERIFIER, "" });
      case 3:
        return new FlagsMessage();
      case 4:
        return new ClickHandler(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
    } 
    return null;
  }
  
  static {
    GeneratedMessageBase.registerDefaultInstance(FlagsMessage.class, DEFAULT_INSTANCE);
  }
}
