/* Stand-in for the ad SDK's MarketingBoxView under the package name that some layouts use (com.common.marketing); the same box as com.c.marketing.ui.MarketingBoxView. */
package com.common.marketing.ui;

import android.content.Context;
import android.util.AttributeSet;

public class MarketingBoxView extends com.c.marketing.ui.MarketingBoxView {
    public MarketingBoxView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
