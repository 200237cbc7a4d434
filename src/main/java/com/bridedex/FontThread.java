/*
 * Runs the given Runnable on a thread named "fonts-androidx" that drops itself to background
 * priority before running it.
 */
package com.bridedex;

import android.os.Process;

public final class FontThread extends Thread {
   public final int priority;

   public FontThread(Runnable r) {
      super(r, "fonts-androidx");
      this.priority = Process.THREAD_PRIORITY_BACKGROUND;
   }

   @Override
   public final void run() {
      Process.setThreadPriority(this.priority);
      super.run();
   }
}
