package com.cinema.favor;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.adapter.ItemListAdapter;
import com.adapter.SingleItemAdapter;
import com.ib2.ApiCall;
import com.ib2.ServiceLocator;
import com.valdatia.ViewBindings;
import com.c.data.LineItem;
import com.c.data.TipAction;
import com.c.data.XuSimpleNullResult;
import com.c.data.XuSimpleResult;
import kotlin.collections.CollectionsKt;
import com.debug.DebugChecks;
import com.dialog.ConfirmDialogBuilder;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import com.loading.ErrorUtils;
import com.interceptor.CdnRetryInterceptor;
import com.request.Logger2;
import com.net.ping.AppUtils;
import com.app.adapter.ViewBindingAdapter;
import com.solrenix.film.video.R;
import com.solrenix.film.video.data.VodPageBlocks;
import com.prinolix.select.SelectViewModel;
import com.prinolix.select.ShelfEditMode;
import com.selection.SelectionSet;
import com.tips.TipActionHandler;
import com.dialogs.DialogFactory;
import com.lanlarix.UserSession;
import com.quanerio.VodApi;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

// Callbacks of the vod favor list; caseId selects which one this instance runs.
public final class FavorActionFunction implements Function1 {
    public final int caseId;
    public final FavorVodFragment fragment;

