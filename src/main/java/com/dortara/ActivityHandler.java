/*
 * Neither method reads kind, so any instance acts as the invite-card case: a grant runs the save
 * action, and any other answer shows the failure toast.
 */
package com.dortara;

import com.permission.PermissionCallback;
import com.pridalio.ToastUtil;
import com.prinolix.detail.VodShareActions;
import com.solrenix.film.video.ui.detail.VodShareActivity;

import java.util.ArrayList;

/**
 * Permission answers of a screen, by kind: 19 is the invite card's save on VodShareActivity
 * (granted: the card is saved as the save button does, VodShareActions 8; refused: a toast).
 */
public final class ActivityHandler implements PermissionCallback {
    public final Object activity;
    public final int kind;

    public ActivityHandler(Object activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onPermissionGranted(ArrayList permissions) {
        // Throws ClassCastException when activity is not a VodShareActivity; the permission list
        // is not read.
        new VodShareActions((VodShareActivity) this.activity, 8).invoke(null);
    }

    @Override
    public void onPermissionResult(ArrayList permissions, boolean denied) {
        // Shown whenever this is called, whatever denied says.
        ToastUtil.show(this.activity, com.solrenix.film.video.R.string.user_tg_permission_fail);
    }
}
