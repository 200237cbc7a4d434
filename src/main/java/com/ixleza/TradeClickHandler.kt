/*
 * Runs one of several trade-screen callbacks, chosen by caseIndex, through a single function type
 * that takes Any. Each case casts its argument to View, a result or a Throwable, so an argument of
 * the wrong type throws ClassCastException. The cases read and write the activity's input,
 * selectedAccount, tradeTypeTip, pendingItems and binding, as well as the shared AppState and
 * XuMixMethodSub.failCount. The validation in case 0 therefore depends on earlier load results
 * having filled these values. Case 0 checks a withdrawal and routes to a confirm screen, cases 1
 * to 5 handle load results and reloads, and the rest open the log, the keyboard or the picker.
 */
package com.ixleza

import android.net.Uri
import android.os.Bundle
import android.view.View
import com.c.data.XuSimpleResult
import com.brilaria.dialog.ThemedDialog
import com.brilaria.dialog.TradeWaySelectDialog
import com.nav.RouteArgs
import com.network.XuMixMethodSub
import com.solrenix.film.sb.data.GameMe
import com.solrenix.film.sb.data.TradeAccount
import com.solrenix.film.sb.ui.TradeActivity
import com.game.AppState
import com.pridalio.ToastUtil

// caseIndex selects which of the trade screen's callbacks this instance runs
class TradeClickHandler(@JvmField val activity: TradeActivity, @JvmField val caseIndex: Int) : (Any) -> Unit {

    override fun invoke(p1: Any) {
        when (caseIndex) {
            // Checks run in order and stop at the first failure, each showing a toast. For
            // example, amount 50 with minAmount 100 passes the first four checks and fails the
            // minimum check.
            0 -> {
                val view = p1 as View
                activity.clearInputFocus()
                val amount = activity.getAmount()
                // Only the negative and the over-canTradeAmount failures reset the input to 0; the
                // later failures leave it as typed.
                if (amount < 0) {
                    ToastUtil.show(activity, "请输入正常金额数值")
                    activity.binding.inputMoney.setText("0")
                    return
                }
                if (amount > AppState.getGameMe().canTradeAmount) {
                    ToastUtil.show(activity, "提现金额不能超过最多可提金额")
                    activity.binding.inputMoney.setText("0")
                    return
                }
                if (activity.selectedAccount == null) {
                    ToastUtil.show(activity, "请选择提现方式")
                    return
                }
                if (activity.tradeTypeTip == null) {
                    ToastUtil.show(activity, "提现配置异常，请联系客服")
                    return
                }
                if (activity.tradeTypeTip!!.minAmount > amount) {
                    ToastUtil.show(activity, "最小提现金额为：" + activity.tradeTypeTip!!.minAmount)
                    return
                }
                // A maxAmount of 0 or less means no upper limit. With maxAmount 0, an amount of
                // 10000 passes.
                if (activity.tradeTypeTip!!.maxAmount > 0 && activity.tradeTypeTip!!.maxAmount < amount) {
                    ToastUtil.show(activity, "最高提现金额为：" + activity.tradeTypeTip!!.maxAmount)
                    return
                }
                // The amount is read from the input again and passed with the account id as query
                // parameters of the confirm route.
                val intent2 = "sb/trade_confirm?amt=" + activity.getAmount() + "&accountId=" + activity.selectedAccount!!.id
                val bundle = Bundle()
                val uri = Uri.parse(intent2)
                ToastUtil.navigate(activity, uri, bundle, null, RouteArgs.fromUri(uri, "parse(...)"))
                activity.finish()
            }
            1 -> {
                val xuSimpleResult = p1 as XuSimpleResult<List<TradeAccount>>
                // Any delivered result, successful or not, resets the shared failure counter; only
                // case 2 increments it.
                XuMixMethodSub.failCount = 0
                if (xuSimpleResult.isSuccess) {
                    activity.presenter.showContent()
                } else {
                    activity.presenter.showError()
                }
                // On failure, pendingItems keeps its earlier contents.
                if (xuSimpleResult.isSuccess) {
                    activity.pendingItems.clear()
                    activity.pendingItems.addAll(xuSimpleResult.data as Collection<TradeAccount>)
                }
            }
            2 -> {
                val e = p1 as Throwable
                activity.presenter.showError()
                // Counts consecutive load failures, until a result in case 1 or 3 resets the count
                // to 0.
                XuMixMethodSub.failCount = XuMixMethodSub.failCount + 1
            }
            3 -> {
                val xuSimpleResult = p1 as XuSimpleResult<GameMe>
                XuMixMethodSub.failCount = 0
                if (xuSimpleResult.isSuccess) {
                    // The stored GameMe is replaced first, so the texts below and the
                    // canTradeAmount limit in case 0 read the new values.
                    AppState.setGameMe(xuSimpleResult.data!!)
                    val gameMeBean = activity.binding
                    gameMeBean.totalText.setText(AppState.getGameMe().canTradeAmountText)
                    gameMeBean.balanceText.setAmountText(AppState.getGameMe().balanceText)
                }
            }
            4 -> {
                val str = p1 as String
                // The string content is ignored; any value triggers a reload.
                activity.loadData(true)
            }
            5 -> {
                val str = p1 as String
                activity.loadData(true)
            }
            6 -> {
                val view = p1 as View
                val bundle = Bundle()
                val uri = Uri.parse("sb/trade_log")
                ToastUtil.navigate(activity, uri, bundle, null, RouteArgs.fromUri(uri, "parse(...)"))
            }
            7 -> {
                val view = p1 as View
                activity.keyboardHelper.show()
            }
            else -> {
                val view = p1 as View
                val keyboard = activity.loadingView
                val id = activity.accountType
                val pendingItems = activity.pendingItems
                // The picker receives the current account type and pending accounts before it is
                // shown.
                keyboard.same(id, pendingItems)
                keyboard.show()
            }
        }
    }
}
