/*
 * Text output that unwraps a CueGroup into its cue list and hands that list to the TextOutput
 * default handler, keeping no state.
 */
package com.telrefen.download;

import com.google.android.exoplayer2.offline.DownloadHelper;
import com.google.android.exoplayer2.text.CueGroup;
import com.google.android.exoplayer2.text.TextOutput;

import java.util.List;

public final class TextListener implements TextOutput {
    public TextListener() {
    }

    @Override
    public final void onCues(CueGroup cueGroup) {
        onCues(cueGroup.cues);
    }

    @Override
    public final void onCues(List list) {
        TextOutput.super.onCues(list);
    }
}
