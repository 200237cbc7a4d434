/*
 * Wraps a TaskLauncher as a two-argument Kotlin function so it can be passed where a task callback
 * taking a Continuation is expected. Invoking it runs the task through the launcher's
 * executeByThread, ignores the continuation and returns Unit.
 */
package com.torvelia;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.jvm.internal.AdaptedFunctionReference;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class TaskExecutorAdapter extends AdaptedFunctionReference implements Function2 {
    public TaskExecutorAdapter(Object launcher) {
        // Binds launcher as the receiver that invoke later casts to TaskLauncher.
        super(2, launcher, TaskLauncher.class, "execute", "execute(Lcom/a/dag/Task;)V", 4);
    }

    @Nullable
    public final Object invoke(@NotNull Task task, @NotNull Continuation<? super Unit> continuation) {
        ((TaskLauncher) this.receiver).executeByThread(task);
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object task, Object continuation) {
        // Entry point for untyped callers: casts both arguments and delegates to the typed invoke.
        return invoke((Task) task, (Continuation) continuation);
    }
}
