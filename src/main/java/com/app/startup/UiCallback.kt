/*
 * One click handler whose kind, fixed at construction, picks the action. host and data are cast to
 * the types that kind expects, so a mismatched pairing throws a ClassCastException on tap.
 */
package com.app.startup

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.net.Uri
import android.view.View
import android.widget.Toast
import com.app.router.Router
import com.prinolix.detail.DanmakuSettingsDialog
import com.solrenix.film.main.ui.FeedbackActivity
import com.solrenix.film.sb.data.TradeOrder
import com.velvinia.binding.DanmakuInputBinding

/**
 * The throttled click actions of several screens; kind picks the case: 0 submits the feedback
 * form, 3 posts the danmaku typed in the input dialog, 8 opens the route in data, 23 copies a
 * trade order's number.
 */
class UiCallback(private val host: Any, private val data: Any?, private val kind: Int) : (View) -> Unit {

    override fun invoke(view: View) {
        // Kinds other than 0, 3, 8 and 23 do nothing on tap.
        when (kind) {
            0 -> (host as FeedbackActivity).submit()
            3 -> {
                val dialog = host as DanmakuSettingsDialog
                val input = (dialog.binding.value as DanmakuInputBinding).inputDanmaku
                // The typed text is handed on before the field is cleared; reversing the two steps
                // would send empty text.
                dialog.onConfirm.invoke(input.text.toString())
                input.setText("")
                dialog.dismiss()
            }
            // The router's result is not checked here, so a route it declines opens nothing.
            8 -> Router.open(view.context, Uri.parse(data as String), null)
            23 -> {
                val context = host as Context
                val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                clipboard.setPrimaryClip(ClipData.newPlainText("order", (data as TradeOrder).id))
                Toast.makeText(context, "已复制", Toast.LENGTH_SHORT).show()
            }
        }
    }
}
