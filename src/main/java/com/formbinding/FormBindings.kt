/*
 * Four ViewBinding classes built by hand around views the caller already holds. Each keeps its
 * root for getRoot and exposes the given views as @JvmField fields, so Java click code reads them
 * as plain fields. Nothing is inflated or looked up here. Kotlin's non-null constructor parameters
 * reject null views passed from Java.
 */
package com.formbinding

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.viewbinding.ViewBinding

/* The views of the stake and withdrawal forms that their clear buttons (ClickLambda 24, 25, 27 and the default branch) empty. */

class AmountFormBinding(
    private val rootView: View,
    @JvmField val tvFrom: TextView,
    @JvmField val etInputStakePrice: EditText,
    @JvmField val etInputStakeAmount: EditText,
) : ViewBinding {
    override fun getRoot(): View = rootView
}

class BankFormBinding(
    private val rootView: View,
    @JvmField val etInputStakeAmount: EditText,
    @JvmField val tvStakePrice: TextView,
    @JvmField val tvAvailableAmount: TextView,
) : ViewBinding {
    override fun getRoot(): View = rootView
}

class AddressFormBinding(
    private val rootView: View,
    @JvmField val tvLoanWay: TextView,
) : ViewBinding {
    override fun getRoot(): View = rootView
}

class BalanceFormBinding(
    private val rootView: View,
    @JvmField val etInputStakePrice: EditText,
    @JvmField val etInputStakeAmount: EditText,
    @JvmField val llAvailableBalance: TextView,
) : ViewBinding {
    override fun getRoot(): View = rootView
}
