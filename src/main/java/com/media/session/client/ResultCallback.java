package com.media.session.client;

import android.os.Bundle;
import android.os.IBinder;

/** A callback for receiving a result. */
public abstract class ResultCallback implements IBinder.DeathRecipient {

  /** Called with the result, its code and extra values. */
  public abstract void onResult(Object result, int resultCode, Bundle extras);
}
