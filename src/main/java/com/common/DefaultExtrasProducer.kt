/*
 * A function object whose every call returns CreationExtras.Empty; the flags it is built with
 * never change what it returns.
 */
package com.common

import androidx.lifecycle.viewmodel.CreationExtras

/**
 * The creation extras of a view model looked up from a row: none, so the store's default factory
 * builds it from its class alone. [flags] is the lookup's option mask, passed through unchanged.
 */
class DefaultExtrasProducer(private val flags: Int) : () -> CreationExtras {
    override fun invoke(): CreationExtras = CreationExtras.Empty
}
