/*
 * Turns a call with two strings into a save request for the image account form: the first string,
 * the form fields and the ids of the form's images go to either an add call or an edit call.
 */
package com.ixleza

import kotlin.jvm.internal.FunctionReferenceImpl

class WxOnCodeFunction(private val fragment: TradeWxFragment) : FunctionReferenceImpl(
    2, fragment, TradeWxFragment::class.java, "onCode", "onCode(Ljava/lang/String;Ljava/lang/String;)V", 0,
), (String, String) -> Any? {
    override fun invoke(p1: String, p2: String): Any? = run {
        val imageList = fragment.imageList
        // Images with blank ids are left out; ids "a1", "" and "b2" send ["a1", "b2"].
        val imgIdList = imageList.filter { a ->
            !a.id.isBlank()
        }.map { a ->
            a.id
        }
        // The bank-name slot is sent empty, while the phone and image ids are filled.
        if (fragment.isAddMode) {
            fragment.updateTradeAccount(p1, fragment.type, fragment.getCardNumber(), fragment.getCardName(), "", fragment.getPhone(), imgIdList)
        } else {
            fragment.submitTradeAccount(fragment.tradeAccountId, p1, fragment.type, fragment.getCardNumber(), fragment.getCardName(), "", fragment.getPhone(), imgIdList)
        }
    }
}
