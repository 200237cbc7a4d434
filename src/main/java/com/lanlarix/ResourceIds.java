/*
 * Holds shared static int arrays built once at class load, plus the DividerView array taken from
 * another module's generated R class.
 */
package com.lanlarix;

public abstract class ResourceIds {

    public static final int[] dialogAttrs;

    public static final int[] themeAttrs;

    public static final int[] cardAttrs;

    public static final int[] chipAttrs;

    public static final int[] sliderAttrs;

    public static final int[] platformAttrs;

    /** The dash attributes of com.c.ui.widget.DividerView, in the order it reads them. */
    public static final int[] dividerView = com.solrenix.film.R.styleable.DividerView;
    static {
        // The fields are final but the arrays are not: writing an element changes it for every
        // reader. Each array's length and order are fixed here.
        dialogAttrs = new int[]{2130969238, 2130969240, 2130969241};
        themeAttrs = new int[]{2130969768, 2130969769, 2130969770, 2130969771};
        cardAttrs = new int[]{2130969040};
        chipAttrs = new int[]{2130969051, 2130969052, 2130969053, 2130969080, 2130969081};
        sliderAttrs = new int[]{2130968758, 2130968759, 2130968760, 2130968761, 2130969010, 2130969036, 2130969037,
                2130969039, 2130969132, 2130969254, 2130969255, 2130969256, 2130969257, 2130969557, 2130969669,
                2130969795, 2130969815, 2130969821, 2130970038};
        platformAttrs = new int[]{16842766, 16843014};
    }
}
