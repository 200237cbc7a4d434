/*
 * Message type holding one int and four double fields. dynamicMethod switches on i - 1: it returns
 * the byte 1 for i = 1, a RawMessageInfo over a six-entry array for i = 3, and a new Rect2 for i =
 * 4. It returns a ClickHandler around the default for i = 5 and the default itself for i = 6, all
 * registered once at class load.
 */
package com.selrevel;

public final class Rect2 extends GeneratedMessageBase {
    private static final Rect2 DEFAULT_INSTANCE = new Rect2();
    private int bitField0;
    private int type_;
    private double left_;
    private double top_;
    private double right_;
    private double bottom_;

    static {
        GeneratedMessageBase.registerDefaultInstance(Rect2.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int i, GeneratedMessageBase code) {
        switch (i - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 2:
                Object[] vEArray = new Object[]{
                        "", "", "", "", "", ""
                };
                String placeholder = "";
                return new RawMessageInfo(DEFAULT_INSTANCE, placeholder, vEArray);
            case 3:
                return new Rect2();
            case 4:
                return new ClickHandler(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            // i = 2 and every other unlisted selector fall through to null with no side effects.
            default:
                return null;
        }
    }
}
