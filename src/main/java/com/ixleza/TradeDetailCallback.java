/*
 * Handles TradeDetailActivity's trade order result and one navigation action, each instance bound
 * to one branch by its index. Branch 1 fills the detail page from a successful TradeOrder: the
 * amount, the exchange-rate line, the fee, the pay method, a formatted account number and the
 * status list; an unsuccessful result shows the error state. The default branch treats its
 * argument as a Throwable, increments CdnRetryInterceptor.logicFailures, shows the error state and
 * toasts the message. Branch 0 opens the trade log and closes this screen.
 */
package com.ixleza;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.game.FormatUtils;
import com.ui.binding.WithdrawPageBinding;
import com.valdatia.ViewBindings;
import com.c.data.XuSimpleResult;
import com.c.ui.tv.CamelTextView;
import com.selrevel.RecyclerBindingAdapter;
import com.pridalio.ToastUtil;
import com.errors.ErrorUtils;
import kotlin.jvm.functions.Function1;
import com.app.startup.UiCallback;
import kotlin.jvm.internal.Intrinsics;
import com.melsatia.ResultCallback;
import kotlin.Unit;
import com.zenvinex.NavChecks;
import com.interceptor.CdnRetryInterceptor;
import kotlin.reflect.KProperty;
import com.solrenix.film.sb.data.TradeAccount;
import com.solrenix.film.sb.data.TradeOrder;
import com.solrenix.film.sb.data.TradeStatus;
import com.solrenix.film.sb.ui.TradeDetailActivity;
import com.strings.StringHelper;
import kotlin.text.Regex;

import java.util.ArrayList;

// One-argument callbacks of TradeDetailActivity, picked by the action index.
public final class TradeDetailCallback implements Function1 {
    public final int action;

    public final TradeDetailActivity activity;

    public TradeDetailCallback(TradeDetailActivity tradeDetailActivity, int componentIndex) {
        this.action = componentIndex;
        this.activity = tradeDetailActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        String cardNumber;
        Unit unit = Unit.INSTANCE;
        TradeDetailActivity tradeDetailActivity = this.activity;
        switch (this.action) {
            case 0:
                KProperty[] properties = TradeDetailActivity.properties;
                Bundle bundle = new Bundle();
                Uri uriParse = Uri.parse("sb/trade_log");
                ToastUtil.navigate(tradeDetailActivity, uriParse, bundle, null, NavChecks.checkValue(uriParse, "parse(...)"));
                // Finishing after the navigation call leaves the log screen in place of this one.
                tradeDetailActivity.finish();
                return unit;
            case 1:
                XuSimpleResult simpleResult = (XuSimpleResult) obj;
                KProperty[] properties2 = TradeDetailActivity.properties;
                // Any result object clears the shared failure counter, successful or not.
                CdnRetryInterceptor.logicFailures = 0;
                if (simpleResult.isSuccess()) {
                    tradeDetailActivity.getViewModel().showContent();
                    TradeOrder tradeOrder = (TradeOrder) simpleResult.getData();
                    WithdrawPageBinding binding = tradeDetailActivity.getBinding();
                    binding.moneyText.setText("+" + tradeOrder.getAmountText());
                    binding.numberText.setSecondaryText(tradeOrder.getId());
                    RecyclerBindingAdapter.setClickListener(binding.numberText, 1000L, new UiCallback(tradeDetailActivity, tradeOrder, 23));
                    TradeAccount tradeAccount = tradeOrder.getTradeAccount();
                    TextView textView = binding.cashValText;
                    TextView textView2 = binding.cashDescText;
                    // A rate above 1.0 shows the converted amount and the rate line; a rate of 1.0
                    // or less shows the plain out amount and hides the description. Example: a
                    // rate of 7.2 shows the line with ¥7.2.
                    if (tradeAccount.getExchangeRate() > 1.0d) {
                        textView.setText(tradeOrder.getUsdtAmountText());
                        textView2.setVisibility(View.VISIBLE);
                        textView2.setText("(实时汇率: $1≈¥" + tradeAccount.getExchangeRate() + ")");
                    } else {
                        textView.setText(tradeOrder.getOutAmountText());
                        textView2.setVisibility(View.GONE);
                    }
                    // The fee is the percentage charge on the amount plus the fixed charge.
                    // Example: charge rate 2 on an amount of 500 gives 2*500/100 = 10, plus a
                    // fixed charge of 3, shown as ¥ with 13 formatted.
                    double amount = (tradeAccount.getChargeRate() * tradeOrder.getAmount()) / 100.0d;
                    binding.feeValText.setText("¥ ".concat(FormatUtils.formatMoney(tradeAccount.getFixedChargeAmount() + amount)));
                    binding.feeDescText.setText("(提现费率" + tradeAccount.getChargeRate() + "%+提现手续费" + tradeAccount.getFixedChargeAmount() + "元)");
                    // Bank accounts show the bank name and others show the type name; the same
                    // test chooses the number format below.
                    binding.wayText.setSecondaryText(tradeAccount.isBankType() ? tradeAccount.getBankName() : tradeAccount.getTypeName());
                    binding.accountText.setText(StringHelper.appendSuffix(tradeAccount.getTypeName2(), "："));
                    CamelTextView camelTextView = binding.accountText;
                    if (tradeAccount.isBankType()) {
                        cardNumber = FormatUtils.groupDigits(tradeAccount.getCardNum());
                    } else {
                        String cardNum = tradeAccount.getCardNum();
                        // Non-bank numbers are regrouped only when they are non-empty and fully
                        // match digitRunPattern; any other value is shown unchanged. The regex
                        // captures the first three digits, up to four more, then the rest, for
                        // example 138, 1234 and 5678 from 13812345678, and ResultCallback(15)
                        // builds the replacement.
                        if (cardNum.length() != 0 && FormatUtils.digitRunPattern.matcher(cardNum).matches()) {
                            // Split the account number into digit groups for display
                            cardNumber = new Regex("(\\d{3})(\\d{0,4})(\\d*)").replace(tradeAccount.getCardNum(), (kotlin.jvm.functions.Function1) new ResultCallback(15));
                        } else {
                            cardNumber = tradeAccount.getCardNum();
                        }
                    }
                    camelTextView.setSecondaryText(cardNumber);
                    // An account of type "4" hides the user name row.
                    binding.usernameText.setVisibility(Intrinsics.areEqual(tradeAccount.getType(), "4") ? View.GONE : View.VISIBLE);
                    binding.usernameText.setSecondaryText(tradeAccount.getCardName());
                    // The activity's list is replaced in place; the adapter receives the statuses
                    // only when there are some, so an empty response leaves its previous list.
                    ArrayList<TradeStatus> arrayList = tradeDetailActivity.items;
                    arrayList.clear();
                    arrayList.addAll(tradeOrder.getTradeStatus());
                    if (!tradeOrder.getTradeStatus().isEmpty()) {
                        ViewBindings.submitList(tradeDetailActivity.adapter, tradeOrder.getTradeStatus());
                    }
                } else {
                    tradeDetailActivity.getViewModel().showError();
                }
                return unit;
            default:
                Throwable th = (Throwable) obj;
                KProperty[] properties3 = TradeDetailActivity.properties;
                // Errors count toward the shared failure counter, the reverse of the reset in
                // branch 1.
                CdnRetryInterceptor.logicFailures++;
                tradeDetailActivity.getViewModel().showError();
                String message = ErrorUtils.getMessage(th);
                if (message != null) {
                    ToastUtil.showToast(tradeDetailActivity, message);
                }
                return unit;
        }
    }
}
