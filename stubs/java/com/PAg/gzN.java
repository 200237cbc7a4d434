// Stand-in for the app's copy of EasyFloat's SidePattern (io.github.princekin-f:EasyFloat isn't served): where a
// floating window settles after a drag. Only the pattern the app sets.
package com.PAg;

public enum gzN {
    /** Settles at the nearer of the left and right edges. */
    RESULT_HORIZONTAL
}
