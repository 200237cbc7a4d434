/*
 * Supplies the parts of a player settings dialog, chosen by kind number. Kind 0 binds the dialog's
 * content view. Kinds 1 and 2 wrap the speed and screen button groups, each with a map from button
 * id to value. Any other kind builds a PlayerScreenConfig from the subtract and add buttons and
 * the press label. Every kind above 0 reads getBinding, so the content view must exist by then.
 */
package com.prinolix.detail;

import android.view.View;

import com.velvinia.binding.PlayerSettingsBinding;
import com.solrenix.film.video.R;
import com.optionviews.PlayerScreenConfig;
import com.optionviews.PlayerScreenState;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class PlayerOptionsFactory implements Function0 {
    public final int classId;
    public final VodSettingDialog source;

    public PlayerOptionsFactory(VodSettingDialog vodSettingDialog, int i) {
        this.classId = i;
        this.source = vodSettingDialog;
    }

    @Override
    public final Object invoke() {
        VodSettingDialog vodSettingDialog = this.source;
        switch (this.classId) {
            case 0:
                View view = vodSettingDialog.contentView;
                Intrinsics.checkNotNull(view);
                return PlayerSettingsBinding.bind(view);
            case 1:
                // Speed buttons map in order to 1.0, 1.25, 1.5, 1.75 and 2.0.
                return new PlayerScreenState(vodSettingDialog.getBinding().speedLayout, kotlin.collections.MapsKt.mapOf(new Pair(Integer.valueOf(R.id.btn_x1), Float.valueOf(1.0f)), new Pair(Integer.valueOf(R.id.btn_x2), Float.valueOf(1.25f)), new Pair(Integer.valueOf(R.id.btn_x3), Float.valueOf(1.5f)), new Pair(Integer.valueOf(R.id.btn_x4), Float.valueOf(1.75f)), new Pair(Integer.valueOf(R.id.btn_x5), Float.valueOf(2.0f))));
            case 2:
                // Screen buttons map in order to 0, 4, 3, 5, 1 and 2, so button order is not value
                // order.
                return new PlayerScreenState(vodSettingDialog.getBinding().screenLayout, kotlin.collections.MapsKt.mapOf(new Pair(Integer.valueOf(R.id.btn_screen1), 0), new Pair(Integer.valueOf(R.id.btn_screen2), 4), new Pair(Integer.valueOf(R.id.btn_screen3), 3), new Pair(Integer.valueOf(R.id.btn_screen4), 5), new Pair(Integer.valueOf(R.id.btn_screen5), 1), new Pair(Integer.valueOf(R.id.btn_screen6), 2)));
            default:
                return new PlayerScreenConfig(vodSettingDialog.getBinding().subButton, vodSettingDialog.getBinding().addButton, vodSettingDialog.getBinding().pressLabel);
        }
    }
}
