/*
 * Callback contract that receives ExoPlayer text cues, either singly or as a list.
 */
package com.calratia;

import java.util.List;

import com.google.android.exoplayer2.text.Cue;

public interface CueListener {
    void onCue(Cue cue);

    void onCues(List cues);
}
