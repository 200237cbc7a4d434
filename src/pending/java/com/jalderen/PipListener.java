package com.jalderen;

/**
 * Callbacks for PiP media controls, one per control action.
 */
public interface PipListener {
    void onClose();
    void onPlayPause();
    void onPrevious();
    void onRewind();
    void onFastForward();
}
