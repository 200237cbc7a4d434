/*
 * A MarketingBoxView that XML layouts can inflate through the JvmOverloads constructors; bindPage
 * passes the page string unchanged to setPageKey.
 */
package com.layouts

import android.content.Context
import android.util.AttributeSet
import com.c.marketing.ui.MarketingBoxView

/** The ad box at the head of a screen, bound to the screen's page key. */
class PageHeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : MarketingBoxView(context, attrs, defStyleAttr) {

    fun bindPage(page: String) {
        setPageKey(page)
    }
}
