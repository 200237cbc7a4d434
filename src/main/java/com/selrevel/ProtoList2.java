package com.selrevel;

import java.util.List;
import java.util.RandomAccess;

/**
 * List type used for repeated fields of {@link GeneratedMessageBase} messages.
 */
public interface ProtoList2 extends List, RandomAccess {
  ProtoList2 mutableCopyWithCapacity(int capacity);
}
