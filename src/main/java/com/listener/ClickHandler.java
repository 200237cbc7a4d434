package com.listener;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;
import com.user.account.ui.MixedItemAdapter;
import com.api.TradeApi;
import com.b.rv.itemtype.ItemHolder;
import com.velvinia.binding.FragmentVodDetailBinding;
import com.video.ui.DeleteResultCallback;
import kotlin.collections.CollectionsKt;
import com.c.data.AppCenterItem;
import com.fenridex.ImageDialog;
import com.network.ErrorUtils;
import com.ib2.ServiceLocator;
import com.net.ping.AppUtils;
import com.ib2.ApiCall;
import com.solrenix.film.main.ui.MainActivity;
import com.solrenix.film.sb.data.ItemAccountImg;
import com.solrenix.film.sb.data.TradeAccount;
import com.solrenix.film.video.data.VodDetail;
import com.alvanex.Logger2;
import com.ixleza.AccountActionHandler;
import com.ixleza.AccountEditHandler;
import com.ixleza.AlipayTradeFragment;
import com.ixleza.TradeWxFragment;
import com.pridalio.ToastUtil;
import com.prinolix.detail.VodDetailFragment;
import com.youth.banner.adapter.BannerAdapter;

public final class ClickHandler implements View.OnClickListener {
    public final int caseId;
    public final Object primary;
    public final Object secondary;

    public ClickHandler(Object obj, Object obj2, int i) {
        this.caseId = i;
        this.primary = obj;
        this.secondary = obj2;
    }

