package com.media.session.client;

import android.os.Handler;

import androidx.media3.common.util.Util;
import androidx.media3.common.util.HandlerWrapper;

import java.util.concurrent.Executor;

/** An executor that hands new tasks to its target; {@code type} selects how the target is used. */
public final class HandlerExecutor implements Executor {

  public final Object target;
  public final int type;

  public HandlerExecutor(Object target, int type) {
    this.type = type;
    this.target = target;
  }

  @Override
  public final void execute(Runnable runnable) {
    // Type 0 expects a SessionServiceHandler, 1 a pxp, and any other value a Handler; a mismatched
    // target fails with ClassCastException here.
    switch (type) {
      case 0: {
        Util.postOrRun(((SessionServiceHandler) target).handler, runnable);
        break;
      }
      case 1: {
        ((HandlerWrapper) target).post(runnable);
        break;
      }
      default:
        ((Handler) target).post(runnable);
        break;
    }
  }
}
