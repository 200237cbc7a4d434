package com.pridalio

import android.view.View
import androidx.annotation.StringRes

/** Shows the string resource as a short toast from this view's context. */
fun View.withToast(@StringRes resId: Int) = ToastUtil.showToast(this, resId)
