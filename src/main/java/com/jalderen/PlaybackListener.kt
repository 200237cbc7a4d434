/*
 * One class serves two roles, chosen by the constructor used. The primary constructor stores any
 * holder, adapter and caseIndex, while the codec constructor stores the codec and its callback
 * with caseIndex 0.
 */
package com.jalderen

import android.graphics.drawable.Drawable
import android.media.MediaCodec
import androidx.cardview.widget.CardView
import com.brirelia.PageChangeListener
import com.codecs.CodecHandle
import com.mediacallback.CodecCallback

/**
 * The progress listener of a short-video row: the player view reads the row's holder and adapter
 * through it when the time bar opens or closes and after a seek. caseIndex is the caller's branch
 * number.
 * Built from a codec (com.platform.DefaultPlatform.configureCodec) it is the handle of that started
 * codec, holder the codec and adapter its callback; as a card's shadow delegate it holds the card
 * and its background in cardView and drawable.
 */
class PlaybackListener(val holder: Any, val adapter: Any, val caseIndex: Int) : PageChangeListener, CodecHandle {
    @JvmField
    var drawable: Drawable? = null

    @JvmField
    var cardView: CardView? = null

    /**
     * A null callback is stored as Unit, so adapter is never null, but readers must check its type
     * before casting it to CodecCallback.
     */
    constructor(codec: MediaCodec, callback: CodecCallback?) : this(codec, callback ?: Unit, 0)

    /** The room the card's shadow needs; CardView takes it as content padding (its own setPadding does nothing). */
    fun setPadding(left: Int, top: Int, right: Int, bottom: Int) {
        // Does nothing until cardView has been set.
        cardView?.setContentPadding(left, top, right, bottom)
    }
}
