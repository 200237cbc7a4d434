package com.netstate

import android.content.Context
import com.utils.isNetworkConnected as hasNetwork

/** Whether the device has a working network connection. */
fun isNetworkConnected(context: Context): Boolean = context.hasNetwork()
