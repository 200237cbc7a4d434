/*
 * Fragment counterpart of ActivityLineCheckProviderFactory. Variant 0 builds a LineDialog on the
 * fragment's activity, passing a variant-1 instance of this class and a ClickLambda built with the
 * fragment and 13. Any other variant shows a fixed toast through the fragment and returns Unit.
 */
package com.fenvelin;

import kotlin.Unit;
import com.fenridex.LineDialog;
import kotlin.jvm.functions.Function0;
import com.ixtafen.ClickLambda;
import com.pridalio.ToastUtil;

public final class LineCheckProviderFactory implements Function0 {
    public final int variant;
    public final LineCheckFragment fragment;

    public LineCheckProviderFactory(LineCheckFragment lineCheckFragment, int i) {
        this.variant = i;
        this.fragment = lineCheckFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                LineCheckFragment lineCheckFragment = this.fragment;
                // requireActivity throws if the fragment is detached, so this branch must run only
                // while attached.
                return new LineDialog(lineCheckFragment.requireActivity(), new LineCheckProviderFactory(lineCheckFragment, 1), (kotlin.jvm.functions.Function1) new ClickLambda(lineCheckFragment, 13));
            default:
                ToastUtil.showFragmentToast(this.fragment, "\u7ebf\u8def\u68c0\u6d4b\u5f02\u5e38\n\u8bf7\u5207\u6362\u5176\u5b83\u7ebf\u8def");
                return Unit.INSTANCE;
        }
    }
}
