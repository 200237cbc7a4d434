/*
 * Parses a BaseDialog message from a protobuf coded stream by handing the stream and extension
 * registry straight to its constructor.
 */
package com.calvadex;

import com.protobuf.AbstractParser;
import com.protobuf.CodedInputStream;
import com.protobuf.ExtensionRegistryLite;
import com.protobuf.InvalidProtocolBufferException;

public final class MessageParser extends AbstractParser {
   @Override
   public final Object parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return new Element2.BaseDialog(input, extensionRegistry, null);
   }
}
