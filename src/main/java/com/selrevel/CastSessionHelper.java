package com.selrevel;

public final class CastSessionHelper {

    /**
     * The width of value written in decimal, sign included: the part of a text length that the
     * value takes (com.elteren.DebugChecks.sumWithOffset adds the other parts to it).
     */
    public static int getSessionValue(int value) {
        return String.valueOf(value).length();
    }
}
