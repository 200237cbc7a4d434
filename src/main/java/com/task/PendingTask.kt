package com.task

/** Work posted to run later, taken back from its handler when the request it waits for fails. */
interface PendingTask : Runnable
