/*
 * Supplies an UpdateInfo that holds only its constructor defaults.
 */
package com.solvefen

import com.c.update.UpdateInfo

suspend fun EmptyUpdateInfoProvider(): UpdateInfo {
    return UpdateInfo()
}
