/*
 * Builds, on demand, the dialogs and helpers a trade screen uses, choosing the branch by the index
 * fixed at construction. Each invoke call either creates a fresh object and returns it, or
 * navigates and returns Unit. The two confirm prompts carry further instances of this class
 * (indexes 7 and 6) as their action, so accepting either prompt opens the security phone route.
 * Index 4 fills a tip dialog from the cached game config, reading the config once for numbered
 * amount tips and again for warnings.
 */
package com.ixleza;

import android.net.Uri;
import android.os.Bundle;
import android.widget.TextView;

import com.dialog.AnimatedDialog;
import com.ui.binding.HistoryItemBinding;
import com.melsatia.ViewBinderFactory;
import com.selrevel.RecyclerBindingAdapter;
import com.game.GameConfigCache;
import com.brilaria.dialog.ConfirmDialog;
import com.brilaria.dialog.SecurityCodeDialog;
import com.brilaria.dialog.ThemedDialog;
import com.brilaria.dialog.TradeWaySelectDialog;
import com.ixtafen.ClickLambda;
import com.alvanex.Logger2;
import com.solrenix.film.sb.R;
import com.solrenix.film.sb.data.GameConfig;
import com.solrenix.film.sb.ui.TradeActivity;
import com.solrenix.film.sb.ui.TradeActivity.OnCodeCallback;
import com.solrenix.film.sb.ui.TradeActivity.OnWayCallback;
import com.lanvotro.StateController;
import com.pridalio.ToastUtil;
import com.utils.AndroidUtilsKt;

import java.util.ArrayList;
import java.util.List;

/**
 * Function0 whose behavior depends only on index; the same class serves as the dialog factory and
 * as the action handed to the dialogs it builds.
 */
public final class TradeActivityCallback implements kotlin.jvm.functions.Function0 {
    /**
     * Selects the branch of invoke: 0 to 5 build objects, while 6 and every other value open the
     * security phone route.
     */
    public final int index;
    public final TradeActivity activity;

    public TradeActivityCallback(TradeActivity tradeActivity, int i) {
        this.index = i;
        this.activity = tradeActivity;
    }

    @Override
    public final Object invoke() {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        TradeActivity tradeActivity = this.activity;
        switch (this.index) {
            case 0:
                int i = TradeActivity.requestCode;
                // Prompt shown before a withdrawal; its action uses index 7, which falls to the
                // default branch and opens the security phone route.
                return new ConfirmDialog(tradeActivity, "为保障您的资产安全，请先设置安全码后提现", new TradeActivityCallback(tradeActivity, 7));
            case 1:
                int i2 = TradeActivity.requestCode;
                // Same prompt for other operations; its action uses index 6, which opens the same
                // route as index 7.
                return new ConfirmDialog(tradeActivity, "为保障您的资产安全，请先设置安全码后操作", new TradeActivityCallback(tradeActivity, 6));
            case 2:
                int i3 = TradeActivity.requestCode;
                // Builds a new code entry dialog on each call, with a callback bound to this
                // activity.
                return new SecurityCodeDialog(tradeActivity, new TradeActivity.OnCodeCallback(tradeActivity));
            case 3:
                int i4 = TradeActivity.requestCode;
                // Builds a new trade way picker on each call, with a callback bound to this
                // activity.
                return new TradeWaySelectDialog(tradeActivity, new TradeActivity.OnWayCallback(tradeActivity));
            case 4:
                int i5 = TradeActivity.requestCode;
                // Tip dialog with style argument 6, dimmed behind at 0.6; its content is set
                // before the binding is created from the dialog.
                AnimatedDialog animatedDialog = new ThemedDialog(tradeActivity, 6);
                animatedDialog.setBackgroundDim(0.6f);
                animatedDialog.setContentView(R.layout.dialog_trade_tip);
                // The lazy value is read at once, so the binding is created here rather than
                // deferred.
                HistoryItemBinding historyItemBinding = (HistoryItemBinding) AndroidUtilsKt.createSynchronizedLazy(new ViewBinderFactory(animatedDialog, 3)).getValue();
                // The button goes through a throttled listener with a 1000 ms window, and its
                // action is a ClickLambda bound to this dialog.
                RecyclerBindingAdapter.setThrottledClickListener(historyItemBinding.historyButton, 1000L, new ClickLambda(animatedDialog, 3));
                GameConfig readGameConfig = GameConfigCache.readGameConfig();
                TextView textView = historyItemBinding.descText;
                String amountTips = "";
                // A missing config or tip list leaves the text empty; otherwise each tip gets a
                // 1-based number, so ["A","B"] becomes "1.A\n2.B".
                if (readGameConfig != null) {
                    Iterable canTradeAmountTips = readGameConfig.getCanTradeAmountTips();
                    if (canTradeAmountTips != null) {
                        ArrayList arrayList2 = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(canTradeAmountTips, 10));
                        int i6 = 0;
                        for (Object obj : canTradeAmountTips) {
                            int i7 = i6 + 1;
                            // Guard from indexed iteration; it throws only if the counter wraps
                            // past Integer.MAX_VALUE.
                            if (i6 < 0) {
                                kotlin.collections.CollectionsKt.throwIndexOverflow();
                                throw null;
                            }
                            arrayList2.add(i7 + "." + ((String) obj));
                            i6 = i7;
                        }
                        // A limit of -1 means no truncation, so the "..." marker is never
                        // appended.
                        amountTips = kotlin.collections.CollectionsKt.joinToString(arrayList2, "\n", "", "", -1, "...", null);
                        if (amountTips == null) {
                            amountTips = "";
                        }
                    }
                }
                textView.setText(amountTips);
                TextView textView2 = historyItemBinding.extText;
                // Warnings are joined with newlines but not numbered, and a null config or list
                // also yields empty text.
                GameConfig readGameConfig2 = GameConfigCache.readGameConfig();
                String warningTips = "";
                if (readGameConfig2 != null) {
                    List<String> tradeWarningTips = readGameConfig2.getTradeWarningTips();
                    if (tradeWarningTips != null) {
                        String joined = kotlin.collections.CollectionsKt.joinToString(tradeWarningTips, "\n", "", "", -1, "...", null);
                        if (joined != null) {
                            warningTips = joined;
                        }
                    }
                }
                textView2.setText(warningTips);
                // The dialog is returned without being shown here.
                return animatedDialog;
            case 5:
                int i8 = TradeActivity.requestCode;
                // Page state controller bound to the whole activity, unlike TradeWayCallback,
                // which binds a single layout.
                return new StateController().createActivityBinder(tradeActivity);
            case 6:
                int i9 = TradeActivity.requestCode;
                Bundle bundle = new Bundle();
                Uri uri = Uri.parse("sb/security_phone");
                // Opens the security phone route with an empty bundle, so the user can set a
                // security code.
                ToastUtil.navigate(tradeActivity, uri, bundle, null, Logger2.checkParsed(uri, "parse(...)"));
                return unit;
            default:
                int i10 = TradeActivity.requestCode;
                Bundle bundle2 = new Bundle();
                Uri uri2 = Uri.parse("sb/security_phone");
                ToastUtil.navigate(tradeActivity, uri2, bundle2, null, Logger2.checkParsed(uri2, "parse(...)"));
                return unit;
        }
    }
}
