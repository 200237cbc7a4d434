/*
 * Message type registered with its default instance when the class loads. dynamicMethod maps code
 * 1 to initialized state 1, 3 to schema data, 4 to a new instance, 5 to a GenericMessageBuilder
 * and 6 to the default instance. Any other code gives null.
 */
package com.selrevel;

public final class ProtoResponseMessage extends GeneratedMessageBase {
    private static final ProtoResponseMessage DEFAULT_INSTANCE = new ProtoResponseMessage();
    private int bitField0_;
    private int bitField1_;

    static {
        GeneratedMessageBase.registerDefaultInstance(ProtoResponseMessage.class, DEFAULT_INSTANCE);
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
            return new ProtoResponseMessage();
        }
        // Same dispatch as the request message; the only difference is that its schema data
        // carries FieldKind.TYPE_15.
        Object[] _data = {"", "", FieldKind.TYPE_15};
        return new RawMessageInfo(DEFAULT_INSTANCE, "", _data);
    }
}
