/*
 * Message type with two int fields and two lists. Its dynamicMethod returns the init byte,
 * metadata naming ROUTE_VERIFIER and RouteEntry, new instances, a ProtoDefaultFactory, or the
 * registered default.
 */
package com.selrevel;

public final class Route extends GeneratedMessageBase {
    private static final Route DEFAULT_INSTANCE = new Route();
    private int bitField0;
    private int dataArray;
    private int jsonArray;
    private ProtoList2 payload = EmptyProtoList.EMPTY_LIST2;
    /**
     * Field initializers run in textual order, so payload is already set and reqBody starts as the
     * same EMPTY_LIST2 reference. Moving this line above payload would leave reqBody null.
     */
    private ProtoList2 reqBody = payload;

    static {
        GeneratedMessageBase.registerDefaultInstance(Route.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int i, GeneratedMessageBase code) {
        switch (i - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 2:
                // RouteEntry.class appears twice, at indexes 4 and 6 of the eight entries.
                Object[] vEArray = new Object[]{
                        "", "", EnumVerifiers.ROUTE_VERIFIER, "", RouteEntry.class,
                        "", RouteEntry.class, ""
                };
                String info = "";
                return new RawMessageInfo(DEFAULT_INSTANCE, info, vEArray);
            case 3:
                return new Route();
            case 4:
                return new ProtoDefaultFactory(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
