/*
 * Message type whose dynamicMethod maps one-based codes 1, 3, 4, 5 and 6 to the initialized flag,
 * a MessageLayout naming ProtoMarkerB.class, a new instance, a ProtoBuilderC and the registered
 * default. Unlike ProtoMessageA and ProtoMessageB, it creates its own builder type.
 */
package com.selrevel;

public final class ProtoMessageC extends GeneratedMessageBase {
  private static final ProtoMessageC DEFAULT_INSTANCE = new ProtoMessageC();
  private int zzd;
  private boolean zzf;
  private boolean zzg;
  private long zzh;
  private long zzi;
  private long zzj;
  private ProtoList2 zze = EmptyProtoList.EMPTY_LIST;

  static {
    // Registration follows DEFAULT_INSTANCE in text order, so the instance passed is already
    // constructed.
    GeneratedMessageBase.registerDefaultInstance(ProtoMessageC.class, DEFAULT_INSTANCE);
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
        Object[] objects = {"", "", ProtoMarkerB.class, "", "", "", "", ""};
        ProtoMessageC defaultInstance = ProtoMessageC.DEFAULT_INSTANCE;
        return new MessageLayout(defaultInstance,
            "",
            objects);
      case 3:
        // new mutable instance
        return new ProtoMessageC();
      case 4:
        // new builder
        return new ProtoBuilderC(ProtoMessageC.DEFAULT_INSTANCE);
      case 5:
        // default instance
        return ProtoMessageC.DEFAULT_INSTANCE;
      // Code 2 and any code outside 1 to 6 return null.
      default:
        return null;
    }
  }
}
