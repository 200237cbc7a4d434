/*
 * Message type mixing booleans, ints and a FlagsMessage field. dynamicMethod hands
 * GeneratedMessageBase the init byte, metadata carrying four StatusVerifiers, a new Schedule, a
 * ClickHandler, or the registered default. No constructor is declared, so flags_ starts null in
 * every instance, the default included.
 */
package com.selrevel;

public final class Schedule extends GeneratedMessageBase {
    private static final Schedule DEFAULT_INSTANCE = new Schedule();
    private int bitField0;
    private boolean enabled_;
    private int consent_;
    private int minVersion_;
    private int maxVersion_;
    private FlagsMessage flags_;
    private int mode_;
    private boolean tutorialDone_;

    static {
        GeneratedMessageBase.registerDefaultInstance(Schedule.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int i, GeneratedMessageBase code) {
        switch (i - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 2:
                // COMMON_VERIFIER, MIN_VERSION_VERIFIER, MAX_VERSION_VERIFIER and MODE_VERIFIER
                // sit at indexes 3, 5, 7 and 10 of the twelve entries.
                Object[] vEArray = new Object[]{
                        "", "", "", StatusVerifiers.COMMON_VERIFIER, "", StatusVerifiers.MIN_VERSION_VERIFIER,
                        "", StatusVerifiers.MAX_VERSION_VERIFIER, "", "", StatusVerifiers.MODE_VERIFIER, ""
                };
                String packageName = "";
                return new RawMessageInfo(DEFAULT_INSTANCE, packageName, vEArray);
            case 3:
                return new Schedule();
            case 4:
                return new ClickHandler(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            // Selector i = 2 and every value other than 1 and 3 to 6 return null.
            default:
                return null;
        }
    }
}
