/*
 * Dialog button listener tagged with an int type chosen at construction; its onClick reads that
 * type and does no other work, so a click on any button of a dialog using it has no effect from
 * this class.
 */
package com.velvinia.callbacks;

import android.content.DialogInterface;

public final class DialogActionListener implements DialogInterface.OnClickListener {

  /**
   * Set once by the constructor; any int is accepted, and no value is checked or rejected.
   */
  public final int type;

  public DialogActionListener(int i) {
    this.type = i;
  }

  // Button handlers that do nothing; onClick dispatches to none of them.
  private final void onAbortClick(DialogInterface dialogInterface, int i) {}

  private final void onAllowClick(DialogInterface dialogInterface, int i) {}

  private final void onBackClick(DialogInterface dialogInterface, int i) {}

  private final void onCancelClick(DialogInterface dialogInterface, int i) {}

  private final void onCloseClick(DialogInterface dialogInterface, int i) {}

  private final void onConfirmClick(DialogInterface dialogInterface, int i) {}

  private final void onDenyClick(DialogInterface dialogInterface, int i) {}

  private final void onDismissClick(DialogInterface dialogInterface, int i) {}

  private final void onExitClick(DialogInterface dialogInterface, int i) {}

  private final void onIgnoreClick(DialogInterface dialogInterface, int i) {}

  private final void onKeepClick(DialogInterface dialogInterface, int i) {}

  private final void onLaterClick(DialogInterface dialogInterface, int i) {}

  private final void onNegativeClick(DialogInterface dialogInterface, int i) {}

  private final void onNeutralClick(DialogInterface dialogInterface, int i) {}

  private final void onNoClick(DialogInterface dialogInterface, int i) {}

  private final void onOkClick(DialogInterface dialogInterface, int i) {}

  private final void onPositiveClick(DialogInterface dialogInterface, int i) {}

  private final void onRetryClick(DialogInterface dialogInterface, int i) {}

  private final void onSkipClick(DialogInterface dialogInterface, int i) {}

  private final void onStayClick(DialogInterface dialogInterface, int i) {}

  private final void onYesClick(DialogInterface dialogInterface, int i) {}


  /**
   * Both the dialog and the button index that Android passes are ignored; the only step copies the
   * type into a local, so any per-type behaviour would have to branch on that local here.
   */
  @Override
  public final void onClick(DialogInterface dialogInterface, int i) {
    int currentType = this.type;
  }


}
