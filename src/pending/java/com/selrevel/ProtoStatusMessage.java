/*
 * Message type registered with its default instance when the class loads. Code 1 gives initialized
 * state 1, 3 gives schema data, 4 a new instance, 5 a GenericMessageBuilder and 6 the default
 * instance. Other codes give null.
 */
package com.selrevel;

public final class ProtoStatusMessage extends GeneratedMessageBase {
    private static final ProtoStatusMessage DEFAULT_INSTANCE = new ProtoStatusMessage();
    private int bitField0_;
    private int bitField1_;
    private int bitField2_;

    static {
        GeneratedMessageBase.registerDefaultInstance(ProtoStatusMessage.class, DEFAULT_INSTANCE);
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
            return new ProtoStatusMessage();
        }
        // The data array is the longest of the message classes shown, with TYPE_23 between its
        // string entries.
        Object[] _data = {"", "", FieldKind.TYPE_23, ""};
        return new RawMessageInfo(DEFAULT_INSTANCE, "", _data);
    }
}
