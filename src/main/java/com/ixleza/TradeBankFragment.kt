/*
 * Hosts a bank-card account form that can add a new trade account or edit an existing one.
 * submitRequest writes op, type and tradeAccountId into the arguments bundle under the same names
 * as the delegated properties. setupViews turns op into isAddMode. In edit mode, each tab
 * selection loads the account, and onTradeAccountLoaded copies its data into the form.
 * BankOnCodeFunction later reads the trimmed field getters.
 */
package com.ixleza

import android.view.View
import androidx.core.os.bundleOf
import com.renletro.BundleFieldReader
import com.click.setDebouncedClick
import com.ixtafen.ClickLambda
import com.solrenix.film.sb.R
import com.solrenix.film.sb.data.TradeAccount
import com.ui.binding.BankCardFormBinding
import com.bindingkit.BindingFactory as ViewBindingFactory
import kotlin.reflect.KProperty

class TradeBankFragment : TradeAccountActivityBase(R.layout.fragment_trade_bank) {
    /**
     * Binds lazily through requireView(), so it must not be read before the view exists.
     */
    val binding by lazy { ViewBindingFactory.bind(BankCardFormBinding::class.java, requireView()) }
    val lazyRoot by lazy(SecurityActionProvider(this, 0))
    val lazyContent by lazy(SecurityActionProvider(this, 1))

    val op: String by BundleFieldReader("add")
    val type: String by BundleFieldReader("3")
    val tradeAccountId: String by BundleFieldReader("")
    var tradeAccount: TradeAccount? = null
    var isAddMode = false

    override fun setupViews() {
        binding.clearButton.setDebouncedClick(1000L) {
            onClear()
        }
        // Set only here, so isAddMode stays false until setupViews runs; any op other than "add"
        // means edit mode.
        isAddMode = op == "add"
        binding.confirmButton.setDebouncedClick(1000L) {
            onAddOrModify()
        }
    }

    override fun onTabSelected(selected: Boolean) {
        // Reloads on every selection in edit mode; add mode or a blank id loads nothing.
        if (!isAddMode && !tradeAccountId.isBlank()) {
            loadTradeAccount(tradeAccountId)
        }
    }

    fun getCardNumber(): String {
        // Removes every space, not only those at the ends: " 6222 0211 " becomes "62220211".
        return binding.cardNumInput.text.toString().trim().replace(" ", "")
    }

    fun getBankName(): String {
        return binding.bankNameInput.text.toString().trim().replace(" ", "")
    }

    fun getCardName(): String {
        return binding.cardNameInput.text.toString().trim().replace(" ", "")
    }

    private fun onClear() {
        binding.bankNameInput.setText("")
        binding.cardNumInput.setText("")
        binding.cardNameInput.setText("")
    }

    private fun onAddOrModify() {
        ClickLambda(this, 26).invoke(null)
    }

    fun submitRequest(op: String, type: String, tradeAccountId: String) {
        // Replaces the whole arguments bundle; the keys match the delegated property names.
        arguments = bundleOf("op" to op, "type" to type, "tradeAccountId" to tradeAccountId)
    }

    override fun onTradeAccountLoaded(data: TradeAccount) {
        tradeAccount = data
        // An account whose canEdit is false still fills the form, but the confirm button stays
        // disabled.
        binding.confirmButton.isEnabled = data.canEdit
        binding.bankNameInput.setText(data.bankName)
        binding.cardNameInput.setText(data.cardName)
        binding.cardNumInput.setText(data.cardNum)
        binding.tipText.run {
            // The warning shows only for non-blank text; whitespace-only text hides it.
            visibility = if (!data.editWarningText.isBlank()) View.VISIBLE else View.GONE
            text = data.editWarningText
        }
    }

    companion object {
        /** The delegated properties, in declaration order, for the Java handlers that read them. */
        @JvmField
        val delegatedProperties: Array<KProperty<*>> = arrayOf(TradeBankFragment::op, TradeBankFragment::type, TradeBankFragment::tradeAccountId)
    }
}
