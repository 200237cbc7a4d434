/*
 * Instances are built per kind and handed to WalletActivity's requests and click bindings. Kind 0
 * takes the pay order list answer, 3 the profile answer and 4 an error, while kinds 1 and 2 open
 * the trade and pay log screens and any other kind reloads the pay orders. The answer and error
 * kinds share the static CdnRetryInterceptor.logicFailures counter with the other handlers: an
 * answer resets it to 0 and an error adds one. The argument's type must match the kind, or the
 * cast at the top of its case fails.
 */
package com.ixleza;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.valdatia.ViewBindings;
import com.c.data.XuSimpleResult;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import com.ui.binding.FragmentTradeBinding;
import com.brilaria.dialog.ConfirmDialog;
import com.alvanex.Logger2;
import kotlin.jvm.functions.Function1;
import com.interceptor.CdnRetryInterceptor;
import com.solrenix.film.sb.data.GameMe;
import com.solrenix.film.sb.data.PayOrderList;
import com.solrenix.film.sb.ui.WalletActivity;
import com.game.AppState;
import com.text.StringHelper;
import com.pridalio.ToastUtil;

/**
 * One callback type for several WalletActivity actions: kind 0 and 3 take an XuSimpleResult, 4
 * takes a Throwable, 1, 2 and default take the clicked View.
 */
public final class WalletResultHandler implements Function1 {
    public final WalletActivity activity;
    public final int kind;

    public WalletResultHandler(WalletActivity walletActivity, int i) {
        this.kind = i;
        this.activity = walletActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        int visibilityGone = View.GONE;
        Unit unit = Unit.INSTANCE;
        WalletActivity walletActivity = this.activity;
        switch (this.kind) {
            case 0: {
                XuSimpleResult xuSimpleResult = (XuSimpleResult) obj;
                int i = WalletActivity.defaultIndex;
                // A null argument throws here, before any view changes.
                Intrinsics.checkNotNullParameter(xuSimpleResult, "it");
                // A result came back, so the shared failure counter is reset; kind 4 increments it
                // on error.
                CdnRetryInterceptor.logicFailures = 0;
                // The more button is shown only for a successful, non-empty order list; on failure
                // getData is never touched.
                walletActivity.getBinding().moreButton.setVisibility((xuSimpleResult.isSuccess() && !((PayOrderList) xuSimpleResult.getData()).getItems().isEmpty()) ? View.VISIBLE : visibilityGone);
                // A failed answer ends in the error state and leaves the adapter's rows untouched.
                if (xuSimpleResult.isSuccess()) {
                    walletActivity.getViewModel().showContent();
                } else {
                    walletActivity.getViewModel().showError();
                }
                if (xuSimpleResult.isSuccess()) {
                    // showEmpty runs after showContent, so an empty success ends in the empty
                    // state while the adapter still receives the empty list.
                    if (((PayOrderList) xuSimpleResult.getData()).getItems().isEmpty()) {
                        walletActivity.getViewModel().showEmpty();
                    }
                    ViewBindings.setItems(walletActivity.payAdapter, ((PayOrderList) xuSimpleResult.getData()).getItems());
                }
                return unit;
            }
            case 1: {
                View view = (View) obj;
                int i = WalletActivity.defaultIndex;
                Intrinsics.checkNotNullParameter(view, "it");
                walletActivity.getClass();
                // Trading opens only once a security code exists; otherwise the confirm dialog
                // from headerLazy is shown instead of navigating.
                if (AppState.isSecurityCodeSet()) {
                    // The trade route opens with an empty Bundle, so no arguments reach the trade
                    // screen from here.
                    Bundle bundle = new Bundle();
                    Uri parse = Uri.parse("sb/trade");
                    ToastUtil.navigate(walletActivity, parse, bundle, null, Logger2.checkUri(parse, "parse(...)"));
                } else {
                    ((ConfirmDialog) walletActivity.headerLazy.getValue()).show();
                }
                return unit;
            }
            case 2: {
                View view = (View) obj;
                int i = WalletActivity.defaultIndex;
                Intrinsics.checkNotNullParameter(view, "it");
                walletActivity.getClass();
                // Unlike kind 1, the pay log opens without any security code check, again with an
                // empty Bundle.
                Bundle bundle = new Bundle();
                Uri parse = Uri.parse("sb/pay_log");
                ToastUtil.navigate(walletActivity, parse, bundle, null, Logger2.checkUri(parse, "parse(...)"));
                return unit;
            }
            case 3: {
                XuSimpleResult xuSimpleResult = (XuSimpleResult) obj;
                int i = WalletActivity.defaultIndex;
                Intrinsics.checkNotNullParameter(xuSimpleResult, "it");
                // The counter is reset before the success check, so an unsuccessful answer also
                // clears the failure count.
                CdnRetryInterceptor.logicFailures = 0;
                // An unsuccessful answer leaves the balance texts and the refresh button as they
                // were.
                if (xuSimpleResult.isSuccess()) {
                    // The profile is stored in AppState first, so the text below reads
                    // AppState.gameMe, not the raw result.
                    AppState.setGameMe((GameMe) xuSimpleResult.getData());
                    FragmentTradeBinding binding = walletActivity.getBinding();
                    // Each amount text comes from GameMe already formatted, and
                    // StringHelper.concat puts a fixed text label in front of the two totals.
                    binding.totalText.setText(AppState.gameMe.getBalanceText());
                    binding.withdrawText.setText(StringHelper.concat("累计已提现: ", AppState.gameMe.getTotalTradeAmountText()));
                    binding.cashText.setText(StringHelper.concat("可提现金额: ", AppState.gameMe.getCanTradeAmountText()));
                    // The refresh button is visible only when a phone is bound.
                    binding.refreshButton.setVisibility(AppState.hasBoundPhone() ? View.VISIBLE : visibilityGone);
                }
                return unit;
            }
            case 4: {
                Throwable th = (Throwable) obj;
                int i = WalletActivity.defaultIndex;
                Intrinsics.checkNotNullParameter(th, "it");
                // Errors only add to the shared counter, so repeated failures keep counting until
                // the next answer resets it.
                CdnRetryInterceptor.logicFailures++;
                // This is the same error state that kind 0 shows for an unsuccessful answer, but
                // the more button and the adapter are not touched.
                walletActivity.getViewModel().showError();
                return unit;
            }
            // Any kind above 4 reloads the pay orders with true.
            default: {
                // The clicked View is only null-checked; the reload doesn't depend on which view
                // was clicked.
                View view = (View) obj;
                int i = WalletActivity.defaultIndex;
                Intrinsics.checkNotNullParameter(view, "it");
                walletActivity.loadPayOrders(true);
                return unit;
            }
        }
    }
}
