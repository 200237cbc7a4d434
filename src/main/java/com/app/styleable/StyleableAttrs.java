/*
 * Public static int id tables; each array's length matches the count in its name, and the empty
 * ones hold nothing. Every non-empty array lists its ids in ascending order, and a few ids, such
 * as 16843126 and 16842960, appear in two arrays.
 */
package com.app.styleable;

/**
 * Declared abstract, so it cannot be instantiated directly; the constants are reached through the
 * class name.
 */
public abstract class StyleableAttrs {
    /**
     * Each empty literal creates its own zero-length array, so the twelve arrays emptyAttrsA
     * through emptyAttrsL are distinct objects, not one shared instance.
     */
    public static final int[] emptyAttrsA = {};
    public static final int[] singleAttrA = {16842931};
    public static final int[] singleAttrB = {16843071};
    /**
     * final fixes only the array reference, not its elements, so every reader sees any write made
     * to an element.
     */
    public static final int[] sixAttrs = {2130968651, 2130968658, 2130968907, 2130969242, 2130969952, 2130970096};
    public static final int[] pairAttrsA = {2130969141, 2130969326};
    public static final int[] emptyAttrsB = {};
    public static final int[] quadAttrsA = {16843033, 2130969860, 2130970079, 2130970080};
    public static final int[] quadAttrsB = {16843074, 2130970072, 2130970073, 2130970074};
    public static final int[] sevenAttrs = {16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667};
    public static final int[] emptyAttrsC = {};
    public static final int[] emptyAttrsD = {};
    public static final int[] singleAttrC = {2130968623};
    public static final int[] quadAttrsC = {16843016, 2130968855, 2130968856, 2130968857};
    public static final int[] quadAttrsD = {16843015, 2130968787, 2130968797, 2130968798};
    public static final int[] emptyAttrsE = {};
    public static final int[] emptyAttrsF = {};
    public static final int[] pairAttrsB = {16843436, 16843437};
    public static final int[] sixAttrsB = {16842766, 16842960, 16843156, 16843230, 16843231, 16843232};
    public static final int[] emptyAttrsG = {};
    public static final int[] emptyAttrsH = {};
    public static final int[] tripleAttrsA = {16843126, 16843465, 2130969655};
    public static final int[] pairAttrsC = {2130969657, 2130969664};
    public static final int[] emptyAttrsI = {};
    public static final int[] fiveAttrs = {16842930, 16843126, 16843131, 16843362, 2130969695};
    public static final int[] emptyAttrsJ = {};
    public static final int[] emptyAttrsK = {};
    public static final int[] emptyAttrsL = {};
    public static final int[] fiveAttrsB = {16842752, 16842970, 2130969659, 2130969662, 2130970052};
    public static final int[] tripleAttrsB = {16842964, 2130968660, 2130968661};
    public static final int[] tripleAttrsC = {16842960, 16842994, 16842995};
}
