/*
 * Builds Material shape models corner by corner from mutable fields. Each corner has a family, a
 * fixed pixel size and a rounded treatment, and the getters combine them: a CUT family swaps in a
 * new CutCornerTreatment, while any other family returns the stored rounded treatment.
 */
package com.brarono

import android.graphics.RectF
import com.google.android.material.shape.CornerFamily
import com.google.android.material.shape.CutCornerTreatment
import com.google.android.material.shape.RoundedCornerTreatment
import com.google.android.material.shape.ShapeAppearanceModel
import com.google.android.material.shape.CornerSize as MaterialCornerSize
import com.google.android.material.shape.CornerTreatment as MaterialCornerTreatment

/** The family of a corner: CornerFamily.ROUNDED (the default) or CornerFamily.CUT. */
class CornerFamilyModel(@JvmField val family: Int = CornerFamily.ROUNDED)

/** A corner of a fixed size in pixels. */
class CornerSize(@JvmField val size: Float) : MaterialCornerSize {
    /**
     * Returns size whatever the bounds: with size 8f, getCornerSize gives 8f for any rectangle.
     */
    override fun getCornerSize(bounds: RectF): Float = size
}

/** A rounded corner (the shape of its size comes from the model's corner size). */
class CornerTreatment : RoundedCornerTreatment()

/**
 * Maps a family code to a new treatment on each call; any code other than CUT, unknown ones
 * included, gets rounded.
 */
object ShapeUtils {

    /** The corner treatment that draws [family]: cut corners for CUT, rounded ones otherwise. */
    @JvmStatic
    fun cornerSizeOf(family: CornerFamilyModel): MaterialCornerTreatment =
        if (family.family == CornerFamily.CUT) CutCornerTreatment() else RoundedCornerTreatment()
}

/**
 * A shape model whose four corners are set one by one: each corner's treatment comes from its
 * family (cut or rounded) and its size from the corner size; views read them through the model's
 * getters.
 */
class ShapeAppearanceBuilder(@Suppress("UNUSED_PARAMETER") flags: Int) : ShapeAppearanceModel() {
    /**
     * Families start ROUNDED and sizes start at 0, so an untouched corner stays square until a
     * size is set.
     */
    @JvmField var topLeftFamily: CornerFamilyModel = CornerFamilyModel()
    @JvmField var topRightFamily: CornerFamilyModel = CornerFamilyModel()
    @JvmField var bottomLeftFamily: CornerFamilyModel = CornerFamilyModel()
    @JvmField var bottomRightFamily: CornerFamilyModel = CornerFamilyModel()
    @JvmField var topLeftSize: CornerSize = CornerSize(0f)
    @JvmField var topRightSize: CornerSize = CornerSize(0f)
    @JvmField var bottomLeftSize: CornerSize = CornerSize(0f)
    @JvmField var bottomRightSize: CornerSize = CornerSize(0f)
    /**
     * The stored rounded treatments are used only while the family is not CUT, so assigning one
     * while the family is CUT changes nothing.
     */
    @JvmField var topLeftCorner: CornerTreatment = CornerTreatment()
    @JvmField var topRightCorner: CornerTreatment = CornerTreatment()
    @JvmField var bottomLeftCorner: CornerTreatment = CornerTreatment()
    @JvmField var bottomRightCorner: CornerTreatment = CornerTreatment()

    /**
     * Each getter decides on every call, so a family set after construction shows in the next
     * getter call, and a CUT family gets a new treatment object each time.
     */
    override fun getTopLeftCorner(): MaterialCornerTreatment = treatment(topLeftFamily, topLeftCorner)
    override fun getTopRightCorner(): MaterialCornerTreatment = treatment(topRightFamily, topRightCorner)
    override fun getBottomLeftCorner(): MaterialCornerTreatment = treatment(bottomLeftFamily, bottomLeftCorner)
    override fun getBottomRightCorner(): MaterialCornerTreatment = treatment(bottomRightFamily, bottomRightCorner)
    override fun getTopLeftCornerSize(): MaterialCornerSize = topLeftSize
    override fun getTopRightCornerSize(): MaterialCornerSize = topRightSize
    override fun getBottomLeftCornerSize(): MaterialCornerSize = bottomLeftSize
    override fun getBottomRightCornerSize(): MaterialCornerSize = bottomRightSize

    private fun treatment(family: CornerFamilyModel, rounded: CornerTreatment): MaterialCornerTreatment =
        if (family.family == CornerFamily.CUT) ShapeUtils.cornerSizeOf(family) else rounded
}
