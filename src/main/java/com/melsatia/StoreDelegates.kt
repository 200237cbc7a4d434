package com.melsatia

import com.audio.AudioListenerHolder
import kotlin.reflect.KProperty

/** A store property's write as the Kotlin handlers call it on the delegate (AudioListenerHolder.setValue is static). */
fun AudioListenerHolder.setValue(thisRef: Any?, property: KProperty<*>, value: Any?) =
    AudioListenerHolder.setValue(thisRef, property, value)
