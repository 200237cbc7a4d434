/*
 * Dispatches one click or callback to one of many unrelated actions, chosen by switchId, so a
 * single function type can serve every listener in the app. Each branch casts target and the
 * argument p1 to the exact types it expects, so a switchId paired with the wrong target or
 * argument fails with a ClassCastException. Most branches either dismiss a dialog, pass a fixed
 * route with an empty Bundle to navigate, clear form fields, or scroll a list back to its start
 * and hide the clicked view. Two branches instead build serialization text and descriptors from a
 * KTypeProjection or a descriptor builder.
 */
package com.ixtafen

import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import kotlin.reflect.KVariance
import com.lanlarix.UserSession
import kotlinx.serialization.builtins.serializer
import com.c.data.LineItem
import com.c.ui.arch.XuArchActivity
import com.dialog.CastClickAction
import com.prinolix.detail.VodSourceDialog as HintDialog
import com.prinolix.detail.VodSettingDialog as InfoDialog
import com.prinolix.detail.BitrateDialog as NoticeDialog
import com.prinolix.detail.EpisodePopup as SortableListDialog
import com.prinolix.detail.VodDescDialog as TipDialog
import com.formbinding.AddressFormBinding
import com.formbinding.AmountFormBinding
import com.formbinding.BalanceFormBinding
import com.formbinding.BankFormBinding
import com.google.android.material.appbar.AppBarLayout
import com.fenvelin.LineCheckFragment as LineItemList
import com.dialog.AnimatedDialog as PlayLogDialog
import com.brilaria.dialog.SecurityCodeDialog
import com.brilaria.dialog.TradeWaySelectDialog as TradeWayDialog
import com.prompt.CameraDialog
import com.brilaria.dialog.ConfirmDialog
import com.prompt.MessageDialog
import com.prompt.NotifyDialog
import com.fenridex.GuideDialog as SimpleDialog
import com.solrenix.film.sb.ui.SecuritySettingActivity
import com.solrenix.film.video.widget.component.XuAdPauseView
import com.ixleza.TradeBankFragment as BankAccountPage
import com.ixleza.UsdtTradeFragment as UsdtAddressPage
import com.toolkit.toUri as navigate
import com.pridalio.showToast
import com.util.toast
import com.velvinia.binding.ArticleDetailBinding
import com.velvinia.binding.ActivityVodDetailBinding as ArticleListBinding
import com.velvinia.binding.VodListBinding3 as ScrollListBinding

/**
 * target and switchId are fixed at construction, so one instance always runs the same branch
 * against the same object.
 */