    @Override
    public final void onClick(View view) {
        String str;
        TradeAccount tradeAccount;
        // Each case fixes which types primary and secondary must hold; a mismatch throws
        // ClassCastException on the tap, not at construction.
        switch (this.caseId) {
            case 0:
                // Left out: calls BannerAdapter.gzN, a member the banner library's adapter doesn't have; the app never builds kind 0.
                /*
                BannerAdapter.gzN((BannerAdapter) this.primary, (RecyclerView.ViewHolder) this.secondary, view);
                return;
                */
                throw new UnsupportedOperationException("kind 0");
            case 1:
                // touches the class's delegated property metadata
                KProperty[] mainProperties = MainActivity.propertyRefs;
                MainActivity mainActivity = (MainActivity) this.primary;
                Bundle bundle = new Bundle();
                Uri parse = Uri.parse((String) this.secondary);
                // The second argument is the label used if the parsed Uri is null.
                Object routeOptions = Logger2.routeOptions(parse, "parse(...)");
                ToastUtil.navigate(mainActivity, parse, bundle, null, routeOptions);
                return;
            case 2:
                // repeated taps show "id|title" from the sixth tap on, the tenth restores the title
                VodDetailFragment vodDetailFragment = (VodDetailFragment) this.primary;
                int i = vodDetailFragment.sortPosition + 1;
                vodDetailFragment.sortPosition = i;
                TextView textView = ((FragmentVodDetailBinding) this.secondary).commentCountText;
                // The counter is checked after incrementing, so taps one to five change nothing,
                // taps six to nine set the text, and the tenth resets the counter to 0 so the
                // cycle starts over.
                if (i >= 10) {
                    vodDetailFragment.sortPosition = 0;
                    VodDetail vodDetail = vodDetailFragment.getViewModel().detail;
                    if (vodDetail != null) {
                        str = vodDetail.getTitle();
                        if (str == null) {
                            str = "";
                        }
                    } else {
                        str = "";
                    }
                    textView.setText(str);
                    return;
                } else if (i >= 6) {
                    VodDetail vodDetail2 = vodDetailFragment.getViewModel().detail;
                    if (vodDetail2 != null) {
                        String idAndTitle = vodDetail2.getId() + "|" + vodDetail2.getTitle();
                        str = idAndTitle == null ? "" : idAndTitle;
                    } else {
                        str = "";
                    }
                    textView.setText(str);
                    return;
                } else {
                    return;
                }
            case 3:
                ((Function1) ((MixedItemAdapter) this.primary).itemClickListener).invoke((AppCenterItem) this.secondary);
                return;
            case 4:
                ImageDialog imageDialog = (ImageDialog) this.primary;
                String str2 = (String) imageDialog.payload;
                // An empty or null payload skips navigation, but the dialog is still dismissed
                // below.
                if (str2 != null && str2.length() != 0) {
                    Context context = (Context) this.secondary;
                    Bundle bundle2 = new Bundle();
                    // The payload is read again from the dialog rather than reusing the checked
                    // local, so both reads must see the same value.
                    Uri parse2 = Uri.parse((String) imageDialog.payload);
                    Object routeOptions2 = Logger2.routeOptions(parse2, "parse(...)");
                    ToastUtil.navigate(context, parse2, bundle2, null, routeOptions2);
                }
                imageDialog.dismiss();
                return;
            case 5:
                // Left out: hands AlipayTradeFragment where a LineCheckFragment is expected (the request helper and progress dialog take that type); the app never builds kind 5.
                /*
                // Reading this static array forces the fragment class to initialise before it is
                // used.
                KProperty[] alipayProperties = AlipayTradeFragment.propertyDelegates;
                AppUtils.logError("delete file");
                AlipayTradeFragment alipayTradeFragment = (AlipayTradeFragment) this.primary;
                // Editing is allowed in add mode, or when an existing account exists and reports
                // that it can be edited; a null account without add mode falls through to the
                // toast.
                if (alipayTradeFragment.addMode || ((tradeAccount = alipayTradeFragment.account) != null && tradeAccount.getCanEdit())) {
                    // The adapter position can be stale or out of range after earlier deletions,
                    // so the lookup returns null instead of throwing, and a missing image makes
                    // the tap do nothing.
                    ItemAccountImg itemAccountImg = (ItemAccountImg) CollectionsKt.getOrNull(alipayTradeFragment.imageList, ((ItemHolder) this.secondary).getPosition());
                    if (itemAccountImg != null) {
                        // The position is read again here and handed to the result callback, so
                        // the row that gets removed is the one tapped when the request was made.
                        // The trailing 1 tells this callback which fragment kind it serves.
                        ApiCall call = com.request.Logger2.request(((TradeApi) ServiceLocator.getService(TradeApi.class)).removeAccountImage(itemAccountImg.getId()), alipayTradeFragment, new DeleteResultCallback(alipayTradeFragment, ((ItemHolder) this.secondary).getPosition(), 1));
                        // The callback is set after the request is built and before it is handed
                        // to ErrorUtils, so it is in place before the call runs.
                        call.callback = new AccountEditHandler(alipayTradeFragment, 1);
                        ErrorUtils.showProgressDialog(call, alipayTradeFragment.getHostContext(), "处理中...");
                        return;
                    } else {
                        return;
                    }
                } else {
                    ToastUtil.show(alipayTradeFragment, "暂时不能编辑修改");
                    return;
                }
                */
                throw new UnsupportedOperationException("kind 5");
            // Every caseId other than 0 to 5 lands here, so an unknown id is treated as the second
            // account-image delete.
            default:
                // Left out: reads TradeWxFragment's private fields and hands it where a LineCheckFragment is expected; the app builds only kinds 2, 3 and 4.
                /*
                KProperty[] wxProperties = TradeWxFragment.delegatedProperties;
                AppUtils.logError("delete file");
                TradeWxFragment tradeWxFragment = (TradeWxFragment) this.primary;
                if (tradeWxFragment.isAddMode || ((tradeAccount = tradeWxFragment.tradeAccount) != null && tradeAccount.getCanEdit())) {
                    ItemAccountImg itemAccountImg2 = (ItemAccountImg) CollectionsKt.getOrNull(tradeWxFragment.imageList, ((ItemHolder) this.secondary).getPosition());
                    if (itemAccountImg2 != null) {
                        // Same flow as case 5, but with the 2 that marks the second fragment kind
                        // and a different callback class.
                        ApiCall call2 = com.request.Logger2.request(((TradeApi) ServiceLocator.getService(TradeApi.class)).removeAccountImage(itemAccountImg2.getId()), tradeWxFragment, new DeleteResultCallback(tradeWxFragment, ((ItemHolder) this.secondary).getPosition(), 2));
                        call2.callback = new AccountActionHandler(tradeWxFragment, 1);
                        ErrorUtils.showProgressDialog(call2, tradeWxFragment.getHostContext(), "处理中...");
                        return;
                    } else {
                        return;
                    }
                } else {
                    ToastUtil.show(tradeWxFragment, "暂时不能编辑修改");
                    return;
                }
                */
                throw new UnsupportedOperationException("kind " + this.caseId);
        }
    }
}
