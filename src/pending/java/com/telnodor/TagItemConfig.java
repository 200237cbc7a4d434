/*
 * Holds the styling for one tag in public mutable fields that callers set directly. The
 * constructor requires a non-null type and presets the four corners and both minimum sizes through
 * toPx. All other fields keep their Java defaults or field initializers. Identity rests on type
 * alone, so a hash set or map of these configs keeps one entry per type.
 */
package com.telnodor;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

import kotlin.jvm.internal.Intrinsics;
import com.utils.AndroidUtilsKt;

/**
 * Mutable style for one tag. Equality and hash use type only, so configs of the same type with
 * different styling count as equal.
 */
public final class TagItemConfig {

    public final TagType type;

    /**
     * Stays -1 until assigned.
     */
    public int index = -1;

    public String text = "";
    public Drawable icon;
    public int textColor;

    /**
     * Boxed, so these colors and radii can be null, unlike the int fields beside them.
     */
    public Integer iconColor;
    public int iconSize;

    public int textSize;
    public Integer backgroundColor;

    public Float radius;
    public float cornerTopLeft;
    public float cornerTopRight;
    public float cornerBottomLeft;
    public float cornerBottomRight;

    public int paddingLeft;
    public int paddingTop;
    public int paddingRight;
    public int paddingBottom;

    public Integer strokeColor;
    public int strokeWidth;

    public Float cornerRadius;
    public int minWidth;
    public int minHeight;
    public int borderColor = Color.GRAY;
    /**
     * Final and set here, so every instance uses LEFT_RIGHT.
     */
    public final GradientDrawable.Orientation gradientOrientation = GradientDrawable.Orientation.LEFT_RIGHT;

    public int shadowColor = Color.GRAY;

    public int marginStart;
    public int marginTop;
    public int marginEnd;

    public TagOrientation orientation = TagOrientation.LEFT;
    public int gravity;
    public int maxLines = 1;

    public TagItemConfig(TagType type) {
        // Throws on a null type before assignment, so type is non-null in every constructed
        // instance.
        Intrinsics.checkNotNullParameter(type, "type");
        this.type = type;
        // Default corner radius 2 and minimum width/height 5, both in toPx units.
        float defaultCorner = AndroidUtilsKt.toPx(2);
        cornerTopLeft = defaultCorner;
        cornerTopRight = defaultCorner;
        cornerBottomLeft = defaultCorner;
        cornerBottomRight = defaultCorner;
        // The chained assignment calls toPx once and stores the same value in both fields.
        minHeight = minWidth = AndroidUtilsKt.toPx(5);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        // instanceof is false for null, and the class is final, so no subclass can break the
        // symmetry.
        if (!(o instanceof TagItemConfig)) return false;
        TagItemConfig tagConfig = (TagItemConfig) o;
        return Intrinsics.areEqual(this.type, tagConfig.type);
    }

    @Override
    public final int hashCode() {
        return this.type != null ? this.type.hashCode() : 0;
    }

    @Override
    public final String toString() {
        // Prints only type, which matches what equals compares.
        return "TagConfig(type=" + this.type + ")";
    }
}
