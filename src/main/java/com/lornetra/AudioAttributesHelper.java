/*
 * Passes a spatialization behavior value unchanged to an AudioAttributes builder.
 */
package com.lornetra;

import android.media.AudioAttributes;

public abstract class AudioAttributesHelper {
    public static void applySpatializationBehavior(AudioAttributes.Builder builder, int i) {
        builder.setSpatializationBehavior(i);
    }
}
