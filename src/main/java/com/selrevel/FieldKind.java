/*
 * Thirty constants, each a separate FieldKind instance with no state of its own, so they differ
 * only by identity. The message classes put them into the data arrays they hand to RawMessageInfo;
 * for example, ProtoRequestMessage passes TYPE_28 and ProtoStatusMessage passes TYPE_23. The class
 * also carries the MarkerInterface tag. It implements ValueProvider only in form: it supplies no
 * value.
 */
package com.selrevel;

public final class FieldKind implements ValueProvider, MarkerInterface {
    public static final FieldKind TYPE_1 = new FieldKind();
    public static final FieldKind TYPE_10 = new FieldKind();
    public static final FieldKind TYPE_11 = new FieldKind();
    public static final FieldKind TYPE_12 = new FieldKind();
    public static final FieldKind TYPE_13 = new FieldKind();
    public static final FieldKind TYPE_14 = new FieldKind();
    public static final FieldKind TYPE_15 = new FieldKind();
    public static final FieldKind TYPE_16 = new FieldKind();
    public static final FieldKind TYPE_17 = new FieldKind();
    public static final FieldKind TYPE_18 = new FieldKind();
    public static final FieldKind TYPE_19 = new FieldKind();
    public static final FieldKind TYPE_2 = new FieldKind();
    public static final FieldKind TYPE_20 = new FieldKind();
    public static final FieldKind TYPE_21 = new FieldKind();
    public static final FieldKind TYPE_22 = new FieldKind();
    public static final FieldKind TYPE_23 = new FieldKind();
    public static final FieldKind TYPE_24 = new FieldKind();
    public static final FieldKind TYPE_25 = new FieldKind();
    public static final FieldKind TYPE_26 = new FieldKind();
    public static final FieldKind TYPE_27 = new FieldKind();
    public static final FieldKind TYPE_28 = new FieldKind();
    public static final FieldKind TYPE_29 = new FieldKind();
    public static final FieldKind TYPE_3 = new FieldKind();
    public static final FieldKind TYPE_30 = new FieldKind();
    public static final FieldKind TYPE_4 = new FieldKind();
    public static final FieldKind TYPE_5 = new FieldKind();
    public static final FieldKind TYPE_6 = new FieldKind();
    public static final FieldKind TYPE_7 = new FieldKind();
    public static final FieldKind TYPE_8 = new FieldKind();
    public static final FieldKind TYPE_9 = new FieldKind();

    /**
     * Every call throws IllegalStateException, so a FieldKind reached through ValueProvider never
     * yields a value.
     */
    @Override // com.selrevel.ValueProvider
    public Object getValue() {
        throw new IllegalStateException();
    }
}
