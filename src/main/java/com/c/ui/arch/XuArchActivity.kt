/*
 * Shared screen base: onCreate runs the hooks in a fixed order, and every error handler the
 * screens call funnels into one line-choice dialog, built on first use, whose pick reaches
 * onItemClick. onResume publishes the screen as the front one through a weak reference, and
 * onDestroy releases the dialog. The status-bar helpers all set the same colour resource.
 */
package com.c.ui.arch

import android.os.Bundle
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.c.data.LineItem
import com.fenridex.LineDialog
import com.lanlarix.AppState
import com.solrenix.film.R
import java.lang.ref.WeakReference

/**
 * Base of the app's screens. onCreate sets the layout (0 means none), then runs the hooks in
 * order: check() to set up the views, initView(), then the first load, loadData(true). Screens
 * override the hooks they use; a screen loads in loadData or in setImmersive, never in both.
 */
abstract class XuArchActivity(@LayoutRes private val layoutId: Int) : AppCompatActivity() {

    /** Receives the line picked in the line dialog (ActivityLineCheckProviderFactory). */
    var onItemClick: ((com.c.data.LineItem) -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Passing 0 skips setContentView; such a screen must set its content itself before
        // viewBinding is read.
        if (layoutId != 0) {
            setContentView(layoutId)
        }
        // The hooks run only after the content is set, so check and initView can find the layout's
        // views, and loadData comes last with the views ready.
        check()
        initView()
        loadData(true)
    }

    /**
     * A weak reference lets the screen be collected after it closes, even while AppState still
     * points at it.
     */
    override fun onResume() {
        super.onResume()
        // AppState.getCurrentActivity answers with the screen in front.
        AppState.currentActivityRef.value = WeakReference(this)
    }

    override fun onDestroy() {
        // Dismissing before super.onDestroy keeps the dialog's window from outliving the screen;
        // clearing the field makes a later showDialog build a new one.
        lineDialog?.dismiss()
        lineDialog = null
        super.onDestroy()
    }

    /** Sets up the screen; by default only the status bar colour. */
    open fun check() {
        applyStatusBarColor()
    }

    open fun initView() {
    }

    /**
     * Loads the screen's data; true on the first load and on a retry, false on a pull refresh.
     * Screens take over Activity.setImmersive for this, so the platform's immersive flag is left
     * alone.
     */
    override fun setImmersive(immersive: Boolean) {
    }

    /** The same load under the name the callbacks call; screens that load in setImmersive keep this. */
    open fun loadData(refresh: Boolean) = setImmersive(refresh)

    /** The screen's layout bound to T (a generated binding class), made on first read. */
    inline fun <reified T : Any> viewBinding(): Lazy<T> = lazy(LazyThreadSafetyMode.NONE) {
        // The binding wraps the first child of the content frame, the root of layoutId; read
        // before setContentView, it finds no child. NONE skips locking, so read it on the main
        // thread.
        com.support.bindViewWith(T::class.java, findViewById<android.view.ViewGroup>(android.R.id.content).getChildAt(0))
    }

    /** This many dp in pixels on this screen. */
    fun Int.dp(): Int = (this * resources.displayMetrics.density + 0.5f).toInt()

    /** Tells the user that a request failed (see showDialog). */
    fun showErrorTip(retry: Function0<*>?) = showDialog(retry?.let { block -> { _: LineItem -> block.invoke() } })

    /** The status bar in the screen's colour, with dark icons for a light screen. */
    fun setStatusBarLight() {
        applyStatusBarColor()
        com.utils.setLightStatusBar(window, true)
    }

    /** The window's status bar in the screen's colour (the default of applyStatusBarColor). */
    fun setupWindow() {
        window.statusBarColor = ContextCompat.getColor(this, R.color.start_status_bar)
    }

    open fun applyStatusBarColor() {
        window.statusBarColor = ContextCompat.getColor(this, R.color.start_status_bar)
    }

    /** The status bar in the screen's colour, as the comment screens name it. */
    fun initImmersionBar() = applyStatusBarColor()

    /** The default status bar colour, for screens whose applyStatusBarColor does more. */
    fun initToolbar() {
        window.statusBarColor = ContextCompat.getColor(this, R.color.start_status_bar)
    }

    /** The line dialog (ActivityLineCheckProviderFactory kind 0), built on first use; a pick goes to onItemClick. */
    private var lineDialog: com.fenridex.LineDialog? = null

    /**
     * After a failed request, offers the choice of another line (as the fragments' showDialog):
     * [onLine] runs with the line picked. Nothing is shown while the screen is closing or the
     * dialog is already up.
     */
    fun showDialog(onLine: ((com.c.data.LineItem) -> Any?)?) {
        // A dialog on a finishing or destroyed screen could not attach its window, so the request
        // is dropped.
        if (isFinishing || isDestroyed) return
        val dialog = lineDialog
            ?: (com.fenvelin.ActivityLineCheckProviderFactory(this, 0).invoke() as com.fenridex.LineDialog).also { lineDialog = it }
        // While the dialog is up, the earlier callback stays, so a second failure does not replace
        // it.
        if (dialog.isShowing) return
        // Each new offer replaces the previous callback; with a null onLine, a pick does nothing.
        onItemClick = { line -> onLine?.invoke(line) }
        dialog.loadLines()
    }

    /** The same offer under the names the screens' error handlers call. */
    fun promptLineSwitch(onLine: ((com.c.data.LineItem) -> Any?)?) = showDialog(onLine)

    fun onRequestError(onLine: ((com.c.data.LineItem) -> Any?)?) = showDialog(onLine)

    fun onRequestFailed(onLine: ((com.c.data.LineItem) -> Any?)?) = showDialog(onLine)

    fun showError(onLine: ((com.c.data.LineItem) -> Any?)?) = showDialog(onLine)

    fun showRetry(onLine: ((com.c.data.LineItem) -> Any?)?) = showDialog(onLine)

    /** Called by the comment views' error handlers, with the same one nullable line callback. */
    fun hideLoading(onLine: ((com.c.data.LineItem) -> Any?)?) = showDialog(onLine)

    fun onLoadFailed(onLine: ((com.c.data.LineItem) -> Any?)?) = showDialog(onLine)

    companion object {
        /** Read by callers so that the class is loaded first. */
        const val DEFAULT_VALUE = 0
    }
}
