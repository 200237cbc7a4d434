package com.video;

/**
 * The short-video pager's item listener under the names the favour, comment and like buttons read:
 * target is the screen, kind 0 VideoDetailActivity and 1 VideoSubFragment.
 */
public class BaseSampleSource extends VideoActionListener {
    public final Object target;
    public final int kind;

    public BaseSampleSource(Object target, int kind) {
        super(target, kind);
        this.target = target;
        this.kind = kind;
    }

    /** The player's seek bar reads the kind under this name. */
    public int getMode() {
        return kind;
    }
}
