/*
 * Shows an info dialog about playing on a TV, whose message is HTML with the address from
 * AppConfigStore's Forever config inserted in a colored font tag. Confirm and cancel buttons go
 * through TvTipClickListener with index 0 and 1, which clear clicked and run onConfirm or
 * onCancel. clicked starts true, so it stays true when the dialog closes by an outside touch
 * instead.
 */
package com.fenridex;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.net.ping.AppConfigStore;
import com.dialog.AnimatedDialog;
import com.c.data.Forever;
import com.click.ThrottleClick;
import com.databinding.DialogTvTipBinding;
import com.prinolix.detail.DetailActionLambda;
import com.prinolix.detail.DialogActionFactory;
import com.brilaria.dialog.DialogDismissListener;
import kotlin.LazyKt;
import com.ncatD5943251103.t103045.R;
import kotlin.Lazy;
import com.textutil.TextViewHtml;
import com.viewbinding.BindingProvider;

import java.util.Arrays;

public final class TvTipDialog extends AnimatedDialog {
    public boolean clicked;
    public final Lazy binding$delegate;
    public final DetailActionLambda onPlay;
    public final DialogActionFactory onConfirm;
    public final DialogActionFactory onCancel;

    public TvTipDialog(FragmentActivity activity, DetailActionLambda onPlay, DialogActionFactory onConfirm, DialogActionFactory onCancel) {
        super(activity, 0);
        this.onPlay = onPlay;
        this.onConfirm = onConfirm;
        this.onCancel = onCancel;
        this.clicked = true;
        this.binding$delegate = LazyKt.lazy(new BindingProvider(this, 25));
        this.setBackgroundDim(0.6F);
        this.setContentView(R.layout.dialog_tv_tip);
        // The lazy binding is created on this first getValue, after setContentView has set the
        // layout.
        View btnConfirm = ((DialogTvTipBinding) this.binding$delegate.getValue()).btnConfirm;
        ThrottleClick.setOnClick(btnConfirm, 1000L, new TvTipClickListener(this, 0));
        View btnCancel = ((DialogTvTipBinding) this.binding$delegate.getValue()).btnCancel;
        ThrottleClick.setOnClick(btnCancel, 1000L, new TvTipClickListener(this, 1));
        Forever forever = AppConfigStore.INSTANCE.getForever2();
        // The address falls back to an empty string when the config or its URL is null, so format
        // never receives null.
        String url = "";
        if (forever != null) {
            String foreverUrl = forever.getUrl();
            if (foreverUrl != null) {
                url = foreverUrl;
            }
        }
        TextViewHtml.setHtml(
            ((DialogTvTipBinding) this.binding$delegate.getValue()).txtMessage,
            String.format(
                "“电视联播”：实现把APP端影片转到电视端播放，而不需要使用投屏功能。<br/>* 此功能需要安装官方电视端APP，如未安装，可前往官网安装：<font color=\"#E50914\">%s</font>",
                Arrays.copyOf(new Object[]{url}, 1)
            )
        );
        this.setOnDismissListener(new DialogDismissListener(this, 8));
        this.setCanceledOnTouchOutside(true);
    }
}
