/*
 * Static hook that takes a renderer and two floats, and returns without touching any of them.
 */
package com.player;

import com.google.android.exoplayer2.Renderer;

public abstract class RendererVolumes {
    public static void setVolume(Renderer renderer, float f, float f1) {
    }
}
