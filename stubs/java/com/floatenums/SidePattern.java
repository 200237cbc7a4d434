/* Stand-in for EasyFloat's SidePattern (io.github.princekin-f:EasyFloat, not served): how a floating window settles against the screen edges; the app uses only DEFAULT (stays where it is put). */
package com.floatenums;

public enum SidePattern {
    /**
     * EasyFloat's enum also has the values that snap a window to the screen edges, and this stub
     * has DEFAULT alone.
     */
    DEFAULT
}
