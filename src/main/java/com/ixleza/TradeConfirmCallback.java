/*
 * Handles the network results and clicks of the trade confirmation screen, with one behavior per
 * index. All network outcomes share the static counter CdnRetryInterceptor.logicFailures: result
 * branches reset it to 0 and error branches add one. Index 2 fills the summary from the account
 * data and the entered amount. The default branch takes the order submission result, opens the
 * result route and closes the screen. Error branches show the message from ErrorUtils as a toast
 * when there is one.
 */
package com.ixleza;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import kotlin.reflect.KProperty;
import com.ui.binding.TransactionConfirmBinding;
import com.c.data.XuSimpleNullResult;
import com.c.data.XuSimpleResult;
import com.melsatia.ResultCallback;
import com.game.FormatUtils;
import com.brilaria.dialog.SecurityCodeDialog;
import com.errors.ErrorUtils;
import com.userconfig.LoadingView;
import com.alvanex.Logger2;
import com.interceptor.CdnRetryInterceptor;
import com.solrenix.film.sb.data.TradeAccount;
import com.solrenix.film.sb.data.TradeOrder;
import com.solrenix.film.sb.ui.TradeConfirmActivity;
import com.tips.TipActionHandler;
import com.pridalio.ToastUtil;

import java.util.Arrays;

/**
 * The argument type depends on index: a Throwable for 0 and 3, a View for 1, an XuSimpleResult for
 * 2 and an XuSimpleNullResult otherwise; a mismatched pairing fails with ClassCastException.
 */
public final class TradeConfirmCallback implements kotlin.jvm.functions.Function1 {
    public final int index;
    public final TradeConfirmActivity activity;

