/*
 * Five no-argument callbacks: resume, pause, previous and next episode, replay.
 */
package com.jalderen;

public interface PipListener {
    void onResume();
    void onPause();
    void onPreviousEpisode();
    void onNextEpisode();
    void onReplay();
}
