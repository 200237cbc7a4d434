package com.control;

/** Receives the live control bar's actions (XuLiveControlView.controlListener). */
public interface LiveControlListener {
}
