/*
 * Declares protobuf extension descriptors that add extra fields to several message types, all
 * built once in the static initializer when the class loads. Each descriptor pairs a containing
 * message's default instance with a field number, wire type and Java class, so extension accessors
 * and parsing can read and write that field. Extension numbers are scoped to the message they
 * extend, so the number 100 recurs across different containing types without conflict.
 */
package com.calvadex;

import com.soltetix.BaseMessage;
import com.soltetix.ContainerMessage;
import com.soltetix.Element;
import com.soltetix.ExtendedMessage;
import com.soltetix.HeaderMessage;
import com.soltetix.ItemCallback;
import com.soltetix.ListMessage;
import com.soltetix.SampleStream;
import com.protobuf.FieldType;
import com.protobuf.GeneratedExtension;
import com.protobuf.GeneratedMessageLite;

/**
 * Protobuf extension fields declared on the message types.
 */
public abstract class ProtoExtensions {
   public static final GeneratedExtension basePayload;
   public static final GeneratedExtension extendedPayload;
   public static final GeneratedExtension extendedValue;
   public static final GeneratedExtension itemDetail;
   public static final GeneratedExtension itemValue;
   public static final GeneratedExtension containerElements;
   public static final GeneratedExtension containerFlag;
   public static final GeneratedExtension listElements;
   public static final GeneratedExtension sampleStreamFirstValue;
   public static final GeneratedExtension sampleStreamItems;
   public static final GeneratedExtension sampleStreamSecondValue;
   public static final GeneratedExtension sampleStreamThirdValue;
   public static final GeneratedExtension headerValue;
   public static final GeneratedExtension headerItems;

   static {
      // Argument order is containing type, default value, default message instance (null for
      // scalar fields), enum lookup (null because none of these fields is an enum), field number,
      // field type and value class.
      basePayload = GeneratedMessageLite.newSingularGeneratedExtension(BaseMessage.getDefaultInstance(), Payload.getDefaultInstance(), Payload.getDefaultInstance(), null, 100, FieldType.MESSAGE, Payload.class);
      // ExtendedMessage reuses the Payload type and number 100 from basePayload, which is allowed
      // because ExtendedMessage is a separate containing type.
      extendedPayload = GeneratedMessageLite.newSingularGeneratedExtension(ExtendedMessage.getDefaultInstance(), Payload.getDefaultInstance(), Payload.getDefaultInstance(), null, 100, FieldType.MESSAGE, Payload.class);
      // Singular scalar extensions read as 0 when the field is absent, and containerFlag reads as
      // false.
      extendedValue = GeneratedMessageLite.newSingularGeneratedExtension(ExtendedMessage.getDefaultInstance(), 0, null, null, 101, FieldType.INT32, Integer.class);
      itemDetail = GeneratedMessageLite.newSingularGeneratedExtension(ItemCallback.getDefaultInstance(), Detail.getDefaultInstance(), Detail.getDefaultInstance(), null, 100, FieldType.MESSAGE, Detail.class);
      itemValue = GeneratedMessageLite.newSingularGeneratedExtension(ItemCallback.getDefaultInstance(), 0, null, null, 101, FieldType.INT32, Integer.class);
      // Packed is false here because protobuf packs only repeated scalar fields, so each message
      // element is written as its own tagged entry.
      containerElements = GeneratedMessageLite.newRepeatedGeneratedExtension(ContainerMessage.getDefaultInstance(), Element.getDefaultInstance(), null, 100, FieldType.MESSAGE, false, Element.class);
      containerFlag = GeneratedMessageLite.newSingularGeneratedExtension(ContainerMessage.getDefaultInstance(), false, null, null, 101, FieldType.BOOL, Boolean.class);
      listElements = GeneratedMessageLite.newRepeatedGeneratedExtension(ListMessage.getDefaultInstance(), Element.getDefaultInstance(), null, 100, FieldType.MESSAGE, false, Element.class);
      // SampleStream carries four extensions, on numbers 101, 102, 103 and 104, so a new one on
      // that type needs a number none of these uses.
      sampleStreamFirstValue = GeneratedMessageLite.newSingularGeneratedExtension(SampleStream.getDefaultInstance(), 0, null, null, 101, FieldType.INT32, Integer.class);
      sampleStreamItems = GeneratedMessageLite.newRepeatedGeneratedExtension(SampleStream.getDefaultInstance(), ItemCallback.getDefaultInstance(), null, 102, FieldType.MESSAGE, false, ItemCallback.class);
      sampleStreamSecondValue = GeneratedMessageLite.newSingularGeneratedExtension(SampleStream.getDefaultInstance(), 0, null, null, 103, FieldType.INT32, Integer.class);
      sampleStreamThirdValue = GeneratedMessageLite.newSingularGeneratedExtension(SampleStream.getDefaultInstance(), 0, null, null, 104, FieldType.INT32, Integer.class);
      headerValue = GeneratedMessageLite.newSingularGeneratedExtension(HeaderMessage.getDefaultInstance(), 0, null, null, 101, FieldType.INT32, Integer.class);
      headerItems = GeneratedMessageLite.newRepeatedGeneratedExtension(HeaderMessage.getDefaultInstance(), ItemCallback.getDefaultInstance(), null, 102, FieldType.MESSAGE, false, ItemCallback.class);
   }
}
