/*
 * Serves as the callback for AlipayTradeFragment's account edit screen, with the branch picked by
 * kind. Kind 0 takes an upload result: it adds the returned data to the fragment's imageList,
 * deletes and clears tempFile, and refreshes the list. Kinds 1 and 2 take a Throwable and toast
 * its message. Kind 3 handles the submit click, checking in order the security code, edit
 * permission and the three required fields before opening the security code dialog. Any other kind
 * handles the image-pick click and launches a document picker. All branches read or change the
 * fragment's addMode, account, imageList and tempFile.
 */
package com.ixleza;

import android.content.Intent;
import android.view.View;

import com.game.AppState;
import com.c.data.TipAction;
import com.c.data.XuSimpleNullResult;
import com.brilaria.dialog.ConfirmDialog;
import com.brilaria.dialog.SecurityCodeDialog;
import com.errors.ErrorUtils;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import com.interceptor.CdnRetryInterceptor;
import kotlin.reflect.KProperty;
import kotlin.Unit;
import com.solrenix.film.sb.data.TradeAccount;
import com.text.StringUtils;
import com.tips.TipActionHandler;
import com.pridalio.ToastUtil;

import java.io.File;
import java.util.ArrayList;

/**
 * 账户编辑界面事件监听器
 */
public final class AccountEditHandler implements Function1 {
    /**
     * Picks the branch in invoke and fixes the argument type: 0 expects an XuSimpleNullResult, 1
     * and 2 a Throwable, 3 and any other value a View; a mismatched argument fails the cast with
     * ClassCastException.
     */
    public final int kind;
    public final AlipayTradeFragment fragment;
    public AccountEditHandler(AlipayTradeFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object param) {
        Unit $result = Unit.INSTANCE;
        AlipayTradeFragment $this = this.fragment;
        switch (this.kind) {
            case 0: {
                XuSimpleNullResult it = (XuSimpleNullResult) param;
                KProperty[] $tmp = AlipayTradeFragment.propertyDelegates;
                Intrinsics.checkNotNullParameter(it, "it");
                // Any delivered result, successful or not, resets the shared failure counter that
                // the Throwable branches increment.
                CdnRetryInterceptor.logicFailures = 0;

                // A tip from the server is shown even when the upload failed; on success its
                // presence also replaces the default success toast.
                TipAction action = it.getAction();
                if (action != null)
                    TipActionHandler.showFragmentTip($this, action);

                if (it.isSuccess()) {
                    if (it.getAction() == null)
                        ToastUtil.showFragmentToast($this, "上传成功");

                    ArrayList list = $this.imageList;
                    Object data = it.getData();
                    // checkNotNull throws if a successful response has no data, so a null entry
                    // never reaches imageList.
                    Intrinsics.checkNotNull(data);
                    list.add(data);

                    // The temporary file is removed only on success, so after a failed upload it
                    // is kept and tempFile still points to it.
                    File file = $this.tempFile;
                    if (file != null) {
                        if (file.exists())
                            file.delete();

                        $this.tempFile = null;
                    }

                    // Runs after the add, so the refreshed list includes the new entry.
                    $this.refreshImageList();
                }

                return $result;
            }
            case 1: {
                Throwable err = (Throwable) param;
                KProperty[] $tmp = AlipayTradeFragment.propertyDelegates;
                Intrinsics.checkNotNullParameter(err, "it");
                // Each thrown error adds one to the shared counter that a delivered result sets
                // back to zero.
                ++CdnRetryInterceptor.logicFailures;
                String msg = ErrorUtils.getErrorMessage(err);
                // No toast is shown when no message can be taken from the error.
                if (msg != null)
                    ToastUtil.showFragmentToast($this, msg);

                return $result;
            }
            case 2: {
                Throwable err = (Throwable) param;
                KProperty[] $tmp = AlipayTradeFragment.propertyDelegates;
                Intrinsics.checkNotNullParameter(err, "it");
                ++CdnRetryInterceptor.logicFailures;
                String msg = ErrorUtils.getErrorMessage(err);
                if (msg != null)
                    ToastUtil.showFragmentToast($this, msg);

                return $result;
            }
            case 3: {
                View it = (View)param;
                KProperty[] tmp = AlipayTradeFragment.propertyDelegates;
                Intrinsics.checkNotNullParameter(it, "it");
                boolean codeSet = AppState.isSecurityCodeSet();
                // Without a security code, only the set-code prompt appears and no field is
                // checked.
                if (!codeSet) {
                    $this.getSecurity().getSetCodePrompt().show();
                } else  {
                    // Add mode skips this check; in edit mode a null account or one with
                    // getCanEdit false stops with a toast.
                    if (!$this.addMode) {
                        TradeAccount account = $this.account;
                        if (account == null || !account.getCanEdit()) {
                            ToastUtil.showFragmentToast($this, "账号信息异常或者不能修改！");
                            return $result;
                        }
                    }

                    // The fields are checked in the order account, real name, phone, and only the
                    // first empty one is reported: with the name and phone empty, only the name
                    // toast appears.
                    if (StringUtils.isEmpty($this.getCardNum())) {
                        ToastUtil.showFragmentToast($this, "支付宝帐号不能为空");
                    } else if (StringUtils.isEmpty($this.getCardName())) {
                        ToastUtil.showFragmentToast($this, "真实姓名不能为空");
                    } else if (StringUtils.isEmpty($this.getPhone())) {
                        ToastUtil.showFragmentToast($this, "支付宝绑定手机号不能为空");
                    } else {
                        // Reached only when the code is set, editing is allowed and all three
                        // fields are filled.
                        $this.getSecurity().getCodeDialog().showWithLinkUrl("");
                    }
                }

                return $result;
            }
            default: {
                View it = (View)param;
                KProperty[] tmp = AlipayTradeFragment.propertyDelegates;
                Intrinsics.checkNotNullParameter(it, "it");
                // Same permission check as the submit branch, but with its own message.
                if (!$this.addMode) {
                    TradeAccount account = $this.account;
                    if (account == null || !account.getCanEdit()) {
                        ToastUtil.showFragmentToast($this, "暂时不能编辑修改");
                        return $result;
                    }
                }

                Intent intent = new Intent("android.intent.action.OPEN_DOCUMENT");
                intent.addCategory("android.intent.category.OPENABLE");
                intent.setType("image/*");
                $this.startActivityForResult(intent, 10);
                return $result;
            }
        }
    }
}
