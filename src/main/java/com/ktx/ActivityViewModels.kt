/*
 * Finds the ComponentActivity behind a context and gives views lazy view models scoped to it; the
 * first read throws NullPointerException when the view's context has no such activity.
 */
package com.ktx

import android.content.Context
import android.content.ContextWrapper
import android.view.View
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelLazy

/** The activity a view's context wraps, or null when it is not inside one. */
fun Context.hostActivity(): ComponentActivity? {
    var context: Context? = this
    // Each wrapper is checked and then replaced by its baseContext; the first context that is not
    // a wrapper ends the walk with null.
    while (context is ContextWrapper) {
        if (context is ComponentActivity) return context
        context = context.baseContext
    }
    return null
}

/**
 * A view model of the view's activity, looked up on first use, so every row of a list shares the
 * one instance of its screen.
 */
inline fun <reified VM : ViewModel> View.activityViewModels(): Lazy<VM> = ViewModelLazy(
    VM::class,
    { context.hostActivity()!!.viewModelStore },
    { context.hostActivity()!!.defaultViewModelProviderFactory },
    { context.hostActivity()!!.defaultViewModelCreationExtras }
)
