/*
 * Message type holding a SessionHeader, several ints, a long and a list, where the constructor
 * gives only the list a non-null start. Its dynamicMethod returns the init byte, metadata with
 * four verifiers and SessionHeader, new instances, a ProtoDefaultFactory, or the default
 * registered at class load.
 */
package com.selrevel;

public final class Session extends GeneratedMessageBase {
    private static final Session DEFAULT_INSTANCE = new Session();
    private int bitField0;
    private SessionHeader header_;
    private int challengeNumber_;
    private int code_;
    private int carrierInfo_;
    private int resultKind;
    private long menu;
    private ProtoList2 api_;

    static {
        GeneratedMessageBase.registerDefaultInstance(Session.class, DEFAULT_INSTANCE);
    }

    /**
     * header_ stays null here, while api_ starts as the shared EMPTY_LIST2. DEFAULT_INSTANCE goes
     * through this constructor as well, so it has the same starting values.
     */
    public Session() {
        api_ = EmptyProtoList.EMPTY_LIST2;
    }

    @Override
    public final Object dynamicMethod(int i, GeneratedMessageBase code) {
        switch (i - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 2:
                // Thirteen entries: EnumVerifiers at indexes 3 and 5, StatusVerifiers at 7 and 9,
                // and SessionHeader.class last at index 12.
                Object[] vEArray = new Object[]{
                        "", "", "", EnumVerifiers.SESSION_CHALLENGE_VERIFIER,
                        "", EnumVerifiers.SESSION_CODE_VERIFIER, "",
                        StatusVerifiers.COMMON_VERIFIER, "", StatusVerifiers.RESULT_KIND_VERIFIER, "",
                        "", SessionHeader.class
                };
                // Here ventArray is the string argument and vEArray is the object array passed to
                // RawMessageInfo.
                String ventArray = "";
                return new RawMessageInfo(DEFAULT_INSTANCE, ventArray, vEArray);
            case 3:
                return new Session();
            case 4:
                return new ProtoDefaultFactory(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
