/*
 * Declares callbacks for a fullscreen change and a size change given as two integers.
 */
package com.brirelia;

public interface PlaybackCallback {
    void onFullScreenChanged(boolean z);

    void onSizeChanged(int i, int i2);
}
