/*
 * Builds layout pieces for a ThreadListFragment: a state-layout binder over its lytState view for
 * index 0, or a vertical staggered grid manager for any other index.
 */
package com.bradanix;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.common.DeviceUtils;
import kotlin.jvm.functions.Function0;
import com.lanvotro.StateController;

public final class StaggeredLayoutFactory implements Function0 {
    public final int caseIndex;
    public final ThreadListFragment this$0;

    public StaggeredLayoutFactory(ThreadListFragment threadListFragment, int i) {
        this.caseIndex = i;
        this.this$0 = threadListFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                return new StateController().createLayoutBinder(this.this$0.getBinding().lytState);
            default:
                // The span count is DeviceUtils.clampScreenValue applied to 2 with the fragment's
                // context; requireContext throws if the fragment is not attached.
                return new StaggeredGridLayoutManager(DeviceUtils.clampScreenValue(this.this$0.requireContext(), 2), StaggeredGridLayoutManager.VERTICAL);
        }
    }
}
