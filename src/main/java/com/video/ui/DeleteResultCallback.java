/*
 * Adapts one Function1 callback to three jobs, picked by kind. Kind 0 turns a scroll offset into
 * the alpha of a VodTabFragment's bar background. Any other kind consumes a delete result for an
 * image, in AlipayTradeFragment for kind 1 or in TradeWxFragment otherwise. Both delete branches
 * follow the same order: clear the shared CdnRetryInterceptor.cacheFailures counter, let
 * TipActionHandler act on any attached action, then on success drop the entry at index and redraw
 * the list.
 */
package com.video.ui;

import android.widget.FrameLayout;

import com.fenvelin.LineCheckFragment;
import com.ixleza.AlipayTradeFragment;
import com.ixleza.TradeWxFragment;
import com.c.data.TipAction;
import com.c.data.XuSimpleNullResult;
import kotlin.jvm.functions.Function1;
import com.interceptor.CdnRetryInterceptor;
import kotlin.Unit;
import com.tips.TipActionHandler;
import com.pridalio.ToastUtil;

/**
 * kind=0 → barBg 透明度随滚动变化
 * kind=1 → AlipayTradeFragment 删除结果
 * 其它 → TradeWxFragment 删除结果
 */
public final class DeleteResultCallback implements Function1 {

    /**
     * The target is cast according to kind (VodTabFragment for 0, AlipayTradeFragment for 1,
     * TradeWxFragment otherwise), so a mismatched pair fails with a ClassCastException inside
     * invoke.
     */
    public final androidx.fragment.app.Fragment target;
    /**
     * In kind 0 this is the divisor for the bar alpha; in the other kinds it is the list position
     * to delete.
     */
    public final int index;
    public final int kind;

    public DeleteResultCallback(androidx.fragment.app.Fragment target, int index, int kind) {
        this.target = target;
        this.index = index;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object p1) {
        switch (kind) {
            // The float cast makes the division fractional: an offset of -120 with index 240 gives
            // an alpha of 0.5. With index 0 the float division yields Infinity or NaN instead of
            // throwing.
            case 0: { // barAlpha
                ((FrameLayout) ((VodTabFragment) target).barBg.getValue()).setAlpha((float) Math.abs(((Integer) p1).intValue()) / this.index);
                return Unit.INSTANCE;
            }
            case 1: { // AlipayTrade
                XuSimpleNullResult result = (XuSimpleNullResult) p1;
                // The counter is cleared whether or not the delete succeeded.
                CdnRetryInterceptor.cacheFailures = 0;
                TipAction action = result.getAction();
                AlipayTradeFragment fragment = (AlipayTradeFragment) this.target;
                if (action != null) {
                    TipActionHandler.handle(fragment, action);
                }
                // The action was already handled even on failure, so a success that carries an
                // action shows no toast here; only a plain success does.
                if (result.isSuccess()) {
                    if (result.getAction() == null) {
                        ToastUtil.show(fragment, "\u5220\u9664\u6210\u529f");
                    }
                    // The entry is removed before the refresh so that the redrawn list no longer
                    // contains the deleted image.
                    fragment.imageList.remove(this.index);
                    fragment.refreshImageList();
                }
                return Unit.INSTANCE;
            }
            default: { // TradeWx
                XuSimpleNullResult result = (XuSimpleNullResult) p1;
                CdnRetryInterceptor.cacheFailures = 0;
                TipAction action = result.getAction();
                TradeWxFragment fragment = (TradeWxFragment) this.target;
                if (action != null) {
                    TipActionHandler.handle(fragment, action);
                }
                if (result.isSuccess()) {
                    if (result.getAction() == null) {
                        ToastUtil.show(fragment, "\u5220\u9664\u6210\u529f");
                    }
                    fragment.getImageList().remove(this.index);
                    fragment.refreshImages();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
