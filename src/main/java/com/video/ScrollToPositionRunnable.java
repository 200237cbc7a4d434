/*
 * Scrolls a VideoGroupDialog's list to the index held in an IntRef. Mode 0 jumps there with
 * scrollToPosition; any other mode animates with smoothScrollToPosition.
 */
package com.video;

import kotlin.jvm.internal.Ref.IntRef;

public final class ScrollToPositionRunnable implements Runnable {
    public final int mode;
    public final VideoGroupDialog owner;
    /**
     * The index is read from the shared IntRef when run executes, not at construction, so changes
     * made to element before then are used.
     */
    public final IntRef position;

    public ScrollToPositionRunnable(VideoGroupDialog owner, IntRef position, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.position = position;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.mode) {
            case 0:
                this.owner.getBinding().list.scrollToPosition(this.position.element);
                return;
            default:
                this.owner.getBinding().list.smoothScrollToPosition(this.position.element);
                return;
        }
    }
}
