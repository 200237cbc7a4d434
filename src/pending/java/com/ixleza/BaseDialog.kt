package com.ixleza

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/**
 * Base of the trade account forms: a fragment on layoutId that sets its views up once the view
 * exists (initViews, setupViews) and is told each time it becomes visible (onUserVisible with
 * whether it is the first time, onTabSelected).
 */
abstract class BaseDialog(@LayoutRes layoutId: Int) : Fragment(layoutId) {
    private var visited = false

    open fun initViews() {}

    open fun setupViews() {}

    open fun onUserVisible(isFirstVisit: Boolean) {}

    open fun onTabSelected(selected: Boolean) {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        setupViews()
    }

    override fun onResume() {
        super.onResume()
        val first = !visited
        visited = true
        onUserVisible(first)
        onTabSelected(true)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        visited = false
    }

    fun getHostActivity(): FragmentActivity = requireActivity()

    fun getHostContext(): Context = requireContext()

    /** The host a loading dialog is shown over. */
    fun getLoadingDialog(): FragmentActivity = requireActivity()

    fun getStringRes(@StringRes id: Int): String = getString(id)
}
