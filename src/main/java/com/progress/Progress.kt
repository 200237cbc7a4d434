package com.progress

import androidx.fragment.app.FragmentActivity
import com.ib2.ApiCall
import com.network.ErrorUtils

/** A progress dialog with text over activity while the call runs (ErrorUtils.showProgressDialog). */
fun ApiCall<*>.showLoading(activity: FragmentActivity, text: String) = ErrorUtils.showProgressDialog(this, activity, text)
