package com.prinolix.detail

/**
 * Suspends until loadDetail returns, in the caller's scope.
 */
internal suspend fun playerResumeCoroutine(vm: VodPlayViewModel) {
    vm.loadDetail()
}
