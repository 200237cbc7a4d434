/*
 * Handles the two outcomes of sending a danmaku comment from the detail screen, chosen by the kind
 * number. Kind 0 takes the request result, and any other kind takes a thrown error. On success,
 * the returned content is drawn as a new comment on the activity's danmaku view; on failure or
 * error, the fallback text is drawn there instead. Kind 0 also closes the settings dialog if it is
 * showing and runs any tip action the result carries. The error kind first shows a toast when the
 * error yields a message.
 */
package com.prinolix.detail;

import android.content.res.Resources;
import android.graphics.Color;

import com.c.data.TipAction;
import com.c.data.XuSimpleNullResult;
import com.error.ErrorUtils;
import com.solrenix.film.video.data.VodDanmakuContent;
import com.solrenix.film.video.ui.detail.VodDetailActivity;
import com.solrenix.film.video.widget.component.XuVodDanmakuView;
import com.pridalio.ToastUtil;
import com.tips.TipActionHandler;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class DanmakuSendCallback implements Function1<Object, Unit> {
    public final int classId;
    public final VodDetailActivity activity;
    public final String fallbackText;

    public DanmakuSendCallback(VodDetailActivity vodDetailActivity, String str, int i) {
        this.classId = i;
        this.activity = vodDetailActivity;
        this.fallbackText = str;
    }

    @Override
    public final Unit invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        String str = this.fallbackText;
        VodDetailActivity vodDetailActivity = this.activity;
        switch (this.classId) {
            case 0:
                XuSimpleNullResult xuSimpleNullResult2 = (XuSimpleNullResult) obj;
                int i = VodDetailActivity.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(xuSimpleNullResult2, "it");
                // A success must carry data; checkNotNull throws if it does not.
                if (xuSimpleNullResult2.isSuccess()) {
                    XuVodDanmakuView danmakuView = vodDetailActivity.getDanmakuView();
                    Object data = xuSimpleNullResult2.getData();
                    Intrinsics.checkNotNull(data);
                    VodDanmakuContent content = (VodDanmakuContent) data;
                    int defaultValue = XuVodDanmakuView.DEFAULT_VALUE;
                    master.flame.danmaku.danmaku.model.android.DanmakuContext danmakuContext = danmakuView.danmakuContext;
                    // A type 1 danmaku is requested from the view's factory. A null result skips
                    // drawing, but the dialog and tip-action steps below still run.
                    master.flame.danmaku.danmaku.model.BaseDanmaku danmaku = danmakuContext.mDanmakuFactory.createDanmaku(1, danmakuContext);
                    if (danmaku != null) {
                        danmaku.priority = 2;
                        // Timed 1200 past the view's current time rather than at the current time
                        // itself.
                        danmaku.setTime(danmakuView.getCurrentTime() + 1200);
                        // parseColor throws IllegalArgumentException on a malformed hex string,
                        // which ends this call before anything is added.
                        int parseColor = Color.parseColor(content.getHexColor());
                        danmaku.text = content.getC();
                        Float size = content.getSize();
                        Resources resources = danmakuView.getResources();
                        Intrinsics.checkNotNullExpressionValue(resources, "resources");
                        danmaku.textSize = TipActionHandler.spToPx(resources, size);
                        // Worked values for the shadow choice below: #000000 parses to -16777216
                        // (0xFF000000) and gets white (-1); #FF0000 parses to -65536, which is
                        // larger, so it gets black.
                        danmaku.textColor = parseColor;
                        // dark text gets a white shadow, everything else a black one
                        danmaku.textShadowColor = parseColor <= -16777216 ? -1 : -16777216;
                        // -16711936 is 0xFF00FF00, an opaque green border.
                        danmaku.borderColor = -16711936;
                        danmakuView.addDanmaku(danmaku);
                    }
                } else {
                    XuVodDanmakuView.addTextDanmaku(vodDetailActivity.getDanmakuView(), str);
                }
                // Runs on both success and failure, so the dialog closes whatever the result.
                if (((DanmakuSettingsDialog) vodDetailActivity.inviteDialog.getValue()).isShowing()) {
                    ((DanmakuSettingsDialog) vodDetailActivity.inviteDialog.getValue()).dismiss();
                }
                TipAction action2 = xuSimpleNullResult2.getAction();
                if (action2 != null) {
                    TipActionHandler.handleAction(vodDetailActivity, action2);
                }
                return unit;
            default:
                // Any kind other than 0 expects a Throwable argument.
                Throwable throwable = (Throwable) obj;
                int i3 = VodDetailActivity.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(throwable, "it");
                String errorMessage = ErrorUtils.getErrorMessage(throwable);
                // When the error yields no message there is no toast, but the fallback text is
                // still drawn below.
                if (errorMessage != null) {
                    ToastUtil.show(vodDetailActivity, errorMessage);
                }
                XuVodDanmakuView.addTextDanmaku(vodDetailActivity.getDanmakuView(), str);
                return unit;
        }
    }
}
