/*
 * Builds a centered status block in code: an image, a message and one button stacked in a vertical
 * LinearLayoutCompat with 10dp gaps, centered inside this FrameLayout. The companion's factory
 * makes the button a black, 11sp, centered, multi-line text view, and its initializer runs at the
 * end of each constructor. Callers set the image and height through setters. They reach the inner
 * views through the getV accessors to change text, listeners and styling.
 */
package com.c.ui.state

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.Space
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat

open class XuSimpleStateView(context: Context) : FrameLayout(context) {
    private val layout = LinearLayoutCompat(context)
    private val image = AppCompatImageView(context)
    private val text = AppCompatTextView(context)
    /**
     * Built before init runs, so the button exists when init adds it to the column.
     */
    private val button = factory.invoke(context) as TextView

    companion object{
        val factory : (context : android.content.Context) -> View = {  context ->
            AppCompatTextView(context).apply {
                textAlignment = View.TEXT_ALIGNMENT_CENTER
                gravity = Gravity.CENTER
                setTextColor(Color.BLACK)
                textSize = 11f
                setSingleLine(false)
            }
        }

        /**
         * Declared as val, so this no-op hook cannot be replaced and every instance gets the same
         * empty call.
         */
        val initializer : (XuSimpleStateView) -> Unit = { _ ->}
    }

    init {
        // Starts at full width and wraps its content; setHeight later changes only the height of
        // these params.
        layoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT)
        layout.orientation = LinearLayoutCompat.VERTICAL
        layout.gravity = Gravity.CENTER
        layout.addView(image,LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        var view = Space(context)
        layout.addView(view, LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT, (10 * resources.displayMetrics.density).toInt()))
        layout.addView(text,LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        layout.addView(Space(context), LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT, (10 * resources.displayMetrics.density).toInt()))
        // The button wraps its content with no fixed size and sits in the column itself rather
        // than in a separate row.
        layout.addView(button,LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        addView(layout, LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT,Gravity.CENTER))
        initializer(this)
    }

    fun setImage(resId : Int){
        image.setImageResource(resId)
    }

    /**
     * setHeight(100f) at density 3 gives 300px, while setHeight(100) keeps 100px. The cast depends
     * on the params set in init.
     */
    fun setHeight(dp: Float) {
        val layoutParams = layoutParams as ViewGroup.LayoutParams
        layoutParams.height = (dp * resources.displayMetrics.density).toInt()
        setLayoutParams(layoutParams)
    }

    fun setHeight(px: Int) {
        val layoutParams = layoutParams as ViewGroup.LayoutParams
        layoutParams.height = px
        setLayoutParams(layoutParams)
    }

    fun getVLayout(): LinearLayoutCompat = layout

    fun getVImage(): AppCompatImageView = image

    fun getVText(): AppCompatTextView = text

    fun getVButton(): TextView = button

}
