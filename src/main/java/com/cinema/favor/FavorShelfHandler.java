/*
 * Callbacks for the video favourites fragment, with action choosing the job. Some actions observe
 * the view model (edit mode, selection mode, the favourite list, events), and some handle the load
 * or batch-unfavour request results. Others serve as dialog retries or the delete button. The load
 * path runs through loadFavor: its result lands in action 1 or 2, and a retry dialog calls back
 * kinds 5 or 6, which load again. A list is bound in action 10. Deleting runs from the confirm
 * dialog through a "videoDelete" event (action 12) to batchUnFavor, whose result comes back to
 * actions 3 and 4.
 */
package com.cinema.favor;

import android.view.View;
import android.widget.TextView;

import com.quanerio.VideoApi;
import com.valdatia.ViewBindings;
import com.c.data.LineItem;
import com.c.data.TipAction;
import com.c.data.XuSimpleNullResult;
import com.c.data.XuSimpleResult;
import kotlin.collections.CollectionsKt;
import kotlin.Unit;
import com.log.DebugLog;
import com.dialog.ConfirmDialogBuilder;
import com.dialogs.DialogFactory;
import kotlin.jvm.functions.Function1;
import com.interceptor.CdnRetryInterceptor;
import kotlin.jvm.internal.Intrinsics;
import com.loading.ErrorUtils;
import com.alvanex.Logger2;
import com.ib2.ApiCall;
import com.ib2.ServiceLocator;
import com.request.RequestLauncher;
import com.app.adapter.ViewBindingAdapter;
import com.solrenix.film.video.R;
import com.selection.SelectionSet;
import com.lanlarix.UserSession;
import com.prinolix.select.ShelfEditMode;
import com.prinolix.select.SelectViewModel;
import com.tips.TipActionHandler;
import com.net.ping.AppUtils;

import java.util.Arrays;
import java.util.List;

public final class FavorShelfHandler implements Function1 {
    public final int action;
    public final FavorVideoFragment viewModel;

