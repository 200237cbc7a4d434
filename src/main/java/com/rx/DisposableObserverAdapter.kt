/*
 * Static entry points for Java callers, all forwarding to Logger2. The bind methods pass a
 * Retrofit call, its owning activity or fragment and the success callback to Logger2.request and
 * return its ApiCall, and debug passes the message to Logger2.log.
 */
package com.rx

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.ib2.ApiCall
import com.request.Logger2
import retrofit2.Call

object DisposableObserverAdapter {
    /** Runs the call for the activity's lifetime; onSuccess gets the body (Logger2.request). */
    @JvmStatic
    fun <T> bindToActivity(call: Call<T>, activity: FragmentActivity, onSuccess: Function1<T, Unit>): ApiCall<T> =
        Logger2.request(call, activity, onSuccess)

    /** Runs the call for the fragment's lifetime; onSuccess gets the body (Logger2.request). */
    @JvmStatic
    fun <T> bindToFragment(call: Call<T>, fragment: Fragment, onSuccess: Function1<T, Unit>): ApiCall<T> =
        Logger2.request(call, fragment, onSuccess)

    /** Debug log line. */
    @JvmStatic
    fun debug(message: String) = Logger2.log(message)
}
