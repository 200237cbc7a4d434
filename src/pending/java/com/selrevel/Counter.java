/*
 * Message type whose dynamicMethod answers numbered selectors from GeneratedMessageBase. It
 * returns a fixed initialization byte, a RawMessageInfo describing fields, a fresh instance, a
 * factory bound to the shared default, or that default itself. The default instance is created and
 * registered once, when the class loads.
 */
package com.selrevel;

public final class Counter extends GeneratedMessageBase {
    private static final Counter DEFAULT_INSTANCE = new Counter();
    private int bitField0;
    private int nodeCount_;
    private int keyCount_;
    private int indexCount_;

    static {
        // Runs after the DEFAULT_INSTANCE initializer because static initializers execute in
        // textual order, so the registered instance is never null.
        GeneratedMessageBase.registerDefaultInstance(Counter.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int i, GeneratedMessageBase code) {
        // The selector is shifted down by one. So i = 3 reaches case 2, and since there is no case
        // 1, i = 2 falls to default and returns null.
        switch (i - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 2:
                // Builds a new RawMessageInfo on each call from the shared default, the string and
                // this array, which holds COUNTER_VERIFIER at index 3.
                Object[] vEArray = new Object[]{
                        "", "", "", EnumVerifiers.COUNTER_VERIFIER, ""
                };
                String inperReferenceDispatchable = "";
                return new RawMessageInfo(DEFAULT_INSTANCE, inperReferenceDispatchable, vEArray);
            case 3:
                return new Counter();
            case 4:
                return new ProtoDefaultFactory(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
