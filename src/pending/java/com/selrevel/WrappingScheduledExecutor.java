/*
 * ScheduledExecutorService that wraps each scheduled command before handing it to the delegate. It
 * returns a ScheduledFutureTask that pairs the wrapper with the delegate's future. One-shot work
 * goes through CallableTask and periodic work through RunnableTask. The other executor methods
 * come from BaseExecutor, which receives the same delegate.
 */
package com.selrevel;

import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class WrappingScheduledExecutor extends BaseExecutor implements ScheduledExecutorService {
   public final ScheduledExecutorService executor;

   public WrappingScheduledExecutor(ScheduledExecutorService delegate) {
      super(delegate);
      this.executor = delegate;
   }

   @Override
   public final ScheduledFuture schedule(Runnable command, long delay, TimeUnit unit) {
      // Executors.callable turns the Runnable into a Callable that returns null, so both one-shot
      // schedule methods share the CallableTask wrapper.
      CallableTask task = new CallableTask(Executors.callable(command, null));
      ScheduledFuture scheduled = this.executor.schedule(task, delay, unit);
      return new ScheduledFutureTask(task, scheduled);
   }

   @Override
   public final ScheduledFuture scheduleAtFixedRate(Runnable command, long initialDelay, long period, TimeUnit unit) {
      // Periodic scheduling takes a Runnable, so the command is wrapped in RunnableTask with no
      // result conversion, and the delegate runs that one wrapper every period.
      RunnableTask task = new RunnableTask(command);
      ScheduledFuture scheduled = this.executor.scheduleAtFixedRate(task, initialDelay, period, unit);
      return new ScheduledFutureTask(task, scheduled);
   }

   @Override
   public final ScheduledFuture scheduleWithFixedDelay(Runnable command, long initialDelay, long delay, TimeUnit unit) {
      RunnableTask task = new RunnableTask(command);
      ScheduledFuture scheduled = this.executor.scheduleWithFixedDelay(task, initialDelay, delay, unit);
      return new ScheduledFutureTask(task, scheduled);
   }

   @Override
   public final ScheduledFuture schedule(Callable callable, long delay, TimeUnit unit) {
      CallableTask task = new CallableTask(callable);
      ScheduledFuture scheduled = this.executor.schedule(task, delay, unit);
      return new ScheduledFutureTask(task, scheduled);
   }
}
