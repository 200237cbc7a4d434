/*
 * Turns a call with two strings into a bank-card save request: the first string and the fragment's
 * trimmed card fields go to either an add call or an edit call.
 */
package com.ixleza

import kotlin.jvm.internal.FunctionReferenceImpl

class BankOnCodeFunction(private val fragment: TradeBankFragment) : FunctionReferenceImpl(
    2, fragment, TradeBankFragment::class.java, "onCode", "onCode(Ljava/lang/String;Ljava/lang/String;)V", 0,
), (String, String) -> Any? {
    override fun invoke(p1: String, p2: String): Any? = run {
        // Add mode sends no account id, while edit mode passes tradeAccountId. The slot that the
        // wx form fills with a phone number is empty here, and so is the image list.
        if (fragment.isAddMode) {
            fragment.updateTradeAccount(p1, fragment.type, fragment.getCardNumber(), fragment.getCardName(), fragment.getBankName(), "", emptyList())
        } else {
            fragment.submitTradeAccount(fragment.tradeAccountId, p1, fragment.type, fragment.getCardNumber(), fragment.getCardName(), fragment.getBankName(), "", emptyList())
        }
    }
}
