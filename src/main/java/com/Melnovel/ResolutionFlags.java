/*
 * Holds process-wide atomic showing and pending flags, plus an UNKNOWN constant of zero.
 */
package com.Melnovel;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class ResolutionFlags {
    public static final int UNKNOWN = 0;
    public static final AtomicBoolean isShowing = new AtomicBoolean();
    public static final AtomicBoolean isPending = new AtomicBoolean();

}
