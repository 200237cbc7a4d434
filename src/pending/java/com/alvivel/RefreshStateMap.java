/*
 * Builds a lookup from each RefreshStatus ordinal to a switch case number from 1 to 12. Each store
 * sits in its own try, so a constant missing at run time, reported as NoSuchFieldError, leaves its
 * slot at 0 without stopping the rest.
 */
package com.alvivel;

import com.lanvotro.RefreshStatus;

public abstract class RefreshStateMap {
    // Maps each status ordinal to its switch case index.
    public static final int[] STATUS_SWITCH_MAP = new int[RefreshStatus.values().length];

    static {
        // The array is sized to the enum when the class loads, so every ordinal indexes it;
        // statuses not listed, such as LoadFinish, stay 0 and fall to a switch's default.
        try {
            STATUS_SWITCH_MAP[RefreshStatus.None.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            STATUS_SWITCH_MAP[RefreshStatus.PullDownToRefresh.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            STATUS_SWITCH_MAP[RefreshStatus.PullUpToLoad.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            STATUS_SWITCH_MAP[RefreshStatus.PullDownCanceled.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            STATUS_SWITCH_MAP[RefreshStatus.PullUpCanceled.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            STATUS_SWITCH_MAP[RefreshStatus.ReleaseToRefresh.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            STATUS_SWITCH_MAP[RefreshStatus.ReleaseToLoad.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            STATUS_SWITCH_MAP[RefreshStatus.ReleaseToTwoLevel.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            STATUS_SWITCH_MAP[RefreshStatus.RefreshReleased.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            STATUS_SWITCH_MAP[RefreshStatus.LoadReleased.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            STATUS_SWITCH_MAP[RefreshStatus.Refreshing.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            // Case numbers come from the order of these stores and do not depend on the ordinal
            // values.
            STATUS_SWITCH_MAP[RefreshStatus.Loading.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
    }
}
