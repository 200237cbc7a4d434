/*
 * Builds a StringsMessage that holds a list of strings. The builder borrows an incoming message's
 * list until it must append, then copies it into a private list. Merges come from another message
 * or from a parsed input stream. Building replaces the list with strings.QcT() and clears the
 * ownership bit, so a later merge copies the list again.
 */
package com.soltetix;

import com.smO.DmG;
import com.smO.My4;
import com.smO.NZf;
import com.smO.QcT;
import com.smO.eww;
import com.smO.f1U;
import com.smO.fF4;
import com.smO.oHR;
import com.smO.tYG;
import com.smO.uZR;
import com.smO.vkW;

public final class StringListBuilder extends My4 implements DmG {
  // Bit 1 set means strings is a private mutable copy owned by this builder.
  public int bits;
  public vkW strings;

  @Override
  public final Object clone() {
    StringListBuilder builder = new StringListBuilder();
    // The clone merges a snapshot built from this builder rather than sharing this builder's
    // working list.
    builder.strings = fF4.IuK;
    builder.mergeFromMessage(buildPartial());
    return builder;
  }

  @Override
  public final My4 gzN(QcT defaultInst) {
    mergeFromMessage((StringsMessage) defaultInst);
    return this;
  }

  public final void mergeFromMessage(StringsMessage stringDefaultInstance) {
    // Merging the default instance does nothing, and its unknown fields are skipped too.
    if (stringDefaultInstance == StringsMessage.getDefaultInstance()) {
      return;
    }
    if (!stringDefaultInstance.string_.isEmpty()) {
      // An empty builder adopts the incoming list by reference and clears bit 1, so the next
      // append copies it first. For example, merging ["a"] then ["b"] shares the list on the first
      // merge, then copies it into an fF4 and adds "b".
      if (strings.isEmpty()) {
        strings = stringDefaultInstance.string_;
        bits = (bits & ~1);
      } else {
        if ((bits & 1) != 1) {
          strings = new fF4(strings);
          bits |= 1;
        }
        strings.addAll(stringDefaultInstance.string_);
      }
    }
    this.N5U_2 = this.N5U_2.u2N(stringDefaultInstance.unknownFields);
  }

  @Override
  public final tYG m64() {
    StringsMessage result = buildPartial();
    if (!result.isInitialized()) {
      throw new NZf(result);
    }
    return result;
  }

  public final StringsMessage buildPartial() {
    StringsMessage result = new StringsMessage(this, null);
    // Once the bit is cleared, the built message and the builder share one list, so a later merge
    // copies it before appending.
    if ((bits & 1) == 1) {
      strings = strings.QcT();
      bits = (bits & ~1);
    }
    result.string_ = strings;
    return result;
  }

  @Override
  public final f1U GpO(eww input,
                       uZR extensionRegistry)
                        throws oHR {
    StringsMessage parsedMessage = null;
    StringsMessage result;
    try {
      try {
        result = (StringsMessage) StringsMessage.PARSER.m64(input, extensionRegistry);
      } catch (oHR e) {
        // A parse failure carries the partly read message, which is merged before the exception is
        // rethrown.
        parsedMessage = (StringsMessage) e.getUnfinishedMessage();
        throw e;
      }
    } catch (Throwable e) {
      // Keep whatever was read before the failure.
      if (parsedMessage != null) {
        mergeFromMessage(parsedMessage);
      }
      throw e;
    }
    mergeFromMessage(result);
    return this;
  }
}
