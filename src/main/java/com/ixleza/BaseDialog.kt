/*
 * Hooks into the fragment lifecycle: onViewCreated calls initViews and then setupViews, and
 * onResume reports each return to the foreground. The visited flag makes only the first resume
 * after a view is created count as a first visit, and onDestroyView clears it so a rebuilt view
 * starts over. For example, the first resume passes true, a resume after coming back from another
 * screen passes false, and the first resume after the view is recreated passes true again.
 */
package com.ixleza

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.dialog.LoadingDialog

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
        // This class always passes true.
        onTabSelected(true)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        visited = false
        // The loading dialog is dismissed and dropped together with the view, so the next
        // getLoadingDialog builds a new one.
        loadingDialog?.dismiss()
        loadingDialog = null
    }

    /**
     * Both throw IllegalStateException when the fragment is not attached.
     */
    fun getHostActivity(): FragmentActivity = requireActivity()

    fun getHostContext(): Context = requireContext()

    private var loadingDialog: LoadingDialog? = null

    /** The form's loading dialog, made over the host activity on first use. */
    fun getLoadingDialog(): LoadingDialog =
        loadingDialog ?: LoadingDialog(requireActivity(), "").also { loadingDialog = it }

    fun getStringRes(@StringRes id: Int): String = getString(id)
}
