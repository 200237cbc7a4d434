/*
 * Mutable settings a TagItemView reads; the defaults are text only, black text, orientation LEFT,
 * no image and a zero gap.
 */
package com.tagconfig

import android.graphics.drawable.Drawable
import android.view.ViewGroup
import com.telnodor.TagOrientation

/** What a TagItemView shows: text, image or both, their look and where the image sits. */
class TagItemConfig {
    enum class ContentType { TEXT_IMAGE, TEXT, IMAGE }

    var displayType: ContentType = ContentType.TEXT
    var orientation: TagOrientation = TagOrientation.LEFT
    var text: CharSequence? = null
    /**
     * An ARGB colour int.
     */
    var textColor: Int = android.graphics.Color.BLACK
    /** Text size in px; null keeps the view's own size. */
    var textSize: Float? = null
    var image: Drawable? = null
    /** Image width and height. */
    var width: Int = ViewGroup.LayoutParams.WRAP_CONTENT
    var height: Int = ViewGroup.LayoutParams.WRAP_CONTENT
    /** Gap between image and text, in px. */
    var margin: Int = 0
}
