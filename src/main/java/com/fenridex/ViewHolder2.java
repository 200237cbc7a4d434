/*
 * Redeem dialog opened from VodDetailActivity. The constructor inflates the invite layout, wires
 * its confirm and redeem buttons to RedeemClickAction with a one-second debounce, and fills the
 * rule button with a configured tip. awaitingChoice starts true and is cleared by either button
 * before the dialog closes.
 */
package com.fenridex;

import com.app.adapter.ViewBindingAdapter;
import com.jalnenor.RedeemDialogBinding;
import com.melsatia.ViewBinderFactory;
import com.selrevel.RecyclerBindingAdapter;
import com.lanlarix.AppConfig;
import kotlin.Lazy;
import com.detailcallback.SuccessCallback;
import com.dialog.AnimatedDialog;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import com.ncatD5943251103.t103045.R;
import com.solrenix.film.video.ui.detail.VodDetailActivity;
import com.brilaria.dialog.DialogDismissListener;
import com.userconfig.CallbackDispatcher;
import com.utils.AndroidUtilsKt;

public final class ViewHolder2 extends AnimatedDialog {

  public static final int DEFAULT_VALUE;

  public final Function1 callbackDispatcher;

  public final Function0 onSuccess;

  /**
   * Set true in the constructor; both RedeemClickAction kinds clear it.
   */
  public boolean awaitingChoice;

  public final Lazy binding$delegate;

  public ViewHolder2(VodDetailActivity context, SuccessCallback successCallback) {
    super(context, 0);

    this.callbackDispatcher = new CallbackDispatcher(11);

    this.onSuccess = successCallback;
    this.awaitingChoice = true;

    // The lazy binding is first resolved below, after setContentView has inflated the layout.
    this.binding$delegate = kotlin.LazyKt.lazy(new ViewBinderFactory(this, 21));

    setBackgroundDim(0.6f);
    setContentView(R.layout.dialog_invite);

    RecyclerBindingAdapter.setDebouncedClickListener(
        ((RedeemDialogBinding) this.binding$delegate.getValue()).btnConfirm,
        1000L, new RedeemClickAction(this, 0)
    );

    RecyclerBindingAdapter.setDebouncedClickListener(
        ((RedeemDialogBinding) this.binding$delegate.getValue()).btnRedeem,
        1000L, new RedeemClickAction(this, 1)
    );

    String inviteTip = AppConfig.INSTANCE.getInviteTip2();
    if (inviteTip.length() == 0) {
      // An empty configured tip falls back to the fixed text "about".
      inviteTip = "about";
    }

    ViewBindingAdapter.setText(((RedeemDialogBinding) this.binding$delegate.getValue()).btnRule, inviteTip);
    setOnDismissListener(new DialogDismissListener(this, 4));
    setCanceledOnTouchOutside(true);
  }

  static {
    DEFAULT_VALUE = 0;
  }
}
