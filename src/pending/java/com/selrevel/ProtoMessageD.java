/*
 * Message type with a header, a timestamp, other scalar fields and four repeated list fields, plus
 * static helpers that set fields on a given instance. dynamicMethod answers one-based codes as the
 * other messages do and uses ProtoBuilderD as its builder. The four addAll helpers share one
 * pattern: make the list writable, reserve room, append, and undo a partial append if a null value
 * turns up. setHeader and setTimestamp record what they set as bits in zzd.
 */
package com.selrevel;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;

public final class ProtoMessageD extends GeneratedMessageBase {
  private static final ProtoMessageD DEFAULT_INSTANCE = new ProtoMessageD();
  /**
   * Presence bits: setHeader ORs in 1 and setTimestamp ORs in 2, so setting both gives 3; a bit,
   * once set, stays set.
   */
  private int zzd;
  private SessionHeader zze;
  private long zzf;
  private int zzg;
  private ProtoList2 zzh;
  private ProtoList2 zzi;
  private ProtoList2 zzj;
  private ProtoList2 zzk;

  static {
    GeneratedMessageBase.registerDefaultInstance(ProtoMessageD.class, DEFAULT_INSTANCE);
  }

  /**
   * All four repeated fields start on the same EMPTY_LIST. Before appending, the addAll helpers
   * replace any field whose list reports isMutable false with GeneratedMessageBase.mutableCopy of
   * that list.
   */
  public ProtoMessageD() {
    EmptyProtoList emptyList = EmptyProtoList.EMPTY_LIST;
    this.zzh = emptyList;
    this.zzi = emptyList;
    this.zzj = emptyList;
    this.zzk = emptyList;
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
        Object[] objects = {"", "", "", "", ProtoEnumValue.ENUM_NAME_MARKER, "", ProtoMarkerC.class,
            "", ProtoMarkerD.class, "", ProtoMarkerE.class, "", ProtoMarkerF.class};
        ProtoMessageD defaultInstance = ProtoMessageD.DEFAULT_INSTANCE;
        return new MessageLayout(defaultInstance,
            "",
            objects);
      case 3:
        // new mutable instance
        return new ProtoMessageD();
      case 4:
        // new builder
        return new ProtoBuilderD(ProtoMessageD.DEFAULT_INSTANCE);
      case 5:
        // default instance
        return ProtoMessageD.DEFAULT_INSTANCE;
      default:
        return null;
    }
  }

  /**
   * Appends values to zzj all or nothing, and the cast requires the stored list to be a
   * MutabilityCheck. Capacity is reserved once when the list is an ArrayList. On a null value, the
   * offset from start goes into the message, the values already appended are removed from the end
   * back to start, and a NullPointerException is thrown. E.g. with 2 existing items and values [a,
   * null], a lands at index 2, the null gives offset 1, index 2 is removed, and the list is back
   * to 2 items.
   */
  public static void addAllEmptyListC(ProtoMessageD instance, ArrayList values) {
    ProtoList2 protos = instance.zzj;
    if (!((MutabilityCheck) protos).isMutable) {
      instance.zzj = GeneratedMessageBase.mutableCopy(protos);
    }
    List target = instance.zzj;
    Charset charset = ProtoCharsets.DEFAULT_CHARSET;
    if (target instanceof ArrayList) {
      int size = target.size();
      ((ArrayList) target).ensureCapacity(values.size() + size);
    }
    int start = target.size();
    for (Object value : values) {
      if (value == null) {
        String message = com.textjoin.TextJoin.surround(target.size() - start, "Element at index ", " is null.");
        int index = target.size();
        while (--index >= start) {
          target.remove(index);
        }
        throw new NullPointerException(message);
      }
      target.add(value);
    }
  }

  /**
   * Stores header and sets bit 1 in zzd whatever header is, null included.
   */
  public static void setHeader(ProtoMessageD instance, SessionHeader header) {
    instance.zze = header;
    instance.zzd |= 1;
  }

  /**
   * Same pattern as addAllEmptyListC, applied to zzk.
   */
  public static void addAllEmptyListD(ProtoMessageD instance, ArrayList values) {
    ProtoList2 empty = instance.zzk;
    if (!((MutabilityCheck) empty).isMutable) {
      instance.zzk = GeneratedMessageBase.mutableCopy(empty);
    }
    List target = instance.zzk;
    Charset charset = ProtoCharsets.DEFAULT_CHARSET;
    if (target instanceof ArrayList) {
      int size = target.size();
      ((ArrayList) target).ensureCapacity(values.size() + size);
    }
    int start = target.size();
    for (Object value : values) {
      if (value == null) {
        String message = com.textjoin.TextJoin.surround(target.size() - start, "Element at index ", " is null.");
        int index = target.size();
        while (--index >= start) {
          target.remove(index);
        }
        throw new NullPointerException(message);
      }
      target.add(value);
    }
  }

  /**
   * Same pattern as addAllEmptyListC, applied to zzi.
   */
  public static void addAllEmptyListB(ProtoMessageD instance, ArrayList values) {
    ProtoList2 protos = instance.zzi;
    if (!((MutabilityCheck) protos).isMutable) {
      instance.zzi = GeneratedMessageBase.mutableCopy(protos);
    }
    List target = instance.zzi;
    Charset charset = ProtoCharsets.DEFAULT_CHARSET;
    if (target instanceof ArrayList) {
      int size = target.size();
      ((ArrayList) target).ensureCapacity(values.size() + size);
    }
    int start = target.size();
    for (Object value : values) {
      if (value == null) {
        String message = com.textjoin.TextJoin.surround(target.size() - start, "Element at index ", " is null.");
        int index = target.size();
        while (--index >= start) {
          target.remove(index);
        }
        throw new NullPointerException(message);
      }
      target.add(value);
    }
  }

  /**
   * Same pattern as addAllEmptyListC, applied to zzh.
   */
  public static void addAllEmptyListA(ProtoMessageD instance, ArrayList values) {
    ProtoList2 emptyListA = instance.zzh;
    if (!((MutabilityCheck) emptyListA).isMutable) {
      instance.zzh = GeneratedMessageBase.mutableCopy(emptyListA);
    }
    List target = instance.zzh;
    Charset charset = ProtoCharsets.DEFAULT_CHARSET;
    if (target instanceof ArrayList) {
      int size = target.size();
      ((ArrayList) target).ensureCapacity(values.size() + size);
    }
    int start = target.size();
    for (Object value : values) {
      if (value == null) {
        String message = com.textjoin.TextJoin.surround(target.size() - start, "Element at index ", " is null.");
        int index = target.size();
        while (--index >= start) {
          target.remove(index);
        }
        throw new NullPointerException(message);
      }
      target.add(value);
    }
  }

  /**
   * Sets bit 2 in zzd and stores value; any long, 0 included, counts as set.
   */
  public static void setTimestamp(ProtoMessageD instance, long value) {
    instance.zzd |= 2;
    instance.zzf = value;
  }

  /**
   * The cast succeeds only when createBuilder returns a ProtoBuilderD, the type dynamicMethod
   * builds for code 5.
   */
  public static ProtoBuilderD newBuilder() {
    return (ProtoBuilderD) DEFAULT_INSTANCE.createBuilder();
  }

}
