/*
 * Collects Task objects in registration order for a process identified by mainProcessName and
 * processName. addTask is a static entry point: it resolves defaulted arguments from mask, runs
 * process checks that can log a skip message through Logger and return early, and otherwise
 * appends a new Task.
 */
package com.torvelia;

import com.alvanex.Logger;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Set;

public final class TaskRegistry {

    /**
     * Tasks in the order they were added; duplicate names are not filtered.
     */
    public final ArrayList<Task> tasks;

    public final String mainProcessName;

    public final String processName;

    public TaskRegistry(String mainProcessName, String processName) {
        this.mainProcessName = mainProcessName;
        this.processName = processName;
        this.tasks = new ArrayList<>();
    }

    // Bits of mask mark arguments left at their defaults.
    public static void addTask(TaskRegistry registry, String name, Set depends, Function0 block, int mask) {
        // Bit 8 set makes runInAllProcesses false, and bit 64 set replaces depends with an empty
        // set; for mask 72 both apply, giving runInAllProcesses false and no dependencies.
        boolean runInAllProcesses = (mask & 8) == 0;
        if ((mask & 64) != 0) {
            depends = Collections.emptySet();
        }

        // Calling getClass on a null registry throws NullPointerException before any task is
        // added.
        registry.getClass();
        Intrinsics.checkNotNullParameter(depends, "depends");
        if (!"all".equals("all")) {
            if ("all".equals("main")) {
                if (!registry.processName.equals(registry.mainProcessName)) {
                    StringBuilder message = new StringBuilder();
                    message.append("===> ").append(name).append(" SKIPPED : main process only");
                    Logger.log(message.toString());
                    return;
                }
            } else if (!registry.processName.equals(registry.mainProcessName + ":" + "all")) {
                StringBuilder message = new StringBuilder("===> ").append(name).append(" SKIPPED : process [").append(registry.processName).append("] [");
                message.append(registry.mainProcessName);
                message.append(':').append("all");
                message.append("] only");
                Logger.log(message.toString());
                return;
            }
        }

        // The Task constructor rejects a null name or block.
        registry.tasks.add(new Task(name, runInAllProcesses, depends, block));
    }
}
