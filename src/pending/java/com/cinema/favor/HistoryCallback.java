/*
 * Serves as a single Function1 callback for the watch-history screen; the kind fixed at
 * construction picks the branch, and each branch casts the argument to the type it expects. The
 * branches handle the history load result and its failure, the page-blocks result, history change
 * events, the new history list, edit-mode and selection changes, clicks on the edit and delete
 * buttons, and the result of deleting entries. Some branches create further instances: kinds 0 and
 * 8 install kinds 9 and 10 as retries, and kind 7 wires kinds 11 and 12 to the delete request.
 * Every branch returns Unit.
 */
package com.cinema.favor;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.adapter.ItemAdapter;
import com.adapter.RecyclerAdapter;
import com.api.ApiRequest;
import com.ib2.ServiceLocator;
import com.jalnenor.AdapterUtils;
import com.c.data.LineItem;
import com.c.data.TipAction;
import com.c.data.XuSimpleNullResult;
import com.c.data.XuSimpleResult;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.Unit;
import com.debug.DebugChecks;
import com.dialog.ConfirmDialogBuilder;
import com.prinolix.select.ShelfEditMode;
import com.obvara.EventCenter;
import kotlin.jvm.functions.Function1;
import com.loading.LoadingRequests;
import com.interceptor.CdnRetryInterceptor;
import com.dialogs.DialogFactory;
import com.request.RequestLauncher;
import com.fendarel.ClickRouter;
import com.solrenix.film.video.R;
import com.solrenix.film.video.data.VodCommon;
import com.solrenix.film.video.data.VodPageBlocks;
import com.solrenix.film.video.ui.shelf.HistoryActivity;
import com.selection.SelectionSet;
import com.alvanex.Logger2;
import com.tips.TipActionHandler;
import com.lanlarix.UserSession;
import com.net.ping.AppUtils;
import com.quanerio.VodApi;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public final class HistoryCallback implements Function1 {

    /**
     * Chooses the branch of invoke. Any value outside 0 to 14 takes the default branch, which
     * expects a Boolean edit-mode flag.
     */
    public final int kind;
    public final HistoryActivity activity;

    public HistoryCallback(HistoryActivity historyActivity, int i) {
        this.kind = i;
        this.activity = historyActivity;
    }

    @Override
    public final Object invoke(Object obj) {

        Unit unit = Unit.INSTANCE;
        HistoryActivity activity = this.activity;

        switch (kind) {
            case 0:
                XuSimpleResult xuSimpleResult = (XuSimpleResult) obj;
                int i = HistoryActivity.CLASS_INIT;
                Intrinsics.checkNotNullParameter(xuSimpleResult, "it");
                // Any result that arrives, successful or not, resets this shared counter to 0, and
                // kind 8 adds one per thrown failure. Between them, the counter holds the failures
                // since the last result handled here.
                CdnRetryInterceptor.logicFailuresDefault = 0;
                if (xuSimpleResult.isSuccess()) {
                    activity.getPageState().showContent();
                    HistoryViewModel viewModel = activity.getViewModel();
                    List data = (List) xuSimpleResult.getData();
                    // The success payload must be a non-null List; checkNotNullParameter throws
                    // before historyList is updated otherwise.
                    Intrinsics.checkNotNullParameter(data, "data");
                    viewModel.historyList.update(data);
                } else {
                    activity.getPageState().showError();
                    // A failed result shows the error state and installs kind 9, whose retry
                    // reloads the page.
                    activity.showRetry(new HistoryCallback(activity, 9));
                }
                return unit;
            case 1:
                ShelfEditMode shelfEditMode = (ShelfEditMode) obj;
                int i2 = HistoryActivity.CLASS_INIT;
                Intrinsics.checkNotNullParameter(shelfEditMode, "it");
                if (activity.getEditState().editing) {
                    // The count is shown only while editing. With selectedCount 3, the count
                    // string resource is formatted with 3; with 0, the plain select string is used
                    // instead.
                    activity.getBinding().selectCountText.setText(activity.getEditState().selectedCount > 0 ? String.format(AppUtils.getStringFromContext(activity, R.string.video_delete_select_count), Arrays.copyOf(new Object[]{Integer.valueOf(activity.getEditState().selectedCount)}, 1)) : AppUtils.getStringFromContext(activity, R.string.video_delete_select));
                }
                return unit;
            case 2:
                VodPageBlocks vodPageBlocks = (VodPageBlocks) obj;
                int i3 = HistoryActivity.CLASS_INIT;
                // The refresh is finished before the null check, so a null result still ends the
                // pull-to-refresh but keeps the previous pageBlocks.
                activity.getBinding().refreshLayout.finishRefresh();
                if (vodPageBlocks != null) {
                    activity.pageBlocks = vodPageBlocks;
                    activity.renderBlocks();
                }
                return unit;
            case 3:
                String str = (String) obj;
                int i4 = HistoryActivity.CLASS_INIT;
                Intrinsics.checkNotNullParameter(str, "it");
                DebugChecks.log("vod addHistory | ", activity.pageVisible);
                // An added-history event refreshes only while the page is visible. Kind 4
                // refreshes unconditionally and ignores its String.
                if (activity.pageVisible) {
                    activity.refreshHistory();
                }
                return unit;
            case 4:
                String str2 = (String) obj;
                int i5 = HistoryActivity.CLASS_INIT;
                activity.refreshHistory();
                return unit;
            case 5:
                List list = (List) obj;
                int i6 = HistoryActivity.CLASS_INIT;
                int size = list.size();
                // The edit state's total is the incoming size. The loop below keeps every item, so
                // the total also equals the size of records.
                activity.getEditState().setTotalCount(size);

                ArrayList arrayList = new ArrayList();
                ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
                Iterator it = list.iterator();
                int i7 = 0;
                while (true) {
                    if (!it.hasNext()) {
                        break;
                    }
                    Object next = it.next();
                    int i8 = i7 + 1;
                    if (i7 < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    VodCommon vodCommon = (VodCommon) next;
                    // Only the first item with each non-empty lastPlayAtText gets that text as its
                    // lastPlayTitle, which marks where a new group starts. For example, texts A,
                    // A, B set titles on the first and third items. Later items with an already
                    // seen text, and items with empty text, are left untouched.
                    if (vodCommon.getLastPlayAtText().length() > 0) {
                        if (!arrayList.contains(vodCommon.getLastPlayAtText())) {
                            arrayList.add(vodCommon.getLastPlayAtText());
                            vodCommon.setLastPlayTitle(vodCommon.getLastPlayAtText());
                        }
                        i7 = i8;
                    } else {
                        i7 = i8;
                    }
                    arrayList2.add(vodCommon);
                }
                ItemAdapter itemListAdapter;
                ItemAdapter singleItemAdapter;
                // The two adapters' items are cleared only when the new list has entries. With an
                // empty list they are not cleared here, and setItems below receives the now-empty
                // records.
                if (arrayList2.isEmpty()) {
                    itemListAdapter = activity.listAdapter;
                    singleItemAdapter = activity.editAdapter;
                } else {
                    itemListAdapter = activity.listAdapter;
                    itemListAdapter.items.clear();
                    singleItemAdapter = activity.editAdapter;
                    singleItemAdapter.items.clear();
                }
                Logger2.logSize(arrayList2.size(), "newList ");
                ArrayList arrayList3 = activity.records;
                // records is cleared and refilled in place rather than replaced. Kind 6 later
                // feeds this same list to whichever adapter it puts on the RecyclerView.
                arrayList3.clear();
                arrayList3.addAll(arrayList2);
                // Only the adapter that matches the current edit state is filled, since that is
                // the one kind 6 sets on the RecyclerView.
                if (activity.getEditState().editing) {
                    AdapterUtils.setItems(singleItemAdapter, arrayList3);
                } else {
                    AdapterUtils.setItems(itemListAdapter, arrayList3);
                }
                activity.getBinding().refreshLayout.finishRefresh();
                boolean z3 = arrayList2.isEmpty() ? false : true;
                // Visibility 0 is View.VISIBLE and 8 is View.GONE. The edit button and the list
                // show only when there are records, and the empty view only when there are none.
                activity.getBinding().editButton.setVisibility(z3 ? 0 : 8);
                activity.getBinding().recyclerView.setVisibility(z3 ? 0 : 8);
                boolean isEmpty = arrayList2.isEmpty();
                activity.getBinding().emptyView.setVisibility(isEmpty ? 0 : 8);
                if (isEmpty) {
                    View view = activity.getBinding().loginButton;
                    // The login button appears only when no bound login exists, and it routes to
                    // user/login. The tip text likewise picks the no-record message or the
                    // log-in-to-record message.
                    view.setVisibility(!UserSession.isBindLogin() ? 0 : 8);
                    ClickRouter.setRoute(view, "user/login");
                    activity.getBinding().emptyTip.setText(UserSession.isBindLogin() ? AppUtils.getStringFromContext(activity, R.string.video_tip_no_record_history) : AppUtils.getStringFromContext(activity, R.string.video_tip_login_record_history));
                }
                return unit;
            case 6:
                boolean booleanValue = ((Boolean) obj).booleanValue();
                // On entering edit mode, the list adapter is emptied and the edit adapter, filled
                // from records, is set on the RecyclerView. Leaving edit mode does the reverse
                // with the list adapter.
                if (booleanValue) {
                    activity.listAdapter.items.clear();
                    RecyclerView recyclerView = activity.getBinding().recyclerView;
                    RecyclerAdapter singleItemAdapter2 = activity.editAdapter;
                    recyclerView.setAdapter(singleItemAdapter2);
                    AdapterUtils.setItems(singleItemAdapter2, activity.records);
                } else {
                    activity.editAdapter.items.clear();
                    RecyclerView recyclerView2 = activity.getBinding().recyclerView;
                    RecyclerAdapter itemListAdapter2 = activity.listAdapter;
                    recyclerView2.setAdapter(itemListAdapter2);
                    AdapterUtils.setItems(itemListAdapter2, activity.records);
                }
                activity.getBinding().normalBar.setVisibility(!booleanValue ? 0 : 8);
                // Pull-to-refresh and the normal bar are off while editing. Leaving edit mode
                // clears the selection, so it does not carry into the next edit session.
                activity.getBinding().refreshLayout.refreshEnabled = !booleanValue;
                if (!booleanValue) {
                    activity.getSelectionStore().clearSelection();
                }
                return unit;
            case 7:
                String str3 = (String) obj;
                int i9 = HistoryActivity.CLASS_INIT;
                Intrinsics.checkNotNullParameter(str3, "it");
                activity.getEditState();
                // Only the vodDelete event acts here; any other string returns without change.
                if (str3.equals("vodDelete")) {
                    if (activity.getEditState().editing && activity.getSelectionStore().hasSelection()) {
                        SelectionSet selection = activity.getSelectionStore().selection;
                        Intrinsics.checkNotNullExpressionValue(selection, "getSelection(...)");
                        // Joins the selected ids with commas, with no prefix or postfix and no
                        // limit (-1), so ids a and b give a,b for a single removeHistories call.
                        String ids = CollectionsKt.joinToString(CollectionsKt.toList(selection), ",", "", "", -1, "...", null);
                        // Success goes to kind 11 and failure to kind 12.
                        // LoadingRequests.withLoading wraps the request with the common loading
                        // text.
                        ApiRequest request = RequestLauncher.launch(((VodApi) ServiceLocator.getService(VodApi.class)).removeHistories(ids), activity, new HistoryCallback(activity, 11));
                        request.onError = new HistoryCallback(activity, 12);
                        String loadingText = activity.getString(R.string.common_loading);
                        Intrinsics.checkNotNullExpressionValue(loadingText, "getString(...)");
                        LoadingRequests.withLoading(request, activity, loadingText);
                    }
                    // Edit mode is left as soon as the request is launched, without waiting for
                    // the delete result. When nothing is selected, it is left straight away.
                    activity.getEditState().setEditing(false);
                }
                return unit;
            case 8:
                Throwable th = (Throwable) obj;
                int i10 = HistoryActivity.CLASS_INIT;
                Intrinsics.checkNotNullParameter(th, "it");
                // Each thrown failure adds one to the counter that kind 0 resets, and the retry
                // installed here is kind 10.
                CdnRetryInterceptor.logicFailuresDefault++;
                activity.getPageState().showError();
                activity.showRetry(new HistoryCallback(activity, 10));
                return unit;
            case 9:
                LineItem lineItem = (LineItem) obj;
                int i11 = HistoryActivity.CLASS_INIT;
                Intrinsics.checkNotNullParameter(lineItem, "it");
                // Kinds 9 and 10 behave the same way: they reload with true, whatever LineItem the
                // retry hands in.
                activity.reload(true);
                return unit;
            case 10:
                LineItem lineItem2 = (LineItem) obj;
                int i12 = HistoryActivity.CLASS_INIT;
                Intrinsics.checkNotNullParameter(lineItem2, "it");
                activity.reload(true);
                return unit;
            case 11:
                XuSimpleNullResult xuSimpleNullResult = (XuSimpleNullResult) obj;
                int i13 = HistoryActivity.CLASS_INIT;
                Intrinsics.checkNotNullParameter(xuSimpleNullResult, "it");
                // Only a successful delete clears the selection, refreshes the list and posts
                // eventDelHistory. The result's TipAction is handled whether or not the delete
                // succeeded.
                if (xuSimpleNullResult.isSuccess()) {
                    activity.getSelectionStore().clearSelection();
                    activity.refreshHistory();
                    EventCenter.post("eventDelHistory");
                }
                TipAction action = xuSimpleNullResult.getAction();
                if (action != null) {
                    TipActionHandler.handle(activity, action);
                }
                return unit;
            case 12:
                Throwable th2 = (Throwable) obj;
                int i14 = HistoryActivity.CLASS_INIT;
                Intrinsics.checkNotNullParameter(th2, "it");
                // A failed delete only shows a retry with no callback, and the selection is kept.
                activity.showRetry(null);
                return unit;
            case 13:
                View view = (View) obj;
                int i15 = HistoryActivity.CLASS_INIT;
                Intrinsics.checkNotNullParameter(view, "it");
                // A click on the edit button flips editing on or off.
                activity.getEditState().setEditing(!activity.getEditState().editing);
                return unit;
            case 14:
                View view2 = (View) obj;
                int i16 = HistoryActivity.CLASS_INIT;
                Intrinsics.checkNotNullParameter(view2, "it");
                // While an edit mode other than None is active, the click asks for confirmation,
                // with HistoryDialogClick kind 0 on the positive button and kind 1 on the negative
                // one. Otherwise it just leaves edit mode.
                if (activity.getEditState().editMode != ShelfEditMode.None) {
                    String string = activity.getString(R.string.video_dialog_delete_history_msg);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    ConfirmDialogBuilder builder = DialogFactory.createConfirm(activity, string);
                    builder.setPositiveButton("确定", new HistoryDialogClick(activity, 0));
                    builder.setNegativeButton("取消", new HistoryDialogClick(activity, 1));
                    builder.create().show();
                } else {
                    activity.getEditState().setEditing(false);
                }
                return unit;
            default:
                boolean booleanValue2 = ((Boolean) obj).booleanValue();
                int i17 = HistoryActivity.CLASS_INIT;
                // Leaving edit mode unchecks the select-all box. The edit bar shows only while
                // editing, and the edit button's text switches between the finish string and the
                // edit string.
                if (!booleanValue2) {
                    activity.getBinding().selectAllBox.setChecked(false);
                }
                activity.getBinding().editBar.setVisibility(booleanValue2 ? 0 : 8);
                if (booleanValue2) {
                    activity.getBinding().editButton.setText(AppUtils.getStringFromContext(activity, R.string.common_favor_finish));
                    // Uses the same count text as kind 1, set again when edit mode turns on so it
                    // reflects the current selectedCount.
                    activity.getBinding().selectCountText.setText(activity.getEditState().selectedCount > 0 ? String.format(AppUtils.getStringFromContext(activity, R.string.video_delete_select_count), Arrays.copyOf(new Object[]{Integer.valueOf(activity.getEditState().selectedCount)}, 1)) : AppUtils.getStringFromContext(activity, R.string.video_delete_select));
                } else {
                    activity.getBinding().editButton.setText(AppUtils.getStringFromContext(activity, R.string.common_favor_edit));
                }

                return unit;
        }
    }
}
