/*
 * A singleton whose options live in the MMKV store with ID playerSetting, opened lazily on first
 * access, so MMKV must be initialized before any option is read. Each getter reads the stored
 * value with a default (0 for most, 1 for keepAwake), and each setter writes it at once.
 * bufferSize goes through VodSettings instead.
 */
package com.jalderen

import com.tencent.mmkv.MMKV

/** The stored player options (decoder, buffer, scale, render, keep-awake), kept across launches. */
object BaseDialog {
    private val store: MMKV by lazy { MMKV.mmkvWithID("playerSetting") }

    /**
     * JvmStatic lets Java call these accessors as static methods on the class.
     */
    @JvmStatic
    var decoderType: Int
        get() = store.decodeInt("decoderType", 0)
        set(value) { store.encode("decoderType", value) }

    /** The long-press speed level (PlayerSettings.levelLabels) that the settings' stepper sets; the panels and the long press read it as VodSettings' pressSpeedIndex. */
    @JvmStatic
    var bufferSize: Int
        get() = VodSettings.INSTANCE.pressSpeedIndex2
        set(value) { VodSettings.pressSpeedIndexProperty.setValue(VodSettings.INSTANCE, VodSettings.PROPERTIES[5], value) }

    @JvmStatic
    var scaleMode: Int
        get() = store.decodeInt("scaleMode", 0)
        set(value) { store.encode("scaleMode", value) }

    @JvmStatic
    var renderMode: Int
        get() = store.decodeInt("renderMode", 0)
        set(value) { store.encode("renderMode", value) }

    /** 1 keeps the screen on while playing, 0 lets it sleep. */
    @JvmStatic
    var keepAwake: Int
        get() = store.decodeInt("keepAwake", 1)
        set(value) { store.encode("keepAwake", value) }
}
