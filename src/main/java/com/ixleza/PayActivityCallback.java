/*
 * Handles PayActivity's request results and button clicks, one branch per action index fixed at
 * construction. Result branches 0, 5 and 7 reset the shared CdnRetryInterceptor.logicFailures
 * counter to 0 whether or not the result succeeded, while error branches 6 and 8 increment it. The
 * goods result (0) records the first preselected item, fills the goods list and ends by calling
 * submitPayment. The pay button (4) checks the selection, sends createPay and wires instances 9
 * and 10 of this class as its success and error handlers. Other branches refresh the wallet
 * figures, load the pay types, navigate, or set the flag read by PayActivityAction.
 */
package com.ixleza;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.game.AppState;
import com.adapter.ItemListAdapter;
import com.api.PayApi;
import com.ui.binding.WalletBinding;
import com.valdatia.ViewBindings;
import com.c.data.TipAction;
import com.c.data.XuSimpleNullResult;
import com.c.data.XuSimpleResult;
import com.pridalio.ToastUtil;
import com.brilaria.dialog.ConfirmDialog;
import com.errors.ErrorUtils;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import com.lambdas.ItemTransform;
import kotlin.Unit;
import com.zenvinex.NavChecks;
import com.interceptor.CdnRetryInterceptor;
import com.ib2.ServiceLocator;
import com.ib2.ApiCall;
import com.request.Requests;
import com.solrenix.film.sb.R;
import com.solrenix.film.sb.data.GameMe;
import com.solrenix.film.sb.data.Goods;
import com.solrenix.film.sb.data.GoodsItem;
import com.solrenix.film.sb.data.PayInfo;
import com.solrenix.film.sb.ui.PayActivity;
import com.XPR.hoM;
import com.strings.StringHelper;
import com.tips.TipActionHandler;

import java.util.Iterator;
import java.util.List;

// One-argument callbacks of PayActivity, picked by the action index.
public final class PayActivityCallback implements Function1<Object, Unit> {
    /**
     * Fixed at construction; selects the single branch this instance runs in invoke.
     */
    public final int action;

    public final PayActivity activity;

    public PayActivityCallback(PayActivity payActivity, int componentIndex) {
        this.action = componentIndex;
        this.activity = payActivity;
    }

