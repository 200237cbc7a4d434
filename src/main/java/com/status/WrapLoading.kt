package com.status

import android.view.View
import com.userconfig.LoadingView

/** The loading/content/error switch of this view's area (the view goes inside a StateLayout). */
fun View.wrapLoading(): LoadingView = LoadingView(this)
