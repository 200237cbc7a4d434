package com.support

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import com.c.ui.state.StateLayout

/** Looks the view up in the fragment's view the first time it is read, after onCreateView. */
fun <T : View> Fragment.bindView(@IdRes id: Int): Lazy<T> = lazy(LazyThreadSafetyMode.NONE) { requireView().findViewById<T>(id) }

/** Binds the fragment's view with the binding class's static bind(View), the first time it is read. */
inline fun <reified T : Any> Fragment.viewBinding(): Lazy<T> = lazy(LazyThreadSafetyMode.NONE) { bindViewWith(T::class.java, requireView()) }

/** Binds the activity's content view (the layout given to setContentView) on first read. */
inline fun <reified T : Any> Activity.viewBinding(): Lazy<T> =
    lazy(LazyThreadSafetyMode.NONE) { bindViewWith(T::class.java, findViewById<ViewGroup>(android.R.id.content).getChildAt(0)) }

/** Calls the binding class's static bind(View); content that a page state has wrapped (ActivityHolder) is bound itself. */
fun <T : Any> bindViewWith(bindingClass: Class<T>, view: View): T =
    bindingClass.cast(bindingClass.getMethod("bind", View::class.java).invoke(null, (view as? StateLayout)?.tag as? View ?: view))!!
