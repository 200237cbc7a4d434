/*
 * Tables that turn an enum constant into a switch branch number. Each array is sized to the enum's
 * constant count and indexed by ordinal, so every constant is a valid index.
 */
package com.mappings;

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;

/**
 * The branch numbers of RecyclerBindingAdapter's switches, by enum ordinal (0 when no branch
 * names the constant): $EnumSwitchMapping$1 over ProtoBuf.Visibility (internal 1, private 2,
 * private-to-this 3, protected 4, public 5, local 6) and $EnumSwitchMapping$2 over
 * ProtoBuf.MemberKind (declaration 1, fake override 2, delegation 3, synthesized 4).
 */
public final class WhenMappings {
    /**
     * Both tables are filled once, in the static initializer below.
     */
    public static final int[] $EnumSwitchMapping$1 = new int[ProtoBuf.Visibility.values().length];
    public static final int[] $EnumSwitchMapping$2 = new int[ProtoBuf.MemberKind.values().length];

    static {
        // Entries are placed by ordinal() rather than by fixed positions, so the table stays right
        // if the enum's order differs at runtime. For example, a switch reading
        // $EnumSwitchMapping$1[PUBLIC.ordinal()] gets 5.
        $EnumSwitchMapping$1[ProtoBuf.Visibility.INTERNAL.ordinal()] = 1;
        $EnumSwitchMapping$1[ProtoBuf.Visibility.PRIVATE.ordinal()] = 2;
        $EnumSwitchMapping$1[ProtoBuf.Visibility.PRIVATE_TO_THIS.ordinal()] = 3;
        $EnumSwitchMapping$1[ProtoBuf.Visibility.PROTECTED.ordinal()] = 4;
        $EnumSwitchMapping$1[ProtoBuf.Visibility.PUBLIC.ordinal()] = 5;
        $EnumSwitchMapping$1[ProtoBuf.Visibility.LOCAL.ordinal()] = 6;
        $EnumSwitchMapping$2[ProtoBuf.MemberKind.DECLARATION.ordinal()] = 1;
        $EnumSwitchMapping$2[ProtoBuf.MemberKind.FAKE_OVERRIDE.ordinal()] = 2;
        $EnumSwitchMapping$2[ProtoBuf.MemberKind.DELEGATION.ordinal()] = 3;
        $EnumSwitchMapping$2[ProtoBuf.MemberKind.SYNTHESIZED.ordinal()] = 4;
    }

    private WhenMappings() {
    }
}
