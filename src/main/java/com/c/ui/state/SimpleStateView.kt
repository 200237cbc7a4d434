/*
 * Builds a status block in code from an image, a message and a row of two buttons. These are
 * stacked in a vertical LinearLayoutCompat with 10dp gaps, placed 30dp below the top of this
 * FrameLayout. The companion's factory makes both buttons as white, 11sp, centered, multi-line
 * text views. Its mutable initializer runs at the end of every constructor, so assigning it
 * restyles each instance created afterwards. Setters change the image, height, text color and
 * right-hand button, and the getV accessors hand out the inner views for further changes.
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
import androidx.annotation.ColorRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import com.util.dpToPx

open class SimpleStateView(
    context: Context,
) : FrameLayout(context) {

    private val layout = LinearLayoutCompat(context)
    private val image = AppCompatImageView(context)
    private val text = AppCompatTextView(context)
    private val buttonLayout = LinearLayoutCompat(context).apply {
        orientation = LinearLayoutCompat.HORIZONTAL
        gravity = Gravity.CENTER
    }
    /**
     * Property initializers run before init, so both buttons exist when init adds them to the row.
     * The cast holds because factory returns an AppCompatTextView.
     */
    private val button = factory.invoke(context) as TextView
    private val buttonLeft = factory.invoke(context) as TextView

    companion object{
        val factory : (context : android.content.Context) -> View = {  context ->
            AppCompatTextView(context).apply {
                textAlignment = View.TEXT_ALIGNMENT_CENTER
                gravity = Gravity.CENTER
                setTextColor(Color.WHITE)
                textSize = 11f
                setSingleLine(false)
            }
        }

        /**
         * This is a var, so reassigning it changes only views built later; views already built
         * keep whatever it did when they were constructed.
         */
        var initializer : (SimpleStateView) -> Unit = { _ -> }

        /**
         * Writes the string with resource id text into the message view from getVText, and gives
         * that view a click listener with an empty body.
         */
        fun SimpleStateView.setButtonOk(text : Int){
            val func = {  }
            this.getVText().apply {
                setText(this@setButtonOk.resources.getString(text))
                setOnClickListener {
                    func.invoke()
                }
            }
        }

        /**
         * Only the right-hand button is cleared. buttonLeft keeps its text and listener, although
         * it is hidden along with the row.
         */
        fun SimpleStateView.hideButton(){
            this.getButtonLayout().visibility = View.GONE
            this.getButton().apply {
                text = ""
                setOnClickListener(null)
            }
        }
    }

    init {
        layoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT)
        layout.orientation = LinearLayoutCompat.VERTICAL
        layout.gravity = Gravity.CENTER
        layout.addView(image,LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        val view = Space(context)
        layout.addView(view, LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT, (10 * resources.displayMetrics.density).toInt()))
        layout.addView(text,LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        layout.addView(Space(context), LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT, (10 * resources.displayMetrics.density).toInt()))
        // Each button is a fixed 100x30dp, with a 20dp Space between the left and right buttons.
        buttonLayout.addView(buttonLeft,LayoutParams(resources.dpToPx(100).toInt(),
            resources.dpToPx(30).toInt(), Gravity.CENTER))
        buttonLayout.addView(Space(context), LayoutParams(
            (20 * resources.displayMetrics.density).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT))
        buttonLayout.addView(button,LayoutParams(resources.dpToPx(100).toInt(),
            resources.dpToPx(30).toInt(), Gravity.CENTER))
        layout.addView(buttonLayout,LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        addView(layout, LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT,Gravity.CENTER_HORIZONTAL).apply {
            topMargin = resources.dpToPx(30).toInt()
        })
        // Runs last, after every child is in place, so the hook can reach any view through the
        // getters.
        initializer(this)
    }

    fun setImage(resId : Int){
        image.setImageResource(resId)
    }

    /**
     * Kotlin picks this overload over setHeight(px: Int) by argument type: setHeight(200f) at
     * density 2.75 gives 550px, while setHeight(200) gives 200px. The cast relies on the layout
     * params set in init, and assigning them back requests a new layout.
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

    fun setFullHeight() {
        val layoutParams = layoutParams as ViewGroup.LayoutParams
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        setLayoutParams(layoutParams)
    }

    fun setTextColor(@ColorRes resId : Int){
        // Resolves the color resource against the current theme, so theme-dependent colors follow
        // that theme.
        text.setTextColor(resources.getColor(resId, context.theme))
    }

    /**
     * Acts on the right-hand button only. A value of 0 or less clears its text instead of loading
     * a string, and a null onClick removes its listener.
     */
    fun setButton(visible: Boolean, value: Int, onClick : View.OnClickListener?){
        buttonLayout.visibility = if(visible) View.VISIBLE else View.GONE
        val text = if (value > 0) resources.getString(value) else ""
        button.apply {
            setText(text)
            setOnClickListener(onClick)
        }
    }

    fun getVLayout(): LinearLayoutCompat = layout

    fun getVImage(): AppCompatImageView = image

    fun getVText(): AppCompatTextView = text

    fun getVBtnLayout(): LinearLayoutCompat = buttonLayout

    fun getVButton(): TextView = button

    fun getVButtonLeft(): TextView = buttonLeft

    private fun getButtonLayout(): LinearLayoutCompat = buttonLayout

    private fun getButton(): TextView = button

    /**
     * Re-adding makes the column the last child, so it is drawn above any other children. Its new
     * params center it both ways and drop the 30dp top margin set in init.
     */
    fun bringLayoutToFront(){
        val layout = this.layout
        removeView(layout)
        addView(layout, LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT,Gravity.CENTER))
    }

}