class ClickLambda(
    val target: Any,
    val switchId: Int,
) : Function1<Any?, Any?> {
    /**
     * The result is whatever the chosen branch yields, often Unit or the dismiss call's result,
     * and callers treat it as opaque.
     */
    override fun invoke(p1: Any?): Any? = when (switchId) {
        // A null variance marks a star projection, which is rendered as "*" with no type.
        0 -> when (val projection = (p1 as kotlin.reflect.KTypeProjection).variance) {
            null -> "*"
            else -> {
                val type = p1.type
                var serialName = type?.toString()
                // If type is null, the Elvis fallback calls toString on null, which yields the
                // text "null".
                serialName = serialName ?: type.toString()

                // Builds the projection text; an IN projection over a type rendering as kotlin.Int
                // gives "in kotlin.Int", and an invariant one gives the bare type text.
                when (projection) {
                    KVariance.INVARIANT -> serialName
                    KVariance.IN -> "in $serialName"
                    KVariance.OUT -> "out $serialName"
                }
            }
        }

        // Fills a class descriptor with two elements: a String "type" and a contextual "value"
        // whose name embeds the base class's simple name.
        1 -> {
            val builder = p1 as kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
            builder.element("type", String.serializer().descriptor)
            val serializer = target as kotlinx.serialization.PolymorphicSerializer<*>
            builder.element(
                "value",
                @OptIn(kotlinx.serialization.InternalSerializationApi::class) kotlinx.serialization.descriptors.buildSerialDescriptor(
                    "kotlinx.serialization.Polymorphic<" + serializer.baseClass.simpleName + ">",
                    kotlinx.serialization.descriptors.SerialKind.CONTEXTUAL
                )
            )
            // Copies the polymorphic serializer's own annotations so the built descriptor carries
            // the same ones.
            builder.annotations = serializer.descriptor.annotations
            Unit
        }

        2 -> {
            (p1 as View).context.navigate(Uri.parse("sb/security_phone"), Bundle())
            (target as SecurityCodeDialog).linkUrl = ""
            // linkUrl is cleared before dismissing so the dialog is left without a stale link.
            target.dismiss()
        }

        3 -> {
            (p1 as View).context.navigate(Uri.parse("sb/play_log"), Bundle())
            (target as PlayLogDialog).dismiss()
        }

        4 -> {
            (p1 as View).context.navigate(Uri.parse("sb/trade_way"), Bundle())
            (target as TradeWayDialog).dismiss()
        }

        5 -> (target as NoticeDialog).dismiss()
        6 -> (target as TipDialog).dismiss()
        // Reverses the list order on each click and flips the clicked view's selected state to
        // match.
        7 -> (target as SortableListDialog).run {
            p1 as View
            // With no items, neither the selection state nor the list changes.
            if (adapter.items.isEmpty()) return@run
            p1.isSelected = p1.isSelected.not()
            com.valdatia.ViewBindings.submitList(adapter, adapter.items.reversed())
        }

        8 -> (target as InfoDialog).dismiss()
        9 -> (target as HintDialog).dismiss()
        // Scrolls the content back to the top, then hides the clicked view.
        10 -> {
            (target as ArticleDetailBinding).scrollContent.scrollTo(0, 0)
            (p1 as View).visibility = View.GONE
            Unit
        }

        11 -> {
            (target as ArticleListBinding).scrollView.let {
                // Scrolls by the negative of the current offsets, so scrollY 300 becomes
                // smoothScrollBy(0, -300) and ends at the origin.
                it.smoothScrollBy(
                    0 - it.scrollX,
                    0 - it.scrollY,
                )
            }
            (p1 as View).visibility = View.GONE
            Unit
        }

        // Forwards the clicked item to the activity's optional onItemClick; with no handler set,
        // nothing happens.
        12 -> {
            val item = p1 as LineItem
            (target as XuArchActivity).onItemClick?.invoke(item)
            Unit
        }

        13 -> {
            val item = p1 as LineItem
            (target as LineItemList).visible?.invoke(item)
            Unit
        }

        // Hides the pause view and, when a control wrapper exists, shows its controls.
        14 -> {
            (target as XuAdPauseView).let {
                it.visibility = View.GONE
                it.controlWrapper?.show()
            }
            Unit
        }

        15 -> {
            (target as CastClickAction).invoke()
            Unit
        }

        // Jumps the list to its first item and also expands the app bar, since scrolling the list
        // alone would leave it collapsed.
        16 -> {
            (target as ScrollListBinding).run {
                recyclerView.scrollToPosition(0)
                appBarLayout.let {
                    (it.layoutParams as CoordinatorLayout.LayoutParams).run {
                        val behavior = behavior
                        // The offset is reset only when the behavior is an AppBarLayout.Behavior
                        // and the bar is not already at offset 0.
                        if (behavior is AppBarLayout.Behavior) {
                            if (behavior.topAndBottomOffset != 0) {
                                behavior.setTopAndBottomOffset(0)
                            }
                        }
                    }
                }
            }
            (p1 as View).visibility = View.GONE
            Unit
        }

        // Runs the confirm action before dismissing, so the action still runs while the dialog is
        // showing.
        17 -> (target as ConfirmDialog).run {
            confirmAction.invoke()
            dismiss()
        }

        18 -> (target as MessageDialog).dismiss()
        19 -> (target as NotifyDialog).dismiss()
        20 -> (target as ConfirmDialog).dismiss()
        21 -> (target as CameraDialog).run {
            // showCamera is set before dismiss so that code reacting to the dismissal can read it.
            showCamera = true
            dismiss()
        }

        22 -> (target as SimpleDialog).dismiss()
        23 -> (target as SecuritySettingActivity).let { v ->
            v.binding.tvCode.text.toString().trim().let {
                // Only a trimmed code of exactly six characters passes, so " 12345 " trims to five
                // characters and only shows a toast.
                if (it.isEmpty() || it.length != 6) {
                    v.showToast("安全码请设置完整")
                } else {
                    // The phone code and the entered code travel as query parameters, and the
                    // activity finishes after navigating.
                    val uri = Uri.parse("sb/security_confirm?phoneCode=${v.phoneCode}&code=$it")
                    v.navigate(uri, Bundle())
                    v.finish()
                }
            }
            Unit
        }

        24 -> {
            val binding = target as AmountFormBinding
            binding.tvFrom.setText("")
            binding.etInputStakePrice.setText("")
            binding.etInputStakeAmount.setText("")
        }

        25 -> {
            val binding = target as BankFormBinding
            binding.etInputStakeAmount.setText("")
            binding.tvStakePrice.setText("")
            binding.tvAvailableAmount.setText("")
        }

        // Checks run in order (login, editability, bank name, card name, card number) and the
        // first failure returns. Only a fully valid form reaches the security code dialog.
        26 -> (target as BankAccountPage).run {
            if (!UserSession.isLogin()) {
                (lazyRoot as ConfirmDialog).show()
                return@run
            }
            val enableModify = isAddMode
            val tradeAccount = tradeAccount
            // Editing is allowed in add mode, or when the existing account reports canEdit true; a
            // null account outside add mode is rejected.
            if (!enableModify && tradeAccount?.canEdit != true) {
                toast("账号信息异常或者不能修改！")
                return@run
            }
            if (getBankName().isBlank()) {
                toast("提现银行名称不能为空")
                return@run
            }
            if (getCardName().isBlank()) {
                toast("真实姓名不能为空")
                return@run
            }
            if (getCardNumber().isBlank()) {
                toast("银行帐号不能为空")
                return@run
            }
            (lazyContent as SecurityCodeDialog).showWithLinkUrl("")
        }

        27 -> {
            (target as AddressFormBinding).tvLoanWay.setText("")
        }

        // Uses the same gate as the bank page, but only one address field must be non-blank.
        28 -> (target as UsdtAddressPage).run {
            if (!UserSession.isLogin()) {
                loginDialog.show()
                return@run
            }
            val enableModify = isNewAccount
            val tradeAccount = tradeAccount
            if (!enableModify && tradeAccount?.canEdit != true) {
                toast("账号信息异常或者不能修改！")
                return@run
            }
            if (address().isBlank()) {
                toast("USDT/TRX地址不能为空")
                return@run
            }
            securityCodeDialog.showWithLinkUrl("")
        }

        else -> {
            // Any switchId outside 0 to 28, including negative ones, falls through to clearing
            // this balance form.
            val binding = target as BalanceFormBinding
            binding.etInputStakePrice.setText("")
            binding.etInputStakeAmount.setText("")
            binding.llAvailableBalance.setText("")
        }
    }
}
