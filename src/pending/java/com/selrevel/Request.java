/*
 * Message type whose constructor sets a string and two list fields to non-null defaults. Its
 * dynamicMethod supplies the init byte, field metadata naming RequestEntry and SessionHeader, new
 * instances, a ProtoDefaultFactory, or the shared default.
 */
package com.selrevel;

public final class Request extends GeneratedMessageBase {
    private static final Request DEFAULT_INSTANCE = new Request();
    private int bitField0;
    private boolean active;
    private String name_;
    private ProtoList2 items_;
    private ProtoList2 extras_;

    static {
        GeneratedMessageBase.registerDefaultInstance(Request.class, DEFAULT_INSTANCE);
    }

    public Request() {
        name_ = "";
        items_ = EmptyProtoList.EMPTY_LIST2;
        // Copies the reference just assigned, so items_ and extras_ both start as the same
        // EMPTY_LIST2 object; replacing one field later leaves the other unchanged.
        extras_ = items_;
    }

    @Override
    public final Object dynamicMethod(int i, GeneratedMessageBase code) {
        switch (i - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 2:
                // The seven-entry array lists RequestEntry.class at index 3 and
                // SessionHeader.class at index 5. RawMessageInfo receives it together with the
                // default instance on every call.
                Object[] ventArray = new Object[]{
                        "", "", "", RequestEntry.class, "", SessionHeader.class, ""
                };
                String packageName = "";
                return new RawMessageInfo(DEFAULT_INSTANCE, packageName, ventArray);
            case 3:
                return new Request();
            case 4:
                return new ProtoDefaultFactory(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
