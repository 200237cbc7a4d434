/*
 * Runs idle checks for a MediaSessionService on the main thread. The handler is built on the main
 * looper with this object as its callback, so message 1 arrives in handleMessage, which walks the
 * service's session list. scheduleIdleCheck walks the same list and posts message 1 after
 * timeoutMs only when delayedCheckScheduled was set beforehand. It then clears that flag.
 */
package com.media.session.client;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.media3.session.MediaSessionService;

import com.Qxf.IuK;
import com.XkO.vkW;

import java.util.ArrayList;
import java.util.HashMap;

/** Handler for delaying checks for session service idling. */
public final class SessionServiceHandler implements Handler.Callback {

  public final Handler handler;
  public final MediaSessionService service;

  public final HashMap controllersMap;

  public final boolean released;

  public boolean keepAliveEnabled;
  public final long timeoutMs;
  public boolean delayedCheckScheduled;

  public SessionServiceHandler(MediaSessionService service, com.gUw.eww provider, com.Melnovel.Pun options) {
      this.service = service;
      new IuK(service);
      Looper mainLooper = Looper.getMainLooper();
      // Read only for its class-initialisation side effect.
      int utilValue = vkW.m64_3;
      handler = new Handler(mainLooper, this);
      new HandlerExecutor(this, 0);

      new Intent(service, service.getClass());
      controllersMap = new HashMap();

    this.released = false;
    this.keepAliveEnabled = true;
    // 60,000 ms times 10 gives 600,000 ms, a ten-minute delay.
    this.timeoutMs = 60_000 * 10L;
  }

  @Override
  public final boolean handleMessage(Message msg) {
    // Returning true only for message 1 lets the Handler process every other message itself.
    if (msg.what == 1) {

      final ArrayList sessions = service.u2N();
        for (int i = 0; i < sessions.size(); ++i) {
            // Any non-null entry has an unexpected type.
            if (sessions.get(i) != null) throw new ClassCastException();
            service.Pun();
        }
        return true;
    }
    return false;
  }

  public final void scheduleIdleCheck() {
    ArrayList sessions = service.u2N();
    for (int i = 0; i < sessions.size(); i++) {
      // Any non-null entry has an unexpected type.
      if (sessions.get(i) != null) throw new ClassCastException();
      com.BUS.m64.wX5(controllersMap.get(null));
    }

      // With keep-alive on and the ten-minute timeout this is true. Turning keep-alive off or
      // setting a zero timeout suppresses the delayed message.
      final boolean needsTimeout = keepAliveEnabled && timeoutMs > 0;
      if (delayedCheckScheduled && needsTimeout) {
          handler.sendEmptyMessageDelayed(1, timeoutMs);
      }
      delayedCheckScheduled = false;
      handler.hasMessages(1);
  }
}
