/*
 * Provides a generated message type whose single shared default instance is registered with
 * GeneratedMessageBase when the class loads. All per-operation behaviour goes through
 * dynamicMethod, which maps an operation code to a result object.
 */
package com.selrevel;

public final class RequestMessage extends GeneratedMessageBase {
    private static final RequestMessage defaultInstance = new RequestMessage();
    private int bitField0;
    private int kind;
    private int value;
    private IntFieldsMessage nestedMessage;

    static {
        GeneratedMessageBase.registerDefaultInstance(RequestMessage.class, defaultInstance);
    }

    @Override
    public final Object dynamicMethod(int i, GeneratedMessageBase generatedMessageBase) {
        // Shifting by one maps the codes as follows: 1 gives the byte 1, 3 the RawMessageInfo, 4 a
        // fresh instance, 5 a ClickHandler on the default instance, 6 the default instance itself,
        // and 2 or any other code gives null.
        int i2 = i - 1;
        if (i2 != 0) {
            if (i2 != 2) {
                if (i2 != 3) {
                    if (i2 == 4) {
                        return new ClickHandler(defaultInstance);
                    }
                    if (i2 != 5) {
                        return null;
                    }
                    return defaultInstance;
                }
                return new RequestMessage();
            }
            return new RawMessageInfo(defaultInstance, "", new Object[]{"", "", "", ""});
        }
        return (byte) 1;
    }
}
