/*
 * Holds one named startup step: the names of the steps it depends on, the action to run, whether
 * it runs in every process, and a set that collects dependency tasks as they complete.
 */
package com.torvelia;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import java.util.LinkedHashSet;
import java.util.Set;

public final class Task {

    public final String taskName;

    public final boolean runInAllProcesses;

    public final Set<String> dependencies;

    public final Function0 runnable;

    /**
     * Starts empty; LinkedHashSet keeps tasks in the order they are added.
     */
    public final LinkedHashSet<Task> completedDependencies;

    public Task(String taskName, boolean runInAllProcesses, Set<String> dependencies, Function0 action) {
        // Each null check reports the Kotlin parameter name rather than the Java field name.
        Intrinsics.checkNotNullParameter(taskName, "name");
        Intrinsics.checkNotNullParameter(dependencies, "depends");
        Intrinsics.checkNotNullParameter(action, "block");
        this.taskName = taskName;
        this.runInAllProcesses = runInAllProcesses;
        this.dependencies = dependencies;
        this.runnable = action;
        this.completedDependencies = new LinkedHashSet();
    }
}
