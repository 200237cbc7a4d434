/*
 * Lazy factory for VideoGroupDialog views: kind 0 binds VodTitleBarBinding to the dialog's
 * rootView, which must be set before invoke or checkNotNull throws. Any other kind builds a layout
 * binder over the binding's stateLayout with a new StateController.
 */
package com.video;

import android.view.View;

import com.velvinia.binding.VodTitleBarBinding;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import com.lanvotro.StateController;

public final class ViewBindingFactory implements Function0 {
  public final /* synthetic */ int $r8$classId;
  public final /* synthetic */ VideoGroupDialog this$0;

  public /* synthetic */ ViewBindingFactory(VideoGroupDialog videoGroupDialog, int i) {
    this.$r8$classId = i;
    this.this$0 = videoGroupDialog;
  }

  @Override // com.functions.Function0
  public final Object invoke() {
    switch (this.$r8$classId) {
        case 0:
            View view = this.this$0.rootView;
            Intrinsics.checkNotNull(view);
            return VodTitleBarBinding.bind(view);
        default:
            return new StateController().createLayoutBinder(this.this$0.getBinding().stateLayout);
    }
  }
}
