package com.selrevel;

import libcore.io.Memory;

public abstract class MemoryConstants {

    public static final int ALIGNMENT_OFFSET;

    static {
        ALIGNMENT_OFFSET = 0;
        // Refers to libcore.io.Memory so that the class must be present.
        Class<Memory> _init = Memory.class;
    }
}
