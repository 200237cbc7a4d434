/*
 * Message type whose dynamicMethod maps one-based codes 1, 3, 4, 5 and 6 to the initialized flag,
 * a MessageLayout naming ProtoMarker.class, a new instance, a SharedMessageBuilder and the
 * registered default. Any other code returns null.
 */
package com.selrevel;

public final class ProtoMessageB extends GeneratedMessageBase {
  private static final ProtoMessageB DEFAULT_INSTANCE = new ProtoMessageB();
  private int zzd;
  private long zze;
  private long zzf;
  /**
   * Each instance starts on the shared EmptyProtoList.EMPTY_LIST rather than on a list of its own.
   */
  private ProtoList2 zzg = EmptyProtoList.EMPTY_LIST;

  static {
    GeneratedMessageBase.registerDefaultInstance(ProtoMessageB.class, DEFAULT_INSTANCE);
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
        Object[] objects = {"", "", "", "", ProtoMarker.class};
        ProtoMessageB defaultInstance = ProtoMessageB.DEFAULT_INSTANCE;
        return new MessageLayout(defaultInstance,
            "", objects);
      case 3:
        // new mutable instance
        return new ProtoMessageB();
      case 4:
        // new builder
        return new SharedMessageBuilder(ProtoMessageB.DEFAULT_INSTANCE);
      case 5:
        // default instance
        return ProtoMessageB.DEFAULT_INSTANCE;
      default:
        return null;
    }
  }
}