    @Override
    public final Unit invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        final PayActivity payActivity2 = this.activity;
        switch (this.action) {
            case 0:
                XuSimpleResult simpleResult = (XuSimpleResult) obj;
                final int i = PayActivity.defaultCode;
                // Any result object clears the counter, even an unsuccessful one; only the error
                // branches raise it.
                CdnRetryInterceptor.logicFailures = 0;
                if (simpleResult.isSuccess()) {
                    payActivity2.getPageController().showContent();
                } else {
                    payActivity2.getPageController().showError();
                }
                if (simpleResult.isSuccess()) {
                    Goods data = (Goods) simpleResult.getData();
                    GoodsItem goodsItem = null;
                    // Takes the first item flagged as selected and stops there; if no item is
                    // flagged, the activity's previous selection fields stay as they were.
                    // Example: flags false, true, true store the second item's id, price and
                    // reward.
                    Iterator<GoodsItem> it2 = data.getItems().iterator();
                    while (it2.hasNext()) {
                        GoodsItem next = it2.next();
                        if (next.getSelected()) {
                            goodsItem = next;
                            break;
                        }
                    }
                    if (goodsItem != null) {
                        payActivity2.selectedGoodsId = goodsItem.getId();
                        payActivity2.priceText = goodsItem.getPriceText();
                        payActivity2.rewardText = goodsItem.getRewardText();
                    }
                    // The full item list goes to the adapter whether or not a selected item was
                    // found.
                    List<GoodsItem> items = data.getItems();
                    ViewBindings.submitList(payActivity2.goodsAdapter, items);
                    payActivity2.refreshPriceTexts();
                    payActivity2.getViewBinding().ruleText.setText(data.getExplain().getPayDescriptionText());
                    // Called last, after the selection fields, price texts and rule text are
                    // updated.
                    payActivity2.submitPayment();
                }
                return unit;
            case 1:
                final int i2 = PayActivity.defaultCode;
                payActivity2.fetchPayConfig(true);
                return unit;
            case 2:
                final int i3 = PayActivity.defaultCode;
                Bundle bundle2 = new Bundle();
                Uri uriParse = Uri.parse("sb/pay_log");
                ToastUtil.navigate(payActivity2, uriParse, bundle2, null, NavChecks.checkValue(uriParse, "parse(...)"));
                return unit;
            case 3:
                final int i4 = PayActivity.defaultCode;
                // Without a security code set, the trade route is not opened; instead the pending
                // task is cast to ConfirmDialog and shown, so it must hold a ConfirmDialog by
                // then.
                if (AppState.isSecurityCodeSet()) {
                    Bundle bundle3 = new Bundle();
                    Uri uriParse2 = Uri.parse("sb/trade");
                    ToastUtil.navigate(payActivity2, uriParse2, bundle3, null, NavChecks.checkValue(uriParse2, "parse(...)"));
                    return unit;
                }
                ((ConfirmDialog) payActivity2.getPendingTask()).show();
                return unit;
            case 4:
                final int i5 = PayActivity.defaultCode;
                // Ids below 1 mean no amount is chosen, and an empty pay type id means no method
                // is chosen; both checks run before any request. Example: a goods id of 0 shows
                // the choose-amount toast even when a pay type is already set.
                if (payActivity2.selectedGoodsId < 1) {
                    ToastUtil.showToast(payActivity2, "请先选择充值金额");
                } else if (payActivity2.selectedPayTypeId.length() != 0) {
                    // Success goes to branch 9 of this class; the error callback is attached
                    // before execute runs the call with the loading text.
                    ApiCall subscribe = Requests.subscribe(((PayApi) ServiceLocator.get(PayApi.class)).createPay(payActivity2.selectedGoodsId, payActivity2.selectedPayTypeId), payActivity2, new PayActivityCallback(payActivity2, 9));
                    subscribe.errorCallback = new PayActivityCallback(payActivity2, 10);
                    String string = payActivity2.getString(R.string.common_loading);
                    ErrorUtils.execute(subscribe, payActivity2, string);
                } else {
                    ToastUtil.showToast(payActivity2, "请先选择支付方式");
                }
                return unit;
            case 5:
                XuSimpleResult simpleResult2 = (XuSimpleResult) obj;
                final int i6 = PayActivity.defaultCode;
                CdnRetryInterceptor.logicFailures = 0;
                if (simpleResult2.isSuccess()) {
                    hoM store = AppState.gameDataStore;
                    // The new profile is stored in AppState first, and every text below is then
                    // read back from AppState.gameMe.
                    AppState.setGameMe((GameMe) simpleResult2.getData());
                    WalletBinding viewBinding = payActivity2.getViewBinding();
                    viewBinding.totalText.setText(AppState.gameMe.getBalanceText());
                    String strConcat = StringHelper.concat("累计已提现: ", AppState.gameMe.getTotalTradeAmountText());
                    viewBinding.withdrawText.setText(strConcat);
                    String strConcat2 = StringHelper.concat("可提现金额: ", AppState.gameMe.getCanTradeAmountText());
                    viewBinding.cashText.setText(strConcat2);
                    // The button only shows when a phone is bound.
                    viewBinding.refreshButton.setVisibility(AppState.hasBoundPhone() ? View.VISIBLE : View.GONE);
                }
                return unit;
            case 6:
                final int i7 = PayActivity.defaultCode;
                CdnRetryInterceptor.logicFailures++;
                payActivity2.getPageController().showError();
                return unit;
            case 7:
                XuSimpleResult simpleResult3 = (XuSimpleResult) obj;
                final int i8 = PayActivity.defaultCode;
                CdnRetryInterceptor.logicFailures = 0;
                if (simpleResult3.isSuccess()) {
                    payActivity2.getStatusController().showContent();
                    ItemListAdapter adapter = payActivity2.payTypeAdapter;
                    // The adapter is emptied before appending, so it holds only this response's
                    // pay types, each passed through ItemTransform(8).
                    adapter.items.clear();
                    List data = (List) simpleResult3.getData();
                    ViewBindings.appendItems(new ItemTransform(8), adapter, data);
                } else {
                    payActivity2.getStatusController().showError();
                }
                return unit;
            case 8:
                final int i9 = PayActivity.defaultCode;
                CdnRetryInterceptor.logicFailures++;
                payActivity2.getStatusController().showError();
                return unit;
            case 9:
                XuSimpleNullResult simpleResult4 = (XuSimpleNullResult) obj;
                final int i10 = PayActivity.defaultCode;
                // A tip action in the response is handled first, even when the result is not a
                // success.
                TipAction action = simpleResult4.getAction();
                if (action != null) {
                    TipActionHandler.handle(payActivity2, action);
                }
                if (simpleResult4.isSuccess()) {
                    Object data3 = simpleResult4.getData();
                    // A successful result must carry data; checkNotNull throws if it is null.
                    Intrinsics.checkNotNull(data3);
                    // The link comes from the returned PayInfo combined with the selected goods id
                    // and is then opened as a route.
                    String strPayLink = ((PayInfo) data3).payLink(payActivity2.selectedGoodsId);
                    Bundle bundle4 = new Bundle();
                    Uri uriParse3 = Uri.parse(strPayLink);
                    ToastUtil.navigate(payActivity2, uriParse3, bundle4, null, NavChecks.checkValue(uriParse3, "parse(...)"));
                }
                return unit;
            case 10:
                Throwable th3 = (Throwable) obj;
                final int i11 = PayActivity.defaultCode;
                // A null message shows no toast.
                String message = ErrorUtils.getMessage(th3);
                if (message != null) {
                    ToastUtil.showToast(payActivity2, message);
                }
                return unit;
            default:
                final int i12 = PayActivity.defaultCode;
                // Lets PayActivityAction index 0 show the payment-success dialog once.
                payActivity2.loadingVisible = true;
                return unit;
        }
    }
}
