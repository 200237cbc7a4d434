/*
 * Message type whose no-argument constructor gives its string and list fields non-null starting
 * values. Its dynamicMethod maps selectors to an initialization byte, field metadata naming
 * EventItem, new instances, a ClickHandler around the default, or the default itself. Its single
 * default instance is registered when the class loads.
 */
package com.selrevel;

public final class Event extends GeneratedMessageBase {
    private static final Event DEFAULT_INSTANCE = new Event();
    private int bitField0_;
    private long pickerTitle_;
    private long questionType_;
    private int actionText_;
    private boolean questionText_;
    private long localEmailConsentFetched_;
    private long township_;
    private String roughAddress_;
    private ProtoList2 flowApiName_;
    private String groundAddressModel_;

    static {
        GeneratedMessageBase.registerDefaultInstance(Event.class, DEFAULT_INSTANCE);
    }

    /**
     * DEFAULT_INSTANCE is also built through this constructor, so the default and every fresh
     * instance start with the same string values and the shared EMPTY_LIST2 list rather than null.
     */
    public Event() {
        roughAddress_ = "";
        flowApiName_ = EmptyProtoList.EMPTY_LIST2;
        groundAddressModel_ = "";
    }

    @Override
    public final Object dynamicMethod(int i, GeneratedMessageBase code) {
        // Selector i is offset by one: i = 1 gives the byte 1 and i = 6 gives DEFAULT_INSTANCE.
        // Any value other than 1 or 3 to 6, including i = 2, returns null.
        switch (i - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 2:
                Object[] vEArray = new Object[]{
                        "",
                        "",
                        "",
                        "",
                        "",
                        EventItem.class,
                        "",
                        "",
                        "",
                        "",
                        ""
                };
                String placeholderset = "";
                return new RawMessageInfo(DEFAULT_INSTANCE, placeholderset, vEArray);
            case 3:
                return new Event();
            // Unlike Counter, this selector returns a ClickHandler rather than a
            // ProtoDefaultFactory; in both cases the object wraps the shared default.
            case 4:
                return new ClickHandler(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
