/*
 * Holds playback settings in one process-wide object, pairing plain fields with Preference objects
 * whose flows are exposed through FlowUtils.asReadOnly. Each setter compares the new value with
 * the current one and returns early when they match. Otherwise it stores the value in a field here
 * or on BaseDialog and then passes it to the matching Preference's update. A direct write to a
 * mutable field such as speed or volume skips that update, so the Preference and its flow keep the
 * old value.
 */
package com.jalderen

import com.preference.Preference
import com.flows.FlowUtils
import com.solrenix.film.video.data.VodSpeed

object PlayerSettings {
    @JvmField
    var playerType = 0

    /**
     * Starts from BaseDialog.decoderType and is kept in step by setDecoderType; bufferPref works
     * the same way with BaseDialog.bufferSize and setBufferSize.
     */
    @JvmField
    val decoderPref = Preference(BaseDialog.decoderType)
    val decoderFlow = FlowUtils.asReadOnly(decoderPref)
    
    private val volumePref = Preference<Float>()
    val volumeFlow = FlowUtils.asReadOnly(volumePref)
    
    private val speedPref = Preference<Float>()
    val speedFlow = FlowUtils.asReadOnly(speedPref)
    
    private val keepAwakePref = Preference<Boolean>()
    val keepAwakeFlow = FlowUtils.asReadOnly(keepAwakePref)
    
    val bufferPref = Preference(BaseDialog.bufferSize)
    val bufferFlow = FlowUtils.asReadOnly(bufferPref)
    
    private val scaleModePref = Preference<Int>()
    private val scaleModeFlow = FlowUtils.asReadOnly(scaleModePref)
    
    private val renderModePref = Preference<Int>()
    private val renderModeFlow = FlowUtils.asReadOnly(renderModePref)

    private val pipPref = Preference<Int>()
    val pipFlow = FlowUtils.asReadOnly(pipPref)

    @JvmField
    var maxBufferSeconds = 15
    /**
     * The playback speed that the speed popup sets (setVolume) and the player applies; 1 is normal.
     */
    @JvmField
    var volume = 1f
    @JvmField
    var speed = 1f
    /**
     * Only setKeepAwake can change this, which keeps BaseDialog.keepAwake and keepAwakePref
     * consistent with it.
     */
    var keepAwake: Boolean = true
        private set
    var autoResume = true

    val speedOptions = listOf(
        VodSpeed(1f, "1.0X", false),
        VodSpeed(1.25f, "1.25X", false),
        VodSpeed(1.5f, "1.5X", false),
        VodSpeed(1.75f, "1.75X", false),
        VodSpeed(2f, "2.0X", false)
    )

    @JvmField
    val levelLabels = mapOf(
        1 to 1.25f,
        2 to 1.5f,
        3 to 2.0f
    )

    @JvmStatic
    fun setSpeed(value: Float) {
        // An unchanged value never reaches speedPref.update; every setter below uses the same
        // guard against its own field.
        if (speed == value) return
        speed = value
        speedPref.update(value)
    }

    fun setVolume(value: Float) {
        if (volume == value) return
        volume = value
        volumePref.update(value)
    }

    fun setPlayerType(value: Int) {
        if (playerType == value) {
            return
        }
        playerType = value
        // Player type changes are published through pipPref, so pipFlow carries the player type
        // value.
        pipPref.update(value)
    }

    @JvmStatic
    fun setScaleMode(value: Int) {
        if (BaseDialog.scaleMode == value) return
        BaseDialog.scaleMode = value
        scaleModePref.update(value)
    }


    @JvmStatic
    fun setDecoderType(value: Int) {
        if (BaseDialog.decoderType == value) return
        BaseDialog.decoderType = value
        decoderPref.update(value)
    }

    fun setBufferSize(value: Int) {
        if (BaseDialog.bufferSize == value) return
        BaseDialog.bufferSize = value
        bufferPref.update(value)
    }

    @JvmStatic
    fun setKeepAwake(value: Boolean) {
        if (keepAwake == value) return
        keepAwake = value
        // BaseDialog stores the flag as an int: true becomes 1 and false becomes 0.
        BaseDialog.keepAwake = if (value) 1 else 0
        keepAwakePref.update(value)
    }

    @JvmStatic
    fun setRenderMode(value: Int) {
        if (BaseDialog.renderMode == value) return
        BaseDialog.renderMode = value
        renderModePref.update(value)
    }

    /**
     * Copies of the speed options with the current speed marked as selected.
     */
    @JvmStatic
    fun currentSpeedOptions(): ArrayList<VodSpeed> {
        // A copy is marked selected when volume equals its speed. With volume 1.5f only the 1.5X
        // entry is selected, and with a value matching no option, such as 0.8f, none is.
        val list = ArrayList<VodSpeed>(speedOptions.size)
        for (option in speedOptions) {
            list.add(option.copy(isSelected = volume == option.speed))
        }
        return list
    }

}
