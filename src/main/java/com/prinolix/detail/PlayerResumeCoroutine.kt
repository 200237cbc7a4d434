/*
 * Does the same single step as the refresh coroutine: the controller reloads its detail data.
 */
package com.prinolix.detail

import com.beldania.DetailController

internal suspend fun playerResumeCoroutine(vm: DetailController) {
    vm.loadDetail()
}
