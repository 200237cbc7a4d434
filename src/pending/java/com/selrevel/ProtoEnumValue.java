/*
 * Defines thirty ProtoEnumLite constants that carry no state of their own. Message classes put
 * them into the object arrays of their MessageLayout, as ProtoMessageA does with ENUM_TYPE_MARKER
 * and ProtoMessageD does with ENUM_NAME_MARKER.
 */
package com.selrevel;

/** Shared marker instances referenced from message schema objects. */
public final class ProtoEnumValue implements ProtoEnumLite {

  /**
   * Each constant is a distinct new instance of a class with no fields, so the constants differ
   * only by identity. Compare them with ==, since equals is not overridden here and falls back to
   * identity.
   */
  public static final ProtoEnumValue
      FIRST_MARKER = new ProtoEnumValue(),
      SECOND_MARKER = new ProtoEnumValue(),
      THIRD_MARKER = new ProtoEnumValue(),
      FOURTH_MARKER = new ProtoEnumValue(),
      FIFTH_MARKER = new ProtoEnumValue(),
      SIXTH_MARKER = new ProtoEnumValue(),
      SEVENTH_MARKER = new ProtoEnumValue(),
      EIGHTH_MARKER = new ProtoEnumValue(),
      NINTH_MARKER = new ProtoEnumValue(),
      TENTH_MARKER = new ProtoEnumValue(),
      ELEVENTH_MARKER = new ProtoEnumValue(),
      TWELFTH_MARKER = new ProtoEnumValue(),
      THIRTEENTH_MARKER = new ProtoEnumValue(),
      FOURTEENTH_MARKER = new ProtoEnumValue(),
      FIFTEENTH_MARKER = new ProtoEnumValue(),
      SIXTEENTH_MARKER = new ProtoEnumValue(),
      SEVENTEENTH_MARKER = new ProtoEnumValue(),
      EIGHTEENTH_MARKER = new ProtoEnumValue(),
      NINETEENTH_MARKER = new ProtoEnumValue(),
      TWENTIETH_MARKER = new ProtoEnumValue(),
      ENUM_NAME_MARKER = new ProtoEnumValue(),
      SCHEDULER_MARKER = new ProtoEnumValue(),
      TWENTY_THIRD_MARKER = new ProtoEnumValue(),
      TWENTY_FOURTH_MARKER = new ProtoEnumValue(),
      TWENTY_FIFTH_MARKER = new ProtoEnumValue(),
      TWENTY_SIXTH_MARKER = new ProtoEnumValue(),
      TWENTY_SEVENTH_MARKER = new ProtoEnumValue(),
      TWENTY_EIGHTH_MARKER = new ProtoEnumValue(),
      ENUM_TYPE_MARKER = new ProtoEnumValue(),
      THIRTIETH_MARKER = new ProtoEnumValue();
}
