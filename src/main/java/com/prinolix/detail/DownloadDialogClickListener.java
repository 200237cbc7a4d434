/*
 * Handles clicks in the vod download dialog. Mode 0 closes it, and any other mode checks the
 * selected episodes and hands them to the dialog's listener.
 */
package com.prinolix.detail;

import android.content.Context;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import com.pridalio.ToastUtil;

import java.util.List;
import java.util.Set;

public final class DownloadDialogClickListener implements Function1 {
    public final int mode;
    public final VodDownloadDialog dialog;

    public DownloadDialogClickListener(VodDownloadDialog vodDownloadDialog, int i) {
        this.mode = i;
        this.dialog = vodDownloadDialog;
    }

    @Override
    public final Object invoke(Object p1) {
        int i = this.mode;
        View it = (View) p1;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(it, "it");
                this.dialog.dismiss();
                return Unit.INSTANCE;
            default:
                Intrinsics.checkNotNullParameter(it, "it");
                VodDownloadDialog vodDownloadDialog = this.dialog;
                // Checks run in this order: an empty selection shows a toast asking the user to
                // pick videos, more than 40 shows a toast about the limit, and only 1 to 40 items
                // go on. For example, with 41 selected the dialog stays open and the set is left
                // untouched.
                if (vodDownloadDialog.selectedEpisodes.isEmpty()) {
                    Context context = vodDownloadDialog.getContext();
                    Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                    ToastUtil.showToast(context, "请选择需要下载视频");
                } else {
                    Set set = vodDownloadDialog.selectedEpisodes;
                    if (set.size() > 40) {
                        Context context2 = vodDownloadDialog.getContext();
                        Intrinsics.checkNotNullExpressionValue(context2, "getContext(...)");
                        ToastUtil.showToast(context2, "下载选中已超过40集\n下载虽爽，请不要贪多哦！");
                    } else {
                        // The set is copied to a new list before clear(), so the listener keeps
                        // its items after the set is emptied.
                        List list = CollectionsKt.toList(set);
                        vodDownloadDialog.listener.invoke(list);
                        // Clearing after the hand-off means no selection carries over to the next
                        // use of this dialog instance.
                        set.clear();
                        vodDownloadDialog.dismiss();
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
