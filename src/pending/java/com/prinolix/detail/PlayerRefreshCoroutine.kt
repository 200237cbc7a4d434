package com.prinolix.detail

/**
 * Suspends until loadDetail returns, in the caller's scope.
 */
internal suspend fun playerRefreshCoroutine(vm: VodPlayViewModel) {
    vm.loadDetail()
}
