/* Stand-in for the ad SDK's MarketingBoxView (com.c.marketing, not in any registry; ads are a service that is not rebuilt): the box an ad place is shown in. It remembers its place and stays hidden, as the box does when no ad is served. */
package com.c.marketing.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class MarketingBoxView extends FrameLayout {
    /** The activity the box sits in, or null when it sits in none. */
    public Activity activity;
    private String place;

    public MarketingBoxView(Context context) {
        this(context, null);
    }

    public MarketingBoxView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MarketingBoxView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Context c = context;
        while (c instanceof ContextWrapper && !(c instanceof Activity)) {
            c = ((ContextWrapper) c).getBaseContext();
        }
        activity = c instanceof Activity ? (Activity) c : null;
        setVisibility(View.GONE);
    }

    /** Shows the ad place named place; with no ad service the box stays empty and hidden. */
    public void show(String place) {
        this.place = place;
        removeAllViews();
        setVisibility(View.GONE);
    }

    // the callers ask for a place under these names too; each is show(place)

    public void showItem(String place) {
        show(place);
    }

    public void load(String place) {
        show(place);
    }

    public void setPlacement(String place) {
        show(place);
    }

    public void setSource(String place) {
        show(place);
    }

    public void setPageKey(String place) {
        show(place);
    }
}
