/*
 * Callbacks for the download list activity, with action choosing the job. Action 0 toggles edit
 * mode from a click. Action 1 is the delete button: it shows a toast when nothing is selected, or
 * a confirm dialog wired to DeleteDownloadsListener. Action 2 observes edit-mode changes and
 * rebuilds the toolbar and rows, action 3 refreshes the selection UI, and any other action scrolls
 * the list to the top. Edit mode itself lives in the activity's DownloadViewModel, whose
 * setEditMode triggers action 2 only on a real change.
 */
package com.cinema.favor;

import android.view.View;

import androidx.core.widget.NestedScrollView;

import kotlin.Unit;
import com.velvinia.binding.ActivityVodEditBinding;
import com.dialog.ConfirmDialogBuilder;
import com.dialogs.DialogFactory;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import com.solrenix.film.video.R;
import com.solrenix.film.video.ui.shelf.DownloadListActivity;
import com.pridalio.ToastUtil;
import com.net.ping.AppUtils;

public final class DownloadListActions implements Function1 {
    public final int action;
    public final DownloadListActivity activity;

    public DownloadListActions(DownloadListActivity downloadListActivity, int i) {
        this.action = i;
        this.activity = downloadListActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        DownloadListActivity activity = this.activity;
        switch (this.action) {
            case 0:
                KProperty[] kPropertyArr = DownloadListActivity.$$delegatedProperties;
                Intrinsics.checkNotNullParameter((View) obj, "it");
                // Negating the current flag always changes it, so setEditMode always notifies the
                // action-2 observer here.
                activity.getViewModel().setEditMode(!activity.getViewModel().editMode);
                return Unit.INSTANCE;
            case 1:
                KProperty[] kPropertyArr2 = DownloadListActivity.$$delegatedProperties;
                Intrinsics.checkNotNullParameter((View) obj, "it");
                // With no selected ids a toast asks the user to pick items, and no dialog opens.
                if (activity.selectedIds.isEmpty()) {
                    ToastUtil.show(activity, "请选择需要删除的数据");
                    return Unit.INSTANCE;
                }
                String string = activity.getString(R.string.video_dialog_delete_videos);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                ConfirmDialogBuilder create = DialogFactory.create(activity, string);
                // Confirm gets the deleting listener (action 0); cancel gets action 1, which only
                // leaves edit mode.
                create.setPositive("确定", new DeleteDownloadsListener(activity, 0));
                create.setNegative("取消", new DeleteDownloadsListener(activity, 1));
                create.create().show();
                return Unit.INSTANCE;
            case 2:
                // The argument is the new edit-mode value published by
                // DownloadViewModel.setEditMode.
                boolean booleanValue = ((Boolean) obj).booleanValue();
                KProperty[] kPropertyArr3 = DownloadListActivity.$$delegatedProperties;
                if (booleanValue) {
                    activity.getBinding().btnEdit.setText(AppUtils.getStringFromContext(activity, R.string.common_favor_finish));
                } else {
                    ActivityVodEditBinding binding = activity.getBinding();
                    binding.btnEdit.setText(AppUtils.getStringFromContext(activity, R.string.common_favor_edit));
                    // When leaving edit mode, the edit button is hidden if the list is empty:
                    // isEmpty() ^ true is simply "not empty".
                    binding.btnEdit.setVisibility(activity.items.isEmpty() ^ true ? View.VISIBLE : View.GONE);
                }
                // The operation bar is shown only while editing.
                activity.getBinding().lytOp.setVisibility(booleanValue ? View.VISIBLE : View.GONE);
                // The selection is cleared on every switch, so each edit session starts with
                // nothing checked. suppressCheckListener is reset before submitItems rebuilds the
                // rows for the new mode.
                activity.selectedIds.clear();
                activity.suppressCheckListener = false;
                activity.submitItems(booleanValue);
                return Unit.INSTANCE;
            case 3:
                KProperty[] kPropertyArr4 = DownloadListActivity.$$delegatedProperties;
                Intrinsics.checkNotNullParameter(obj, "it");
                activity.updateSelectionUi();
                return Unit.INSTANCE;
            default:
                KProperty[] kPropertyArr5 = DownloadListActivity.$$delegatedProperties;
                Intrinsics.checkNotNullParameter((View) obj, "it");
                NestedScrollView nestedScrollView = activity.getBinding().scroll;
                // Scrolling by minus the current offsets lands at (0, 0). For example, at scrollY
                // 1200 the call scrolls by -1200. The clicked view is then hidden.
                nestedScrollView.smoothScrollBy(0 - nestedScrollView.getScrollX(), 0 - nestedScrollView.getScrollY());
                ((View) obj).setVisibility(View.GONE);
                return Unit.INSTANCE;
        }
    }
}
