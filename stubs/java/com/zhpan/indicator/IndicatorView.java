/* Stand-in for viewpagerindicator's IndicatorView (io.github.zhpanvip:viewpagerindicator), which the registry doesn't serve: a row of sliders, one per page of a ViewPager2, the current one checked. The drawing is done by the app's own pill row, com.c.ui.widget.IndicatorView. */
package com.zhpan.indicator;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.zhpan.indicator.option.IndicatorOptions;

public class IndicatorView extends FrameLayout {
    public final IndicatorOptions mIndicatorOptions = new IndicatorOptions();
    private final com.c.ui.widget.IndicatorView pills;

    public IndicatorView(Context context) {
        this(context, null);
    }

    public IndicatorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IndicatorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        pills = new com.c.ui.widget.IndicatorView(context);
        addView(pills, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    /** Draws one slider per page of pager with mIndicatorOptions, and follows its page changes. */
    public void setupWithViewPager(ViewPager2 pager) {
        IndicatorOptions o = mIndicatorOptions;
        pills.setDefaultColor(o.normalColor);
        pills.setSelectedColor(o.checkedColor);
        pills.setIndicatorHeight(o.sliderHeight);
        pills.setIndicatorSpacing(o.sliderGap);
        pills.setDefaultWidth(o.normalWidth);
        pills.setSelectedWidth(o.checkedWidth);
        show(pager.getAdapter(), pager.getCurrentItem());
        pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                show(pager.getAdapter(), position);
            }
        });
    }

    private void show(RecyclerView.Adapter<?> adapter, int position) {
        pills.setItemCount(adapter == null ? 0 : adapter.getItemCount());
        pills.setCurrentPosition(position);
        pills.requestLayout();
        pills.invalidate();
    }
}