    public TradeConfirmCallback(TradeConfirmActivity tradeConfirmActivity, int i) {
        this.index = i;
        this.activity = tradeConfirmActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        TradeConfirmActivity tradeConfirmActivity = this.activity;
        switch (this.index) {
            case 0:
                Throwable throwable = (Throwable) obj;
                KProperty[] kPropertyArr = TradeConfirmActivity.properties;
                // A null error throws here, before the counter changes.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(throwable, "it");
                CdnRetryInterceptor.logicFailures++;
                String message = ErrorUtils.getErrorMessage(throwable);
                if (message != null) {
                    ToastUtil.showToast(tradeConfirmActivity, message);
                }
                return unit;
            case 1:
                View view = (View) obj;
                KProperty[] kPropertyArr2 = TradeConfirmActivity.properties;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "it");
                // Clicking confirm first asks for the security code through the activity's code
                // dialog, passing an empty link URL.
                tradeConfirmActivity.getCodeDialog().showWithLinkUrl("");
                return unit;
            case 2:
                XuSimpleResult xuSimpleResult = (XuSimpleResult) obj;
                KProperty[] kPropertyArr3 = TradeConfirmActivity.properties;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(xuSimpleResult, "it");
                // The counter reset and the switch to content happen even when the result is not a
                // success, so the page leaves its loading state either way.
                CdnRetryInterceptor.logicFailures = 0;
                tradeConfirmActivity.getPageState().showContent();
                // Any tip action runs before the success check, so it is handled on failures too.
                com.c.data.TipAction tipAction = xuSimpleResult.getAction();
                if (tipAction != null) {
                    TipActionHandler.handle(tradeConfirmActivity, tipAction);
                }
                if (xuSimpleResult.isSuccess()) {
                    TradeAccount tradeAccount = (TradeAccount) xuSimpleResult.getData();
                    // The amount comes from the activity's first delegated property; a non-numeric
                    // string throws NumberFormatException here.
                    double d = Double.parseDouble((String) tradeConfirmActivity.amount.getValue(tradeConfirmActivity, TradeConfirmActivity.properties[0]));
                    TransactionConfirmBinding transactionConfirmBinding = tradeConfirmActivity.getBinding();
                    // The fee is a percentage plus a fixed part: amount 100, rate 0.6 and fixed 2
                    // give 0.6 + 2 = 2.6, leaving 97.4 to receive.
                    double dearn = (tradeAccount.getChargeRate() * d) / 100;
                    double dearn2 = tradeAccount.getFixedChargeAmount() + dearn;
                    double d2 = d - dearn2;
                    transactionConfirmBinding.moneyValueText.setText("¥ " + FormatUtils.formatMoney(d));
                    // A rate above 1 is read as the yuan price of one dollar: with 7.2, the net
                    // 97.4 shows as 97.4 / 7.2 ≈ 13.53 dollars plus the rate note; otherwise the
                    // net stays in yuan and the note is hidden.
                    if (tradeAccount.getExchangeRate() > 1.0d) {
                        transactionConfirmBinding.cashValueText.setText("$ " + FormatUtils.formatMoney(d2 / tradeAccount.getExchangeRate()));
                        TextView textView = transactionConfirmBinding.cashDescText;
                        textView.setVisibility(View.VISIBLE);
                        textView.setText("(实时汇率: $1≈¥" + tradeAccount.getExchangeRate() + ')');
                    } else {
                        transactionConfirmBinding.cashValueText.setText("¥ " + FormatUtils.formatMoney(d2));
                        transactionConfirmBinding.cashDescText.setVisibility(View.GONE);
                    }
                    String str = "¥ " + FormatUtils.formatMoney(dearn2);
                    TextView textView2 = transactionConfirmBinding.feeValueText;
                    textView2.setText(str);
                    // The fee note shows the rate with a percent sign and the fixed amount as a
                    // double, so rate 0.6 and fixed 2 print as 0.6% and 2.0.
                    transactionConfirmBinding.feeDescText.setText(String.format("(提现费率%s+提现手续费%s元)", Arrays.copyOf(new Object[]{tradeAccount.getChargeRate() + "%", Double.valueOf(tradeAccount.getFixedChargeAmount())}, 2)));
                    transactionConfirmBinding.wayValueText.setText(tradeAccount.getTypeName());
                    transactionConfirmBinding.accountText.setText(tradeAccount.getTypeName2());
                    TextView textView3 = transactionConfirmBinding.accountValueText;
                    String cardNum;
                    // Bank numbers use groupDigits; other numbers are regrouped only when
                    // non-empty and matching digitRunPattern, and are shown as stored otherwise.
                    if (tradeAccount.isBankType()) {
                        cardNum = FormatUtils.groupDigits(tradeAccount.getCardNum());
                    } else {
                        String rawCardNum = tradeAccount.getCardNum();
                        // Matching account numbers are shown in groups of 3, 4 and the rest
                        if (rawCardNum.length() != 0 && FormatUtils.digitRunPattern.matcher(rawCardNum).matches()) {
                            // For example, 13812345678 splits into 138, 1234 and 5678;
                            // ResultCallback(15) decides how the groups are joined.
                            cardNum = new kotlin.text.Regex("(\\d{3})(\\d{0,4})(\\d*)").replace(tradeAccount.getCardNum(), (kotlin.jvm.functions.Function1) new ResultCallback(15));
                        } else {
                            cardNum = tradeAccount.getCardNum();
                        }
                    }
                    textView3.setText(cardNum);
                    // Type "4" hides the name row; every other type shows it, and so does a null
                    // type.
                    transactionConfirmBinding.usernameLayout.setVisibility(kotlin.jvm.internal.Intrinsics.areEqual(tradeAccount.getType(), "4") ? View.GONE : View.VISIBLE);
                    transactionConfirmBinding.usernameValueText.setText(tradeAccount.getCardName());
                }
                return unit;
            case 3:
                Throwable throwable2 = (Throwable) obj;
                KProperty[] kPropertyArr4 = TradeConfirmActivity.properties;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(throwable2, "it");
                CdnRetryInterceptor.logicFailures++;
                // A load failure also switches the page to its error state, unlike index 0, which
                // only shows a toast.
                tradeConfirmActivity.getPageState().showError();
                String message2 = ErrorUtils.getErrorMessage(throwable2);
                if (message2 != null) {
                    ToastUtil.showToast(tradeConfirmActivity, message2);
                }
                return unit;
            default:
                XuSimpleNullResult xuSimpleNullResult = (XuSimpleNullResult) obj;
                KProperty[] kPropertyArr5 = TradeConfirmActivity.properties;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(xuSimpleNullResult, "it");
                CdnRetryInterceptor.logicFailures = 0;
                // The tip action is handled before routing, whatever the outcome.
                com.c.data.TipAction tipAction2 = xuSimpleNullResult.getAction();
                if (tipAction2 != null) {
                    TipActionHandler.handle(tradeConfirmActivity, tipAction2);
                }
                if (xuSimpleNullResult.isSuccess()) {
                    TradeOrder tradeOrder = (TradeOrder) xuSimpleNullResult.getData();
                    // A success without order data throws NullPointerException here and never
                    // reaches navigation.
                    kotlin.jvm.internal.Intrinsics.checkNotNull(tradeOrder);
                    // The success route carries the order id; id 42 gives
                    // sb/trade_result?orderId=42&status=success.
                    String str2 = "sb/trade_result?orderId=" + tradeOrder.getId() + "&status=success";
                    Bundle bundle = new Bundle();
                    Uri uri = Uri.parse(str2);
                    ToastUtil.navigate(tradeConfirmActivity, uri, bundle, null, Logger2.checkParsed(uri, "parse(...)"));
                    // Both outcomes finish the screen after navigating, so going back does not
                    // return to the confirmation.
                    tradeConfirmActivity.finish();
                } else {
                    Bundle bundle2 = new Bundle();
                    Uri uri2 = Uri.parse("sb/trade_result?status=fail");
                    ToastUtil.navigate(tradeConfirmActivity, uri2, bundle2, null, Logger2.checkParsed(uri2, "parse(...)"));
                    tradeConfirmActivity.finish();
                }
                return unit;
        }
    }
}
