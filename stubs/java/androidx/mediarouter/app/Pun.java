// Stand-in for the volume-slider row holder of androidx.mediarouter's route-controller dialog
// (obfuscated name Pun), which the registry doesn't serve. Only the call that the app's slider
// listener makes: marking the route muted or not.
package androidx.mediarouter.app;

public class Pun {
    public boolean muted;

    /** Marks the row's route muted (a volume of 0) or not. */
    public void gzN(boolean mute) {
        this.muted = mute;
    }
}
