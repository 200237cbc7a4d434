/*
 * Static Java entry points to AndroidX lifecycle extensions: coroutine scopes of lifecycle owners
 * and view models, and LiveData wrappers; distinct compares successive values with equals, so the
 * first value always passes.
 */
package com.lannolin

import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope

/** The coroutine scopes of screens and view models, for Java callers; LiveData helpers of the shelf pages. */
object FlowUtils {
    /**
     * lifecycleScope, getLifecycleScope, scopeOf, getScope and scope all return the same owner's
     * lifecycleScope, whose coroutines are cancelled when the owner's lifecycle is destroyed.
     */
    @JvmStatic
    fun lifecycleScope(owner: LifecycleOwner): LifecycleCoroutineScope = owner.lifecycleScope

    @JvmStatic
    fun getLifecycleScope(owner: LifecycleOwner): LifecycleCoroutineScope = owner.lifecycleScope

    @JvmStatic
    fun scopeOf(owner: LifecycleOwner): LifecycleCoroutineScope = owner.lifecycleScope

    @JvmStatic
    fun getScope(owner: LifecycleOwner): LifecycleCoroutineScope = owner.lifecycleScope

    @JvmStatic
    fun scope(owner: LifecycleOwner): LifecycleCoroutineScope = owner.lifecycleScope

    /**
     * This scope is cancelled when the view model is cleared.
     */
    @JvmStatic
    fun viewModelScope(viewModel: ViewModel): CoroutineScope = viewModel.viewModelScope

    /** Passes a value on only when it differs from the last one passed. */
    @JvmStatic
    fun <T> distinct(source: LiveData<T>): LiveData<T> = source.distinctUntilChanged()

    /** A read-only view of source for the screens to observe. */
    @JvmStatic
    fun <T> toSettingFlow(source: LiveData<T>): SettingFlow<T> = SettingFlow(source)
}
