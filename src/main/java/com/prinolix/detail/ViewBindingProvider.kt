/*
 * Builds the detail screen's view binding from the fragment's root view; requireView throws when
 * no view exists yet or any more.
 */
package com.prinolix.detail

import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.velvinia.binding.FragmentVodDetailBinding
import com.bindingutil.ViewBindingFactory
import kotlin.jvm.internal.Lambda

class ViewBindingProvider(private val fragment: Fragment) : Lambda<ViewBinding>(0), Function0<ViewBinding> {
    override fun invoke(): ViewBinding = ViewBindingFactory.bind(FragmentVodDetailBinding::class.java, fragment.requireView())
}
