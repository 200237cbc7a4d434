/*
 * Supplies CreationExtras for an activity-scoped view model: the given producer's result when one
 * is passed, otherwise the host activity's default extras.
 */
package com.video

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

class ActivityViewModelExtrasProducer(
        private val extrasProducer: (() -> CreationExtras)?,
        private val fragment: Fragment) : Lambda<CreationExtras>(0), Function0<CreationExtras> {
    override fun invoke(): CreationExtras = extrasProducer?.invoke()
            ?: fragment.requireActivity().defaultViewModelCreationExtras
}
