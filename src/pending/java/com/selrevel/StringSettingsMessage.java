/*
 * Message holding two Strings, one int and a settings ProtoList that starts as the shared
 * DefaultProtoList.EMPTY, plus a registered default instance.
 */
package com.selrevel;

public final class StringSettingsMessage extends GeneratedMessageBase {
  private static final ListConverter schema = new SettingsListConverter();
  
  private static final StringSettingsMessage DEFAULT_INSTANCE = new StringSettingsMessage();
  
  private String value_ = "";
  
  private String name_ = "";
  
  private ProtoList settings_ = DefaultProtoList.EMPTY;
  
  private int value1_;
  
  @Override
  public final Object dynamicMethod(int method, GeneratedMessageBase message) {
    // Request 1 gives byte 1, 4 a new instance, 5 a ClickHandler and 6 the default instance; 2 and
    // any other request give null.
    switch (method - 1) {
      case 0:
        return Byte.valueOf((byte)1);
      case 2:
        // Each schema request calls MapsHub.verifier() again to fill the last array slot.
        return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[] { "", "", "", "", MapsHub.verifier() });
      case 3:
        return new StringSettingsMessage();
      case 4:
        return new ClickHandler(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
    } 
    return null;
  }
  
  static {
    GeneratedMessageBase.registerDefaultInstance(StringSettingsMessage.class, DEFAULT_INSTANCE);
  }
}
