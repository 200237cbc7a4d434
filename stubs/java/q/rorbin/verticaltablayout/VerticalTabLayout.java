/* Stand-in for VerticalTabLayout (q.rorbin:VerticalTabLayout), which the registry doesn't serve: a vertical scrolling column of tabs whose single child is the tab strip that draws the indicator. Holds the indicator settings and the selected tab. */
package q.rorbin.verticaltablayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

public class VerticalTabLayout extends ScrollView {
    private int indicatorColor;
    private int indicatorWidth;
    private int indicatorGravity;
    private float indicatorCorners;
    private int selectedPosition;

    public VerticalTabLayout(Context context) {
        this(context, null);
    }

    public VerticalTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VerticalTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        // attrs reach only ScrollView: unlike the library, no indicator or tab attributes are read
        // and no tab strip is created, so indicator settings start at 0.
        super(context, attrs, defStyleAttr);
        setFillViewport(true);
    }

    /** The tab strip (this view's only child) that holds the tabs and draws the indicator, or null. */
    public View getTabStrip() {
        return getChildCount() > 0 ? getChildAt(0) : null;
    }

    public int getSelectedTabPosition() {
        return selectedPosition;
    }

    public void setTabSelected(int position) {
        setTabSelected(position, true);
    }

    /** Selects the tab at position and scrolls it into view; the strip redraws its indicator when updateIndicator. */
    public void setTabSelected(int position, boolean updateIndicator) {
        selectedPosition = position;
        View strip = getTabStrip();
        if (!(strip instanceof ViewGroup)) return;
        ViewGroup tabs = (ViewGroup) strip;
        for (int i = 0; i < tabs.getChildCount(); i++) {
            tabs.getChildAt(i).setSelected(i == position);
        }
        if (position >= 0 && position < tabs.getChildCount()) {
            View tab = tabs.getChildAt(position);
            smoothScrollTo(0, tab.getTop() - (getHeight() - tab.getHeight()) / 2);
        }
        if (updateIndicator) strip.invalidate();
    }

    public int getIndicatorColor() {
        return indicatorColor;
    }

    public void setIndicatorColor(int color) {
        indicatorColor = color;
        invalidateStrip();
    }

    public int getIndicatorWidth() {
        return indicatorWidth;
    }

    public void setIndicatorWidth(int width) {
        indicatorWidth = width;
        invalidateStrip();
    }

    /** Gravity.LEFT, Gravity.RIGHT or Gravity.FILL; 0 until set. */
    public int getIndicatorGravity() {
        return indicatorGravity;
    }

    public void setIndicatorGravity(int gravity) {
        // Any value is stored; the library throws IllegalStateException for anything but LEFT,
        // RIGHT or FILL.
        indicatorGravity = gravity;
        invalidateStrip();
    }

    public float getIndicatorCorners() {
        return indicatorCorners;
    }

    private void invalidateStrip() {
        View strip = getTabStrip();
        if (strip != null) strip.invalidate();
    }
}
