/*
 * Runnable that acts on a TransferTask when it runs, with its branch fixed by taskType at
 * construction.
 */
package com.selrevel;

import android.util.Log;

public final class TransferTimeoutTask implements Runnable {
  // 0 reports a transfer timeout; any other value registers a transfer callback.
  public final int taskType;
  public final TransferTask transfer;

  public TransferTimeoutTask(TransferTask transfer, int taskType) {
    this.taskType = taskType;
    this.transfer = transfer;
  }

  @Override
  public final void run() {
    switch (taskType) {
      // Logs the transfer type at info level under the logger's tag, then fails the transfer with
      // code 101.
      case 0:
        Object[] objArr = {transfer.type};
        com.castlog.CastLogger log = TransferTask.LOG;
        String infoMsg = log.format("transfer with type = %d has timed out", objArr);
        Log.i(log.tag, infoMsg);
        transfer.fail(101);
        break;
      // The callback wraps this transfer and is added to the transfer's sessionListener after the
      // not-null check.
      default:
        TransferCallback callback = new TransferCallback(transfer);
        com.castresult.PendingTask sessionListener = transfer.sessionListener;
        com.validation.Checks.checkNotNull(sessionListener);
        sessionListener.addCallback(callback);
    }
  }
}
