/*
 * Turns a TipAction into UI. handle finds a Context for the host; confirm and alert types then
 * build a non-cancelable AlertDialog on a live activity, while every other type shows a toast and
 * may finish the current activity. The many entry-point names all forward to handle, and dialogs
 * reach an activity through activityOf and dialogContext. The object also carries OkHttp setup
 * forwarded to ResultKt, dp and sp pixel conversions and a position check.
 */
package com.tips

import android.app.Activity
import android.app.Application
import android.app.Dialog
import android.content.Context
import android.content.ContextWrapper
import android.content.res.Resources
import android.util.TypedValue
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import com.c.data.TipAction
import com.common.TipClickListener
import com.lanlarix.AppState
import com.pridalio.ToastUtil
import com.result.ResultKt
import okhttp3.OkHttpClient

/**
 * Shows the tip that a server response carries (TipAction): a toast, an alert with one button or a
 * confirm dialog with two, whose buttons open the action's links (TipClickListener); plus the
 * small size conversions the same screens use. The host is an activity, fragment, view, dialog or
 * context.
 */
object TipActionHandler {

    @JvmStatic
    fun handle(host: Any?, action: TipAction) {
        // A null or unknown host falls back to the current activity; with no context at all the
        // tip is dropped.
        val context = contextOf(host) ?: return
        when (action.type) {
            // No live activity means no dialog. Both buttons get a TipClickListener with the
            // action and the dialog's activity; cancel is tagged 2 and OK 0.
            TipAction.TIP_CONFIRM -> dialogContext(context)?.let { ctx ->
                AlertDialog.Builder(ctx)
                    .setMessage(action.message)
                    .setCancelable(false)
                    .setNegativeButton(action.cancelName, TipClickListener(action, ctx, 2))
                    .setPositiveButton(action.okName, TipClickListener(action, ctx, 0))
                    .show()
            }
            // Single-button form, with its listener tagged 1.
            TipAction.TIP_ALERT -> dialogContext(context)?.let { ctx ->
                AlertDialog.Builder(ctx)
                    .setMessage(action.message)
                    .setCancelable(false)
                    .setPositiveButton(action.okName, TipClickListener(action, ctx, 1))
                    .show()
            }
            // toast, goldToast, vipToast, mixedToast and any other type
            else -> {
                // An empty message shows no toast, but isClosePage is still honoured.
                if (action.message.isNotEmpty()) ToastUtil.showToast(context, action.message)
                if (action.isClosePage) {
                    val activity = activityOf(context)
                    // An activity whose class name contains MainActivity, in any letter case,
                    // stays open, and any other is finished. A context that leads to no activity
                    // closes nothing.
                    if (activity != null && !activity.componentName.className.contains("MainActivity", true)) {
                        activity.finish()
                    }
                }
            }
        }
    }

    /**
     * Each of these names behaves exactly as handle.
     */
    @JvmStatic fun handleAction(host: Any?, action: TipAction) = handle(host, action)
    @JvmStatic fun handleInActivity(host: Any?, action: TipAction) = handle(host, action)
    @JvmStatic fun handleForActivity(host: Any?, action: TipAction) = handle(host, action)
    @JvmStatic fun handleInFragment(host: Any?, action: TipAction) = handle(host, action)
    @JvmStatic fun handleForFragment(host: Any?, action: TipAction) = handle(host, action)
    @JvmStatic fun handleInView(host: Any?, action: TipAction) = handle(host, action)
    @JvmStatic fun handleForView(host: Any?, action: TipAction) = handle(host, action)
    @JvmStatic fun showActivityTip(host: Any?, action: TipAction) = handle(host, action)
    @JvmStatic fun showFragmentTip(host: Any?, action: TipAction) = handle(host, action)
    @JvmStatic fun show(host: Any?, action: TipAction) = handle(host, action)

    /** The settings the app's shared OkHttp clients have (ResultKt.applyBaseSettings), for the api client. */
    @JvmStatic
    fun install(builder: OkHttpClient.Builder, @Suppress("UNUSED_PARAMETER") application: Application) =
        ResultKt.applyBaseSettings(builder)

    /** The same shared settings, for the reader client. */
    @JvmStatic
    fun configure(builder: OkHttpClient.Builder, @Suppress("UNUSED_PARAMETER") application: Application) =
        ResultKt.applyBaseSettings(builder)

    /**
     * dp times the display density, not rounded: 16 dp at density 2.0 gives 32f.
     */
    @JvmStatic
    fun dpToPx(resources: Resources, dp: Number): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), resources.displayMetrics)

    /**
     * Same result as dpToPx.
     */
    @JvmStatic fun dp2px(resources: Resources, dp: Number): Float = dpToPx(resources, dp)
    @JvmStatic fun toPx(resources: Resources, dp: Number): Float = dpToPx(resources, dp)

    /**
     * sp also follows the user's font size setting: at font scale 1.0 and density 2.0, 14 sp gives
     * 28f.
     */
    @JvmStatic
    fun spToPx(resources: Resources, sp: Number): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp.toFloat(), resources.displayMetrics)

    /** A position in 0..size (an iterator's start may be the end); anything else is out of bounds. */
    @JvmStatic
    fun checkPositionIndex(index: Int, size: Int): Int {
        // With size 5, the values 0 to 5 pass (5 being the end), while -1 or 6 throw.
        if (index < 0 || index > size) {
            throw IndexOutOfBoundsException("index ($index) must be in 0..$size")
        }
        return index
    }

    /**
     * A fragment that is not attached has a null context, so its tip is dropped.
     */
    private fun contextOf(host: Any?): Context? = when (host) {
        is Context -> host
        is Fragment -> host.context
        is View -> host.context
        is Dialog -> host.context
        else -> AppState.getCurrentActivity()
    }

    private fun activityOf(context: Context): Activity? {
        var c: Context? = context
        // Walks wrapper by wrapper, so a ContextThemeWrapper around an activity yields that
        // activity. A chain that reaches a non-wrapper without meeting an activity gives null.
        while (c is ContextWrapper) {
            if (c is Activity) return c
            c = c.baseContext
        }
        return null
    }

    /** Dialogs need an activity that is still showing; otherwise the app's current one. */
    private fun dialogContext(context: Context): Activity? {
        // The host's own activity wins while it is alive. The current activity is checked the same
        // way, and null means both are gone or finishing.
        val activity = activityOf(context)?.takeUnless { it.isFinishing || it.isDestroyed }
        return activity ?: AppState.getCurrentActivity()?.takeUnless { it.isFinishing || it.isDestroyed }
    }
}
