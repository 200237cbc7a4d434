/*
 * Binds TabsPagerBinding to the fragment's root view; requireView() throws IllegalStateException
 * if it is called before the view is created or after it is destroyed.
 */
package com.video

import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.velvinia.binding.TabsPagerBinding
import com.support.bindViewWith as bindView
import kotlin.jvm.internal.Lambda

class ViewBindingProvider(private val fragment: Fragment) : Lambda<ViewBinding>(0), Function0<ViewBinding> {
    override fun invoke(): ViewBinding {
        return bindView(TabsPagerBinding::class.java, fragment.requireView())
    }
}
