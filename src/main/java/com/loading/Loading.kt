/*
 * Gives four names to one action: showing ErrorUtils' progress dialog over activity while the call
 * runs, as a top-level function and as three ApiCall extensions.
 */
package com.loading

import androidx.fragment.app.FragmentActivity
import com.ib2.ApiCall
import com.network.ErrorUtils

/* A progress dialog with text over activity while the call runs (ErrorUtils.showProgressDialog). */

fun showLoading(call: ApiCall<*>, activity: FragmentActivity, text: String) =
    ErrorUtils.showProgressDialog(call, activity, text)

/**
 * The JVM name showLoadingOn keeps this extension from clashing with the top-level showLoading,
 * which compiles to the same static signature.
 */
@JvmName("showLoadingOn")
fun ApiCall<*>.showLoading(activity: FragmentActivity, text: String) = ErrorUtils.showProgressDialog(this, activity, text)

fun ApiCall<*>.withLoading(activity: FragmentActivity, text: String) = ErrorUtils.showProgressDialog(this, activity, text)

fun ApiCall<*>.setLoading(activity: FragmentActivity, text: String) = ErrorUtils.showProgressDialog(this, activity, text)
