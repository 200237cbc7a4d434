/*
 * Maps RefreshState constants to case numbers 1 to 6, indexed by ordinal, for use by switch
 * statements.
 */
package com.obsavan;

import com.scwang.smart.refresh.layout.constant.RefreshState;

public abstract class LoadStateSwitchMap {
    /**
     * Sized to the runtime enum's length, so any state not listed below stays 0 and falls to a
     * switch's default branch.
     */
    public static final int[] $SwitchMap$com$refresh$RefreshState = new int[RefreshState.values().length];

    static {
        // Each entry is guarded on its own: a constant absent from the runtime enum raises
        // NoSuchFieldError, which is swallowed and leaves only that slot at 0.
        try {
            $SwitchMap$com$refresh$RefreshState[RefreshState.None.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$refresh$RefreshState[RefreshState.PullUpToLoad.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$refresh$RefreshState[RefreshState.Loading.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$refresh$RefreshState[RefreshState.LoadReleased.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$refresh$RefreshState[RefreshState.ReleaseToLoad.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$refresh$RefreshState[RefreshState.Refreshing.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
    }
}
