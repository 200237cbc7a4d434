/*
 * Holds the same RefreshState lookup as the other switch map: None 1, PullDownToRefresh 2,
 * Refreshing 3, ReleaseToRefresh 4, others 0.
 */
package com.alsaren;

import com.scwang.smart.refresh.layout.constant.RefreshState;

public abstract class RefreshStateSwitchMapCopy {
	/**
	 * Sized from values().length, so every ordinal has a slot and a lookup never goes out of
	 * range.
	 */
	public static final int[] $SwitchMap$com$pullrefresh$RefreshState = new int[RefreshState.values().length];

	static {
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
