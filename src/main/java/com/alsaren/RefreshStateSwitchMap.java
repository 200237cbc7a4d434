/*
 * Maps a RefreshState ordinal to a case number from 1 to 4 for switching over four states; every
 * other state keeps 0.
 */
package com.alsaren;

import com.scwang.smart.refresh.layout.constant.RefreshState;

public abstract class RefreshStateSwitchMap {
	public static final int[] $SwitchMap$com$pullrefresh$RefreshState = new int[RefreshState.values().length];

	static {
		// Each entry has its own try, so a missing enum constant skips only that entry instead of
		// failing class loading.
		try {
			$SwitchMap$com$pullrefresh$RefreshState[RefreshState.None.ordinal()] = 1;
		} catch (NoSuchFieldError unused) {
		}
		try {
			$SwitchMap$com$pullrefresh$RefreshState[RefreshState.PullDownToRefresh.ordinal()] = 2;
		} catch (NoSuchFieldError unused2) {
		}
		try {
			$SwitchMap$com$pullrefresh$RefreshState[RefreshState.Refreshing.ordinal()] = 3;
		} catch (NoSuchFieldError unused3) {
		}
		try {
			$SwitchMap$com$pullrefresh$RefreshState[RefreshState.ReleaseToRefresh.ordinal()] = 4;
		} catch (NoSuchFieldError unused4) {
		}
	}
}
