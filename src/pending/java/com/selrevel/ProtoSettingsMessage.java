/*
 * Message type holding one Rect2 field, registered with its default instance when the class loads.
 * dynamicMethod gives initialized state 1 for code 1, schema data for code 3, a new instance for
 * code 4 and the default instance for code 6. Any other code gives null.
 */
package com.selrevel;

public final class ProtoSettingsMessage extends GeneratedMessageBase {
    private static final ProtoSettingsMessage DEFAULT_INSTANCE = new ProtoSettingsMessage();
    private int bitField0_;
    private Rect2 settings_;

    static {
        GeneratedMessageBase.registerDefaultInstance(ProtoSettingsMessage.class, DEFAULT_INSTANCE);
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
                // Unlike the other message classes shown, code 5 here returns a
                // ProtoDefaultFactory rather than a GenericMessageBuilder.
                return new ProtoDefaultFactory(DEFAULT_INSTANCE);
            }
            return new ProtoSettingsMessage();
        }
        // No FieldKind appears in this data array.
        Object[] _data = {"", ""};
        return new RawMessageInfo(DEFAULT_INSTANCE, "", _data);
    }
}
