/*
 * Message type whose dynamicMethod answers one-based codes. It reports itself as initialized,
 * returns a MessageLayout over the shared default instance, creates a fresh instance or a
 * SharedMessageBuilder, or returns the default.
 */
package com.selrevel;

public final class ProtoMessageA extends GeneratedMessageBase {
  private static final ProtoMessageA DEFAULT_INSTANCE = new ProtoMessageA();
  private int zzd;
  private int zze;
  private int zzf;
  private long zzg;

  static {
    // Static initializers run in text order, so this runs after DEFAULT_INSTANCE is assigned and
    // registers a non-null instance.
    GeneratedMessageBase.registerDefaultInstance(ProtoMessageA.class, DEFAULT_INSTANCE);
  }

  @Override
  public final Object dynamicMethod(int method, GeneratedMessageBase arg0) {
    // The operation code is one-based.
    switch (method - 1) {
      case 0:
        // memoized is-initialized
        return (byte) 1;
      case 2:
        // message info
        Object[] objects = {"", "", ProtoEnumValue.ENUM_TYPE_MARKER, "", ""};
        ProtoMessageA defaultInstance = ProtoMessageA.DEFAULT_INSTANCE;
        return new MessageLayout(defaultInstance,
            "",
            objects);
      case 3:
        // new mutable instance
        return new ProtoMessageA();
      case 4:
        // new builder
        return new SharedMessageBuilder(ProtoMessageA.DEFAULT_INSTANCE);
      case 5:
        // default instance
        return ProtoMessageA.DEFAULT_INSTANCE;
      // Code 2 maps to case 1, which has no branch, so it returns null, as do codes below 1 and
      // above 6.
      default:
        return null;
    }
  }
}
