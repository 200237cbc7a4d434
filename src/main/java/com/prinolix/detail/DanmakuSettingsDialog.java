/*
 * Builds a sliding dialog for danmaku input that keeps a cancel callback and a post callback from
 * the detail screen. The constructor sets window placement, wires a throttled confirm button and
 * registers show and dismiss listeners that receive the dialog itself. The view binding is lazy
 * and is first resolved inside the constructor.
 */
package com.prinolix.detail;

import android.content.Context;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import kotlin.LazyKt;
import com.velvinia.binding.DanmakuInputBinding;
import com.melsatia.ViewBinderFactory;
import com.selrevel.RecyclerBindingAdapter;
import com.dialog.SlideDialog;
import kotlin.Lazy;
import com.brilaria.dialog.DialogDismissListener;
import com.brilaria.dialog.DialogShowListener;
import com.solrenix.film.video.R;
import com.solrenix.film.video.ui.detail.VodDetailActivity.DanmakuCancelFunction;
import com.solrenix.film.video.ui.detail.VodDetailActivity.DanmakuPostFunction;
import com.app.startup.UiCallback;

public final class DanmakuSettingsDialog extends SlideDialog {
    public final DanmakuCancelFunction host;
    public final DanmakuPostFunction onConfirm;
    public final Lazy binding;
    public boolean cancelable;

    public DanmakuSettingsDialog(Context context, DanmakuCancelFunction danmakuCancelFunction, DanmakuPostFunction danmakuPostFunction) {
        super(context, 6);
        this.host = danmakuCancelFunction;
        this.onConfirm = danmakuPostFunction;
        // The binding is created lazily and first read below, after setContentView, so the layout
        // is already inflated when it is resolved.
        this.binding = LazyKt.lazy(new ViewBinderFactory(this, 5));
        this.cancelable = true;
        setBackgroundDim(0.6f);
        setContentView(R.layout.dialog_vod_danmaku);
        Window window = getWindow();
        if (window != null) {
            // 87 is Gravity.BOTTOM combined with FILL_HORIZONTAL, and together with -1 and -2
            // below (MATCH_PARENT width, WRAP_CONTENT height) the dialog spans the full width
            // along the bottom edge.
            window.setGravity(87);
            window.getDecorView().setLayoutParams(new WindowManager.LayoutParams(-1, -2));
            window.setLayout(-1, -2);
        }
        ImageView imageView = ((DanmakuInputBinding) this.binding.getValue()).btnConfirm;
        // Confirm clicks go through a 1000 ms throttle instead of a plain click listener, and the
        // callback gets both the dialog and the button.
        RecyclerBindingAdapter.setThrottledClick(imageView, 1000L, new UiCallback(this, imageView, 3));
        setOnShowListener(new DialogShowListener(this, 1));
        Window window2 = getWindow();
        if (window2 != null) {
            // 5 is SOFT_INPUT_STATE_ALWAYS_VISIBLE, which asks for the keyboard when the window
            // gains focus.
            window2.setSoftInputMode(5);
        }
        setOnDismissListener(new DialogDismissListener(this, 1));
    }
}
