/*
 * Produces creation extras on demand, preferring the supplied producer and falling back to the
 * activity's default extras when it is null.
 */
package com.solrenix.film.video.ui.article

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class CommentExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val thisViewModels: ComponentActivity
) : () -> CreationExtras {
    override fun invoke(): CreationExtras = this.extrasProducer?.invoke() ?: thisViewModels.defaultViewModelCreationExtras
}
