package com.dialog

import androidx.fragment.app.FragmentActivity
import com.ib2.ApiCall
import com.loading.warmUp

/** Shows a loading dialog with message over activity until this call ends. */
fun <T> ApiCall<T>.showToastWithDialog(activity: FragmentActivity, message: String): ApiCall<T> =
    warmUp(activity, message)
