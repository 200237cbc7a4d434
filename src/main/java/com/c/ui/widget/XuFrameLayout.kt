package com.c.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** The UI kit's FrameLayout, as the layouts and bindings name it. */
open class XuFrameLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs)
