/*
 * Runs named tasks once, at construction, in dependency order. Tasks without dependencies start at
 * once: those flagged runInAllProcesses are dispatched through a flow in GlobalScope, and the rest
 * run on the constructing thread. A task with dependencies only registers itself with each of
 * them. After any task ends, executeByThread records its name and launches each waiting dependent
 * whose dependencies have all completed.
 */
package com.torvelia

import com.alvanex.log
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class TaskLauncher(
	val tasksByName: Map<String, Task>,
	tasks: ArrayList<Task>
) {

	/**
	 * Also the lock for the add-then-check step in executeByThread, so a dependent is started by
	 * whichever of its dependencies finishes last.
	 */
	val completedNames: LinkedHashSet<String> = LinkedHashSet()

	init {
		val sortedTasks = tasks.sortedWith(SortComparator(0))
		val finalTasks = sortedTasks.associateBy { task -> task.taskName }

		// nothing is ever registered as a leading task
		val leadingTasks: MutableSet<Task> = LinkedHashSet()
		val runSyncTasks: MutableSet<Task> = LinkedHashSet()
		val aloneTasks: MutableSet<Task> = LinkedHashSet()

		for (task in sortedTasks) {
			val dependencies = task.dependencies
			when {
				dependencies.isNotEmpty() -> {
					checkRecycleDependencies(listOf(task.taskName), dependencies, finalTasks)
					// Each name is looked up in tasksByName first, then among the passed tasks; a
					// name found in neither throws.
					for (dependence in dependencies) {
						(tasksByName[dependence] ?: finalTasks[dependence]
						?: throw Throwable("Cannot find dependence $dependence "))
							.completedDependencies.add(task)
					}
				}
				task.runInAllProcesses -> aloneTasks.add(task)
				else -> runSyncTasks.add(task)
			}
		}

		val startTime = System.currentTimeMillis()

		run {
			val startTime1 = System.currentTimeMillis()
			for (task in leadingTasks) {
				executeByThread(task)
			}
			log("=======> EXECUTE LEADING TASKS : ${System.currentTimeMillis() - startTime1}ms")
		}

		run {
			val startTime1 = System.currentTimeMillis()
			// GlobalScope with no dispatcher collects off the calling thread, so this timing
			// covers dispatch only.
			flowOf(*aloneTasks.toTypedArray())
				.onEach { task -> executeByThread(task) }
				.launchIn(GlobalScope)
			log("=======> DISPATCH ALONE TASKS : ${System.currentTimeMillis() - startTime1}ms")
		}

		run {
			val startTime1 = System.currentTimeMillis()
			for (task in runSyncTasks) {
				executeByThread(task)
			}
			log("=======> EXECUTE SYNC TASKS : ${System.currentTimeMillis() - startTime1}ms")
		}

		log("=======> LAUNCHED : ${System.currentTimeMillis() - startTime}ms")
	}

	fun executeByThread(task: Task) {
		val startTime = System.currentTimeMillis()
		// Only Exception is caught, and a failed task still counts as completed, so its dependents
		// are still released.
		try {
			task.runnable()
		} catch (e: Exception) {
			log("===> ${task.taskName} ERROR : $e")
			e.printStackTrace()
		}
		val duration = System.currentTimeMillis() - startTime
		log("===> ${task.taskName} DONE : ${duration}ms, ${Thread.currentThread().name}")

		val completedTaskName = task.taskName
		val dependents = task.completedDependencies

		synchronized(completedNames) {
			completedNames.add(completedTaskName)
			dependents.filter { dependent ->
				completedNames.containsAll(dependent.dependencies)
			}.forEach { dependent ->
				val dispatcher = if (dependent.runInAllProcesses) Dispatchers.Default else Dispatchers.Main
				GlobalScope.launch(dispatcher) {
					executeByThread(dependent)
				}
			}
		}
	}

	companion object {

		// check Recycle dependencies
		@JvmStatic
		fun checkRecycleDependencies(currentChain: List<String>, dependencies: Set<String>, tasksByName: Map<String, Task>) {
			// Depth-first walk: if A depends on B and B on A, the chain [A, B] meets A and throws;
			// unknown names end that branch.
			for (dependencyName in dependencies) {
				if (dependencyName in currentChain) {
					throw Throwable("Recycle dependence: $currentChain => $dependencyName")
				}
				val task = tasksByName[dependencyName] ?: continue
				checkRecycleDependencies(currentChain + dependencyName, task.dependencies, tasksByName)
			}
		}
	}
}
