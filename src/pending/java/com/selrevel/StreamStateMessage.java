/*
 * Provides a generated message type holding three codes and two repeated item lists, with a shared
 * default instance registered when the class loads. The dispatch method maps operation codes to
 * objects, including the RawMessageInfo that lists field verifiers and the StreamStateEntry
 * element class.
 */
package com.selrevel;

public final class StreamStateMessage extends GeneratedMessageBase {
    private static final StreamStateMessage defaultInstance = new StreamStateMessage();
    private int bitField0;
    private int primaryCode;
    private int secondaryCode;
    private int modeCode;
    private IntProtoList items = EmptyProtoList.EMPTY;
    /**
     * Field initializers run in order, so sortedItems starts as the very same EMPTY list object as
     * items.
     */
    private IntProtoList sortedItems = items;

    static {
        GeneratedMessageBase.registerDefaultInstance(StreamStateMessage.class, defaultInstance);
    }

    @Override
    public final Object dispatch(int i, GeneratedMessageBase generatedMessageBase) {
        // The codes map as follows: 1 gives the byte 1, 3 the RawMessageInfo, 4 a new message, 5 a
        // ProtoDefaultFactory on the default instance, 6 the default instance, and any other code
        // gives null.
        int i2 = i - 1;
        if (i2 != 0) {
            if (i2 != 2) {
                if (i2 != 3) {
                    if (i2 == 4) {
                        return new ProtoDefaultFactory(defaultInstance);
                    }
                    if (i2 != 5) {
                        return null;
                    }
                    return defaultInstance;
                }
                return new StreamStateMessage();
            }
            return new RawMessageInfo(defaultInstance, "", new Object[]{"", "", StateVerifiers.PRIMARY_CODE_VERIFIER, "", StateVerifiers.SECONDARY_CODE_VERIFIER, "", StreamStateEntry.class, "", StreamStateEntry.class, "", ModeVerifier.INSTANCE});
        }
        return (byte) 1;
    }
}
