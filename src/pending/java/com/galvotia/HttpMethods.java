/*
 * Maps each StatusCode's _code to its constant in a 508-slot array; other slots stay null.
 */
package com.galvotia;

public abstract class HttpMethods
{
    public static final StatusCode[] BY_CODE;

    static
    {
        BY_CODE = new StatusCode[508];
        StatusCode[] val = StatusCode.values();
        for(StatusCode mtd : val)
        {
            BY_CODE[mtd._code] = mtd;
        }
    }

}
