/*
 * A delete sends the joined ids to VodApi.removeHistories inside viewModelScope. That scope runs
 * on the main thread, so the LiveData values can be set directly.
 */
package com.history

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ib2.ServiceLocator
import com.net.ping.AppUtils
import com.quanerio.VodApi
import com.solrenix.film.video.data.VodPageBlocks
import kotlinx.coroutines.launch
import retrofit2.await

/**
 * Deleting watch history: requesting is true while a delete runs, state tells whether the last one
 * went through. recommend holds the blocks recommended under the history.
 */
class HistoryViewModel : ViewModel() {
    val requesting = MutableLiveData(false)
    val state = MutableLiveData<Boolean>()
    val recommend = MutableLiveData<VodPageBlocks>()

    fun delete(ids: Collection<String>) {
        // An empty selection, or a delete already running, is ignored, so repeated taps can't
        // stack requests.
        if (ids.isEmpty() || requesting.value == true) return
        // The ids "4" and "9" become "4,9".
        val joined = ids.joinToString(",")
        requesting.value = true
        viewModelScope.launch {
            val result = runCatching {
                ServiceLocator.getService(VodApi::class.java).removeHistories(joined).await()
            }.onFailure { AppUtils.logError("http " + it.message) }.getOrNull()
            // Reset after both success and failure. state is false when the call threw or its
            // result was not a success.
            requesting.value = false
            state.value = result?.isSuccess == true
        }
    }
}