    public FavorShelfHandler(FavorVideoFragment favorVideoFragment, int i) {
        this.action = i;
        this.viewModel = favorVideoFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        FavorVideoFragment favorVideoFragment = this.viewModel;
        switch (this.action) {
            case 0:
                // Edit-mode observer. Leaving edit mode unchecks select-all, and the operation bar
                // is shown only while editing.
                boolean booleanValue = ((Boolean) obj).booleanValue();
                if (!booleanValue) {
                    favorVideoFragment.getBinding().btnAll.setChecked(false);
                }
                favorVideoFragment.getBinding().lytOp.setVisibility(booleanValue ? View.VISIBLE : View.GONE);
                if (booleanValue) {
                    TextView textView = favorVideoFragment.getBinding().btnDelete;
                    int i = favorVideoFragment.getFavorViewModel().selectedCount;
                    // With 3 selected, the label is the count template formatted with 3; with 0,
                    // it is the plain delete label.
                    textView.setText(i > 0 ? String.format(AppUtils.getStringRes(R.string.video_delete_select_count), Arrays.copyOf(new Object[]{Integer.valueOf(favorVideoFragment.getFavorViewModel().selectedCount)}, 1)) : AppUtils.getStringRes(R.string.video_delete_select));
                }
                return unit;
            case 1:
                XuSimpleResult xuSimpleResult = (XuSimpleResult) obj;
                Intrinsics.checkNotNullParameter(xuSimpleResult, "it");
                // Any response from the server resets this shared failure counter to 0, even a
                // failed one.
                CdnRetryInterceptor.logicFailuresDefault = 0;
                if (xuSimpleResult.isSuccess()) {
                    favorVideoFragment.getPlayerManager().showContent();
                    FavorViewModel favorViewModel = (FavorViewModel) favorVideoFragment.getVideoViewModel();
                    List list = (List) xuSimpleResult.getData();
                    Intrinsics.checkNotNullParameter(list, "data");
                    // Only a successful result puts the list into favorState. A failure shows the
                    // error state and a dialog whose retry (kind 5) loads again.
                    favorViewModel.favorState.update(list);
                } else {
                    favorVideoFragment.getPlayerManager().showError();
                    favorVideoFragment.showDialog(new FavorShelfHandler(favorVideoFragment, 5));
                }
                return unit;
            case 2:
                Intrinsics.checkNotNullParameter((Throwable) obj, "it");
                // A thrown error adds one to the shared failure counter; the dialog's retry (kind
                // 6) reloads.
                CdnRetryInterceptor.logicFailuresDefault++;
                favorVideoFragment.getPlayerManager().showError();
                favorVideoFragment.showDialog(new FavorShelfHandler(favorVideoFragment, 6));
                return unit;
            case 3:
                XuSimpleNullResult xuSimpleNullResult = (XuSimpleNullResult) obj;
                Intrinsics.checkNotNullParameter(xuSimpleNullResult, "it");
                // After a successful unfavour, the selection manager is refreshed and the list
                // reloaded.
                if (xuSimpleNullResult.isSuccess()) {
                    favorVideoFragment.getFavorManager().refresh();
                    favorVideoFragment.loadFavor();
                }
                // A tip action in the response is handled whether or not the call succeeded.
                TipAction action = xuSimpleNullResult.getAction();
                if (action != null) {
                    TipActionHandler.handle(favorVideoFragment, action);
                }
                return unit;
            case 4:
                Intrinsics.checkNotNullParameter((Throwable) obj, "it");
                // The unfavour error opens the dialog with no retry callback.
                favorVideoFragment.showDialog(null);
                return unit;
            case 5:
                // Retry callbacks from the error dialog; the LineItem is only checked for null
                // before loading again.
                Intrinsics.checkNotNullParameter((LineItem) obj, "it");
                favorVideoFragment.loadFavor();
                return unit;
            case 6:
                Intrinsics.checkNotNullParameter((LineItem) obj, "it");
                favorVideoFragment.loadFavor();
                return unit;
            case 7:
                Intrinsics.checkNotNullParameter((ShelfEditMode) obj, "it");
                // Selection-mode changes update the delete label only while editing, using the
                // same count rule as action 0.
                if (favorVideoFragment.getFavorViewModel().editMode) {
                    TextView textView2 = favorVideoFragment.getBinding().btnDelete;
                    int i2 = favorVideoFragment.getFavorViewModel().selectedCount;
                    textView2.setText(i2 > 0 ? String.format(AppUtils.getStringRes(R.string.video_delete_select_count), Arrays.copyOf(new Object[]{Integer.valueOf(favorVideoFragment.getFavorViewModel().selectedCount)}, 1)) : AppUtils.getStringRes(R.string.video_delete_select));
                }
                return unit;
            case 8:
                Intrinsics.checkNotNullParameter((String) obj, "it");
                DebugLog.log("video addFavor | ", favorVideoFragment.favorLoaded);
                // A favourite added elsewhere triggers a reload only if the list has been loaded
                // before.
                if (favorVideoFragment.favorLoaded) {
                    favorVideoFragment.loadFavor();
                }
                return unit;
            case 9:
                favorVideoFragment.loadFavor();
                return unit;
            case 10:
                List list2 = (List) obj;
                // A new list arrives. Its size becomes the total count, and the stats text shows
                // only when there is at least one item.
                int size = list2.size();
                favorVideoFragment.getFavorViewModel().setTotalCount(size);
                TextView textView3 = favorVideoFragment.getBinding().statsText;
                String stringRes = AppUtils.getStringRes(R.string.video_favor_stats);
                Logger2.setFormattedText(new Object[]{Integer.valueOf(size)}, 1, stringRes, textView3);
                textView3.setVisibility(size > 0 ? View.VISIBLE : View.GONE);
                // Adapter data is cleared only for a non-empty list. favorItems is then replaced
                // with the new list.
                if (!list2.isEmpty()) {
                    favorVideoFragment.shelfAdapter.data.clear();
                    favorVideoFragment.selectAdapter.data.clear();
                }
                Logger2.log(list2.size(), "newList ");
                favorVideoFragment.favorItems.clear();
                favorVideoFragment.favorItems.addAll(list2);
                // The list is bound to the adapter of the current mode: the selectable one while
                // editing, the shelf one otherwise.
                if (favorVideoFragment.getFavorViewModel().editMode) {
                    ViewBindings.setItems(favorVideoFragment.selectAdapter, favorVideoFragment.favorItems);
                } else {
                    ViewBindings.setItems(favorVideoFragment.shelfAdapter, favorVideoFragment.favorItems);
                }
                favorVideoFragment.getBinding().refresh.finishRefresh();
                SelectViewModel favorViewModel2 = favorVideoFragment.getFavorViewModel();
                boolean z = true;
                if (list2.isEmpty()) {
                    z = false;
                }
                // Delete is allowed only when the list has items.
                favorViewModel2.deletable = z;
                favorViewModel2.loadingLiveData.setValue("");
                favorVideoFragment.getBinding().btnTop.setVisibility(!list2.isEmpty() ? View.VISIBLE : View.GONE);
                boolean isEmpty = list2.isEmpty();
                favorVideoFragment.getBinding().lytEmpty.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
                // For an empty list, the edit button acts as a link to the login route and is
                // shown only when the user has no bound login. The toolbar text is chosen by the
                // same check.
                if (isEmpty) {
                    View view = favorVideoFragment.getBinding().btnEdit;
                    view.setVisibility(UserSession.isBindLogin() ? View.GONE : View.VISIBLE);
                    ViewBindingAdapter.bindRoute(view, "user/login");
                    favorVideoFragment.getBinding().toolbar.setText(UserSession.isBindLogin() ? AppUtils.getStringRes(R.string.video_tip_no_record_short) : AppUtils.getStringRes(R.string.video_tip_login_record_shelf));
                }
                return unit;
            case 11:
                boolean booleanValue2 = ((Boolean) obj).booleanValue();
                // Entering edit mode swaps btnTop to the selectable adapter and leaving swaps it
                // back. The unused adapter's data is cleared first.
                if (booleanValue2) {
                    favorVideoFragment.shelfAdapter.data.clear();
                    favorVideoFragment.getBinding().btnTop.setAdapter(favorVideoFragment.selectAdapter);
                    ViewBindings.setItems(favorVideoFragment.selectAdapter, favorVideoFragment.favorItems);
                } else {
                    favorVideoFragment.selectAdapter.data.clear();
                    favorVideoFragment.getBinding().btnTop.setAdapter(favorVideoFragment.shelfAdapter);
                    ViewBindings.setItems(favorVideoFragment.shelfAdapter, favorVideoFragment.favorItems);
                }
                // Pull-to-refresh is off while editing. Leaving edit mode refreshes the selection
                // manager.
                favorVideoFragment.getBinding().refresh.setEnableRefresh(!booleanValue2);
                if (!booleanValue2) {
                    favorVideoFragment.getFavorManager().refresh();
                }
                return unit;
            case 12:
                String str = (String) obj;
                Intrinsics.checkNotNullParameter(str, "it");
                favorVideoFragment.getFavorViewModel();
                // Only the "videoDelete" event is handled here, and edit mode is left after it
                // whether or not a request was sent.
                if (str.equals("videoDelete")) {
                    if (favorVideoFragment.getFavorViewModel().editMode && favorVideoFragment.getFavorManager().hasSelection()) {
                        SelectionSet selection = favorVideoFragment.getFavorManager().selection;
                        Intrinsics.checkNotNullExpressionValue(selection, "getSelection(...)");
                        // Selected ids are joined with commas with no limit, e.g. [12, 34] gives
                        // "12,34". The result goes to action 3 and errors to action 4.
                        ApiCall request = RequestLauncher.request(((VideoApi) ServiceLocator.getService(VideoApi.class)).batchUnFavor(CollectionsKt.joinToString(CollectionsKt.toList(selection), ",", "", "", -1, "...", null)), favorVideoFragment, new FavorShelfHandler(favorVideoFragment, 3));
                        request.onError = new FavorShelfHandler(favorVideoFragment, 4);
                        ErrorUtils.showLoading(request, favorVideoFragment.getHostActivity(), favorVideoFragment.getString(R.string.common_loading));
                    }
                    favorVideoFragment.getFavorViewModel().setEditMode(false);
                }
                return unit;
            default:
                Intrinsics.checkNotNullParameter((View) obj, "it");
                // Delete button: with any selection mode other than None, a confirm dialog opens;
                // otherwise edit mode is simply left.
                if (favorVideoFragment.getFavorViewModel().selectionState != ShelfEditMode.None) {
                    String string = favorVideoFragment.getString(R.string.video_dialog_delete_favor_msg);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    ConfirmDialogBuilder create = DialogFactory.create(favorVideoFragment.getContext(), string);
                    create.setPositive("确定", new ShelfDialogClick(favorVideoFragment, 0));
                    create.setNegative("取消", new ShelfDialogClick(favorVideoFragment, 1));
                    create.create().show();
                } else {
                    favorVideoFragment.getFavorViewModel().setEditMode(false);
                }
                return unit;
        }
    }
}
