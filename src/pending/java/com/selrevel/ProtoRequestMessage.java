/*
 * Message type with a default instance that is registered when the class loads. Its dynamicMethod
 * answers by code: 1 gives initialized state 1, 3 gives the schema data, 4 a new instance, 5 a
 * GenericMessageBuilder and 6 the default instance. Any other code, 2 included, gives null.
 */
package com.selrevel;

public final class ProtoRequestMessage extends GeneratedMessageBase {
    private static final ProtoRequestMessage DEFAULT_INSTANCE = new ProtoRequestMessage();
    private int bitField0_;
    private int bitField1_;

    static {
        GeneratedMessageBase.registerDefaultInstance(ProtoRequestMessage.class, DEFAULT_INSTANCE);
    }

    @Override // com.selrevel.GeneratedMessageBase
    public final Object dynamicMethod(int method, GeneratedMessageBase argument) {
        int breadth = method - 1;
        if (breadth == 0) {
            return (byte)1;
        }
        if (breadth != 2) {
            if (breadth != 3) {
                if (breadth != 4) {
                    if (breadth == 5) {
                        return DEFAULT_INSTANCE;
                    }
                    return null;
                }
                return new GenericMessageBuilder(DEFAULT_INSTANCE);
            }
            return new ProtoRequestMessage();
        }
        // The data array passed to RawMessageInfo holds one FieldKind, TYPE_28, together with the
        // default instance.
        Object[] _data = {"", "", FieldKind.TYPE_28};
        return new RawMessageInfo(DEFAULT_INSTANCE, "", _data);
    }
}
