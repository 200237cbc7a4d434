package com.extension

import android.view.View
import com.pridalio.ToastUtil

/** A short toast of the string resource [resId] from this view's context. */
fun View.showToast(resId: Int) = ToastUtil.showToast(this, resId)
