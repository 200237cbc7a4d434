/*
 * Permission and controls-visibility callbacks for VodPlayerActivity. A granted permission result
 * starts a download with the given list, while a denied result or onPermissionGranted only shows a
 * toast. Visibility changes are passed to setControlsVisible. Unlike the detail screen's callback,
 * it handles no playback or episode events.
 */
package com.prinolix.detail;

import com.controls.ControlsVisibilityCallback;
import com.download.DownloadHelper;
import com.permission.PermissionCallback;
import com.solrenix.film.video.ui.detail.VodPlayerActivity;
import com.pridalio.ToastUtil;

import java.util.ArrayList;

public final class VodPlayerCallback implements PermissionCallback, ControlsVisibilityCallback {
    public final VodPlayerActivity activity;

    public VodPlayerCallback(VodPlayerActivity vodPlayerActivity) {
        this.activity = vodPlayerActivity;
    }

    @Override
    public void onPermissionGranted(ArrayList arrayList) {
        ToastUtil.show(this.activity, "画中画权限获取成功，请点击使用");
    }

    @Override
    public void onPermissionResult(ArrayList arrayList, boolean z) {
        VodPlayerActivity vodPlayerActivity = this.activity;
        // The list reaches DownloadHelper only when the result is granted.
        if (z) {
            DownloadHelper.startDownload(vodPlayerActivity, arrayList);
        } else {
            ToastUtil.show(vodPlayerActivity, "画中画权限获取失败，请重新申请获取");
        }
    }

    @Override
    public void onControlsVisibilityChanged(boolean z) {
        int mode = VodPlayerActivity.DEFAULT_MODE;
        this.activity.setControlsVisible(z);
    }
}
