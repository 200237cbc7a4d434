/*
 * Message type of five booleans and two ints with no constructor, so every field starts at false
 * or 0. dynamicMethod returns the init byte, metadata listing SETTINGS_VERIFIER twice, a fresh
 * Settings2, a ClickHandler around the default, or the default registered at class load.
 */
package com.selrevel;

public final class Settings2 extends GeneratedMessageBase {
    private static final Settings2 DEFAULT_INSTANCE = new Settings2();
    private int bitField0;
    private boolean flagA;
    private boolean flagB;
    private boolean flagC;
    private boolean flagD;
    private int limit;
    private int count;
    private boolean flagE;

    static {
        GeneratedMessageBase.registerDefaultInstance(Settings2.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int i, GeneratedMessageBase code) {
        switch(i - 1) {
            case 0:
                // The byte literal is autoboxed through Byte.valueOf, giving the same result as
                // the explicit call in the other message types.
                return (byte)1;
            case 2:
                // Ten entries, with the same SETTINGS_VERIFIER object placed at both index 6 and
                // index 8.
                Object[] objectInfoFieldList = new Object[]{
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    EnumVerifiers.SETTINGS_VERIFIER,
                    "",
                    EnumVerifiers.SETTINGS_VERIFIER,
                    ""
                };
                String objectInfo = "";
                return new RawMessageInfo(DEFAULT_INSTANCE, objectInfo, objectInfoFieldList);
            case 3:
                return new Settings2();
            case 4:
                return new ClickHandler(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            // i = 2 and unlisted selectors return null without touching any field, unlike
            // RetryConfig's default branch.
            default:
                return null;
        }
    }

}