    public FavorActionFunction(FavorVodFragment favorVodFragment, int i) {
        this.caseId = i;
        this.fragment = favorVodFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // i holds 8, which is View.GONE, for the visibility choices below.
        int i = 8;
        Unit unit = Unit.INSTANCE;
        FavorVodFragment host = this.fragment;
        switch (this.caseId) {
            case 0:
                View view = (View) obj;
                Intrinsics.checkNotNullParameter(view, "it");
                SelectViewModel favorViewModel = host.getFavorViewModel();
                // The confirm dialog opens only when the selection state is not None. Otherwise
                // the tap just leaves edit mode.
                if (favorViewModel.selectionState != ShelfEditMode.None) {
                    String string = host.getString(R.string.video_dialog_delete_favor_msg);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    ConfirmDialogBuilder createConfirm = DialogFactory.createConfirm(host.requireContext(), string);
                    createConfirm.setPositiveButton("确定", new FavorDialogClickListener(host, 0));
                    createConfirm.setNegativeButton("取消", new FavorDialogClickListener(host, 1));
                    createConfirm.build().show();
                } else {
                    host.getFavorViewModel().setEditMode(false);
                }
                return unit;
            case 1:
                // Left out: written for another version of the vod favour screen (getFavorController, showDialog, reload and binding views such as selectBar/contentView/recyclerView), which FavorVodFragment and FragmentFavorVodBinding lack; nothing in the app builds FavorActionFunction.
                /*
                XuSimpleResult xuSimpleResult = (XuSimpleResult) obj;
                Intrinsics.checkNotNullParameter(xuSimpleResult, "it");
                // A result that arrives resets the failure counter to 0. Only a thrown error (case
                // 2) increments it. A non-success result does not.
                CdnRetryInterceptor.logicFailuresDefault = 0;
                if (xuSimpleResult.isSuccess()) {
                    host.getFavorController().showContent();
                    FavorViewModel favorViewModel2 = host.getVodViewModel();
                    List data = (List) xuSimpleResult.getData();
                    Intrinsics.checkNotNullParameter(data, "data");
                    favorViewModel2.favorState.postValue(data);
                } else {
                    host.getFavorController().showError();
                    // The error dialog's action (case 4) reloads the list.
                    host.showDialog(new FavorActionFunction(host, 4));
                }
                return unit;
                */
                throw new UnsupportedOperationException("kind 1");
            case 2:
                // Left out: written for another version of the vod favour screen (getFavorController, showDialog, reload and binding views such as selectBar/contentView/recyclerView), which FavorVodFragment and FragmentFavorVodBinding lack; nothing in the app builds FavorActionFunction.
                /*
                Throwable th = (Throwable) obj;
                Intrinsics.checkNotNullParameter(th, "it");
                CdnRetryInterceptor.logicFailuresDefault++;
                host.getFavorController().showError();
                // The error dialog's action (case 3) reloads the list.
                host.showDialog(new FavorActionFunction(host, 3));
                return unit;
                */
                throw new UnsupportedOperationException("kind 2");
            case 3:
                // Left out: written for another version of the vod favour screen (getFavorController, showDialog, reload and binding views such as selectBar/contentView/recyclerView), which FavorVodFragment and FragmentFavorVodBinding lack; nothing in the app builds FavorActionFunction.
                /*
                Intrinsics.checkNotNullParameter((LineItem) obj, "it");
                // Cases 3 and 4 do the same reload. They differ only in which failure opened the
                // dialog.
                host.reload(true);
                return unit;
                */
                throw new UnsupportedOperationException("kind 3");
            case 4:
                // Left out: written for another version of the vod favour screen (getFavorController, showDialog, reload and binding views such as selectBar/contentView/recyclerView), which FavorVodFragment and FragmentFavorVodBinding lack; nothing in the app builds FavorActionFunction.
                /*
                Intrinsics.checkNotNullParameter((LineItem) obj, "it");
                host.reload(true);
                return unit;
                */
                throw new UnsupportedOperationException("kind 4");
            case 5:
                // Left out: written for another version of the vod favour screen (getFavorController, showDialog, reload and binding views such as selectBar/contentView/recyclerView), which FavorVodFragment and FragmentFavorVodBinding lack; nothing in the app builds FavorActionFunction.
                /*
                boolean booleanValue = ((Boolean) obj).booleanValue();
                // Leaving edit mode unchecks select-all, so the next edit session starts
                // unchecked.
                if (!booleanValue) {
                    host.getBinding().selectAllCheck.setChecked(false);
                }
                host.getBinding().selectBar.setVisibility(booleanValue ? 0 : i);
                if (booleanValue) {
                    TextView textView = host.getBinding().selectCountText;
                    int i2 = host.getFavorViewModel().selectedCount;
                    String stringRes;
                    // A positive count uses the formatted text; a count of 3 fills the placeholder
                    // with 3. A count of 0 uses the plain "select" text.
                    if (i2 > 0) {
                        Object[] objArr = new Object[]{Integer.valueOf(i2)};
                        int length = 1;
                        stringRes = String.format(AppUtils.getStringRes(R.string.video_delete_select_count), Arrays.copyOf(objArr, length));
                    } else {
                        stringRes = AppUtils.getStringRes(R.string.video_delete_select);
                    }
                    textView.setText(stringRes);
                }
                return unit;
                */
                throw new UnsupportedOperationException("kind 5");
            case 6:
                XuSimpleNullResult xuSimpleNullResult = (XuSimpleNullResult) obj;
                Intrinsics.checkNotNullParameter(xuSimpleNullResult, "it");
                // Refresh the list after a successful delete.
                if (xuSimpleNullResult.isSuccess()) {
                    host.getSelectionManager().clearSelection();
                    host.loadFavorData();
                }
                TipAction action = xuSimpleNullResult.getAction();
                if (action != null) {
                    TipActionHandler.handleAction(host, action);
                }
                return unit;
            case 7:
                // Left out: written for another version of the vod favour screen (getFavorController, showDialog, reload and binding views such as selectBar/contentView/recyclerView), which FavorVodFragment and FragmentFavorVodBinding lack; nothing in the app builds FavorActionFunction.
                /*
                Intrinsics.checkNotNullParameter((Throwable) obj, "it");
                // A failed delete request shows the dialog with no action attached.
                host.showDialog(null);
                return unit;
                */
                throw new UnsupportedOperationException("kind 7");
            case 8:
                // Left out: written for another version of the vod favour screen (getFavorController, showDialog, reload and binding views such as selectBar/contentView/recyclerView), which FavorVodFragment and FragmentFavorVodBinding lack; nothing in the app builds FavorActionFunction.
                /*
                ShelfEditMode shelfEditMode = (ShelfEditMode) obj;
                Intrinsics.checkNotNullParameter(shelfEditMode, "it");
                // The count text is refreshed only in edit mode, because the select bar is hidden
                // otherwise.
                if (host.getFavorViewModel().editMode) {
                    TextView textView2 = host.getBinding().selectCountText;
                    int i3 = host.getFavorViewModel().selectedCount;
                    String stringRes2;
                    if (i3 > 0) {
                        Object[] objArr = new Object[]{Integer.valueOf(i3)};
                        int length2 = 1;
                        stringRes2 = String.format(AppUtils.getStringRes(R.string.video_delete_select_count), Arrays.copyOf(objArr, length2));
                    } else {
                        stringRes2 = AppUtils.getStringRes(R.string.video_delete_select);
                    }
                    textView2.setText(stringRes2);
                }
                return unit;
                */
                throw new UnsupportedOperationException("kind 8");
            case 9:
                // Left out: written for another version of the vod favour screen (getFavorController, showDialog, reload and binding views such as selectBar/contentView/recyclerView), which FavorVodFragment and FragmentFavorVodBinding lack; nothing in the app builds FavorActionFunction.
                /*
                VodPageBlocks vodPageBlocks = (VodPageBlocks) obj;
                // Refresh always ends here. A null page keeps the previous recommendData.
                host.getBinding().contentView.finishRefresh();
                if (vodPageBlocks != null) {
                    host.recommendData = vodPageBlocks;
                    host.bindRecommend();
                }
                return unit;
                */
                throw new UnsupportedOperationException("kind 9");
            case 10:
                Intrinsics.checkNotNullParameter((String) obj, "it");
                DebugChecks.logValue("vod addFavor | ", host.loadRequested);
                // Case 10 reloads only when a load was requested earlier. Case 11 always reloads.
                if (host.loadRequested) {
                    host.loadFavorData();
                }
                return unit;
            case 11:
                String str = (String) obj;
                host.loadFavorData();
                return unit;
            case 12:
                // Left out: written for another version of the vod favour screen (getFavorController, showDialog, reload and binding views such as selectBar/contentView/recyclerView), which FavorVodFragment and FragmentFavorVodBinding lack; nothing in the app builds FavorActionFunction.
                /*
                List list = (List) obj;
                int size = list.size();
                host.getFavorViewModel().setTotalCount(size);
                TextView textView3 = host.getBinding().favorCountText;
                String stringRes3 = AppUtils.getStringRes(R.string.video_favor_stats);
                Object[] objArr2 = new Object[1];
                objArr2[0] = Integer.valueOf(size);
                int length3 = 1;
                com.alvanex.Logger2.setFormattedText(objArr2, length3, stringRes3, textView3);
                // The favor count text is hidden when the count is 0.
                textView3.setVisibility((size > 0 ? 1 : 0) != 0 ? 0 : 8);
                boolean isEmpty = list.isEmpty();
                ItemListAdapter favorListAdapter = host.vodAdapter;
                ItemListAdapter favorSelectAdapter = host.selectAdapter;
                // Adapters are cleared only for a non-empty list. With an empty list the old
                // adapter items stay, even though itemList is emptied and passed to setItems.
                if (!isEmpty) {
                    favorListAdapter.items.clear();
                    favorSelectAdapter.items.clear();
                }
                int size2 = list.size();
                com.alvanex.Logger2.debug(size2, "newList ");
                ArrayList itemList = host.itemList;
                itemList.clear();
                itemList.addAll(list);
                // Only the adapter for the current mode gets the items. Case 13 refills the other
                // one on a mode switch.
                if (host.getFavorViewModel().editMode) {
                    ViewBindings.setItems(favorSelectAdapter, itemList);
                } else {
                    ViewBindings.setItems(favorListAdapter, itemList);
                }
                host.getBinding().contentView.finishRefresh();
                SelectViewModel favorViewModel3 = host.getFavorViewModel();
                favorViewModel3.deletable = !list.isEmpty();
                String str2 = "";
                // An empty string is posted to loadingLiveData.
                favorViewModel3.loadingLiveData.setValue(str2);
                host.getBinding().recyclerView.setVisibility(!list.isEmpty() ? 0 : 8);
                boolean isEmpty2 = list.isEmpty();
                host.getBinding().emptyView.setVisibility(isEmpty2 ? 0 : 8);
                // On an empty list, the login tip shows only when the user is not logged in, and
                // the empty message differs by login state.
                if (isEmpty2) {
                    View loginTipView = host.getBinding().loginTipView;
                    loginTipView.setVisibility(!UserSession.isBindLogin() ? 0 : i);
                    ViewBindingAdapter.setRoute(loginTipView, "user/login");
                    host.getBinding().noRecordText.setText(UserSession.isBindLogin() ? AppUtils.getStringRes(R.string.video_tip_no_record_shelf) : AppUtils.getStringRes(R.string.video_tip_login_record_shelf));
                }
                return unit;
                */
                throw new UnsupportedOperationException("kind 12");
            case 13:
                // Left out: written for another version of the vod favour screen (getFavorController, showDialog, reload and binding views such as selectBar/contentView/recyclerView), which FavorVodFragment and FragmentFavorVodBinding lack; nothing in the app builds FavorActionFunction.
                /*
                boolean booleanValue2 = ((Boolean) obj).booleanValue();
                // Edit mode swaps in the selectable adapter.
                if (booleanValue2) {
                    host.vodAdapter.items.clear();
                    RecyclerView recyclerView = host.getBinding().recyclerView;
                    SingleItemAdapter selectAdapter = host.selectAdapter;
                    recyclerView.setAdapter(selectAdapter);
                    ViewBindings.setItems(selectAdapter, host.itemList);
                } else {
                    host.selectAdapter.items.clear();
                    RecyclerView recyclerView2 = host.getBinding().recyclerView;
                    SingleItemAdapter vodAdapter = host.vodAdapter;
                    recyclerView2.setAdapter(vodAdapter);
                    ViewBindings.setItems(vodAdapter, host.itemList);
                }
                host.getBinding().bottomBar.setVisibility(!booleanValue2 ? 0 : i);
                // Pull-to-refresh is turned off while editing.
                host.getBinding().contentView.editable = !booleanValue2;
                if (!booleanValue2) {
                    // Leaving edit mode clears the selection, so a later session starts empty.
                    host.getSelectionManager().clearSelection();
                }
                return unit;
                */
                throw new UnsupportedOperationException("kind 13");
            default:
                String str3 = (String) obj;
                Intrinsics.checkNotNullParameter(str3, "it");
                host.getFavorViewModel();
                // Only "vodDelete" is handled. Other types leave edit mode unchanged here.
                if (str3.equals("vodDelete")) {
                    // A request goes out only when editing with a non-empty selection. Edit mode
                    // is left either way.
                    if (host.getFavorViewModel().editMode && host.getSelectionManager().hasSelection()) {
                        SelectionSet selection = host.getSelectionManager().selection;
                        Intrinsics.checkNotNullExpressionValue(selection, "getSelection(...)");
                        // Ids are joined with commas. Ids 12 and 34 give "12,34".
                        String joinedIds = CollectionsKt.joinToString(CollectionsKt.toList(selection), ",", "", "", -1, "...", null);
                        ApiCall apiCall = Logger2.enqueue(((VodApi) ServiceLocator.getService(VodApi.class)).batchUnFavor(joinedIds), host, new FavorActionFunction(host, 6));
                        apiCall.onError = new FavorActionFunction(host, 7);
                        FragmentActivity fragmentActivity = host.requireActivity();
                        String string2 = host.getString(R.string.common_loading);
                        Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                        // The loading indicator is bound to the call, so it follows the request.
                        ErrorUtils.showLoading(apiCall, fragmentActivity, string2);
                    }
                    host.getFavorViewModel().setEditMode(false);
                }
                return unit;
        }
    }
}
