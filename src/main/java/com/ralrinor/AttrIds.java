/*
 * Static attribute-id arrays: two empty ones, plus runs of six, four and ten consecutive ids.
 */
package com.ralrinor;

public abstract class AttrIds {
    /**
     * The two empty arrays are separate objects of length zero. All five are public and writable,
     * so callers only read them.
     */
    public static final int[] NO_ATTRS = {};
    public static final int[] NO_EXTRA_ATTRS = {};
    public static final int[] SIX_ATTRS = {2130969029, 2130969030, 2130969031, 2130969032, 2130969033, 2130969034};
    public static final int[] FOUR_ATTRS = {2130969768, 2130969769, 2130969770, 2130969771};
    public static final int[] TEN_ATTRS = {2130970134, 2130970135, 2130970136, 2130970137, 2130970138, 2130970139,
            2130970140, 2130970141, 2130970142, 2130970143};
}
