package com.c.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/** The UI kit's LinearLayout, as the layouts and bindings name it. */
open class XuLinearLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs)
