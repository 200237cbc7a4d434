/*
 * Runs one blocking read of scope under a semaphore permit, and the read can be cancelled while it
 * runs.
 */
package com.video.sync

import com.context.SourceContext
import kotlinx.coroutines.runInterruptible
import kotlinx.coroutines.sync.Semaphore

class SemaphoreGuard(
    @JvmField val scope: DataSource,
    @JvmField val context: SourceContext,
    @JvmField val semaphore: Semaphore,
    @JvmField val block: DataSourceConfig
) : PermitScope {
    // Holds a permit while the blocking work runs interruptibly
    override suspend fun withPermit(): DataResult {
        // Acquired before try, so a cancelled wait never releases a permit it did not get.
        semaphore.acquire()
        try {
            return runInterruptible { scope.read(context, block) }
        } finally {
            semaphore.release()
        }
    }
}
