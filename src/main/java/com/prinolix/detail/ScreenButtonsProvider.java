/*
 * Supplies lazily built parts for the vod settings popup. Mode 0 binds the content view, mode 1
 * builds the screen mode selector over the screen layout, and any other mode builds a control over
 * the sub and add buttons and the press text.
 */
package com.prinolix.detail;

import kotlin.jvm.functions.Function0;
import com.velvinia.binding.PlayerSettingsBinding2;
import kotlin.Pair;
import com.solrenix.film.video.R;
import com.screen.PlayerScreenConfig;
import com.screen.PlayerScreenState;
import kotlin.collections.MapsKt;

import java.util.Map;

public final class ScreenButtonsProvider implements Function0 {
    public final int mode;
    public final VodSettingPopup host;

    public ScreenButtonsProvider(VodSettingPopup vodSettingPopup, int i) {
        this.mode = i;
        this.host = vodSettingPopup;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                return PlayerSettingsBinding2.bind(this.host.getContentView());
            case 1:
                // Maps each screen button id to its screen mode
                Map map = MapsKt.mapOf(new Pair(Integer.valueOf(R.id.btn_screen1), 0), new Pair(Integer.valueOf(R.id.btn_screen2), 4), new Pair(Integer.valueOf(R.id.btn_screen3), 3), new Pair(Integer.valueOf(R.id.btn_screen4), 5), new Pair(Integer.valueOf(R.id.btn_screen5), 1), new Pair(Integer.valueOf(R.id.btn_screen6), 2));
                // The values do not follow button order: for example, btn_screen2 is paired with 4
                // and btn_screen5 with 1. Modes 1 and 2 both reach their views through
                // host.getBinding().
                return new PlayerScreenState(this.host.getBinding().screenLayout, map);
            default:
                return new PlayerScreenConfig(this.host.getBinding().subButton, this.host.getBinding().addButton, this.host.getBinding().pressText);
        }
    }
}
