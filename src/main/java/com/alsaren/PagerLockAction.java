/*
 * Applies a Boolean to a ViewPager2 and a RecyclerView: true turns on swiping in the pager and
 * lets parents intercept the list's touches, false turns swiping off and keeps parents from
 * intercepting. Every kind runs the same two calls and returns Unit.
 */
package com.alsaren;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.c.ui.widget.SimpleList;
import com.c.ui.widget.SimpleVodList;
import com.c.ui.widget.SimpleVodNoSpaceList;
import kotlin.Unit;

public final class PagerLockAction implements kotlin.jvm.functions.Function1, InputToggle {
	public final int kind;
	public final ViewPager2 pager;
	public final RecyclerView recyclerView;

	public PagerLockAction(ViewPager2 viewPager2, RecyclerView recyclerView, int i) {
		this.kind = i;
		this.pager = viewPager2;
		this.recyclerView = recyclerView;
	}

	@Override
	public final Object invoke(Object obj) {
		Unit unit = Unit.INSTANCE;
		RecyclerView recyclerView = this.recyclerView;
		ViewPager2 viewPager2 = this.pager;
		switch (this.kind) {
			case 0:
				// The argument must be a Boolean: another type fails the cast, and null fails on
				// booleanValue.
				boolean booleanValue = ((Boolean) obj).booleanValue();
				int i = SimpleList.DEFAULT_INDEX;
				viewPager2.setUserInputEnabled(booleanValue);
				// The flag is inverted here, so passing false calls
				// requestDisallowInterceptTouchEvent(true).
				recyclerView.requestDisallowInterceptTouchEvent(!booleanValue);
				return unit;
			case 1:
				boolean booleanValue2 = ((Boolean) obj).booleanValue();
				int i2 = SimpleVodList.DEFAULT_INDEX;
				viewPager2.setUserInputEnabled(booleanValue2);
				recyclerView.requestDisallowInterceptTouchEvent(!booleanValue2);
				return unit;
			default:
				boolean booleanValue3 = ((Boolean) obj).booleanValue();
				int i3 = SimpleVodNoSpaceList.DEFAULT_INDEX;
				viewPager2.setUserInputEnabled(booleanValue3);
				recyclerView.requestDisallowInterceptTouchEvent(!booleanValue3);
				return unit;
		}
	}
}
