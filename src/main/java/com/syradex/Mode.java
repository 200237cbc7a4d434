/*
 * Fixed set of modes, each carrying an index and two flags.
 */
package com.syradex;

public final class Mode {
    public static final Mode NONE = new Mode(0, true, false);
    public static final Mode HIDDEN = new Mode(2, false, false);
    public static final Mode PINNED = new Mode(3, true, false);
    public static final Mode LOCKED = new Mode(4, true, false);
    /**
     * Array position equals each mode's index; the unnamed entry at 1 is the only mode with hidden
     * true.
     */
    public static final Mode VALUES[] = {NONE, new Mode(1, true, true), HIDDEN, PINNED, LOCKED};
    public final int index;
    public final boolean enabled;
    public final boolean hidden;

    public Mode(int index, boolean enabled, boolean hidden) {
        this.index = index;
        this.enabled = enabled;
        this.hidden = hidden;
    }
}
