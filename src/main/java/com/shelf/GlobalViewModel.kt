/*
 * page fetches in viewModelScope, so a load in flight stops when the model is cleared; nothing
 * here writes histories.
 */
package com.shelf

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ib2.ServiceLocator
import com.net.ping.AppUtils
import com.quanerio.VodApi
import com.solrenix.film.video.data.VodCommon
import com.solrenix.film.video.data.VodPageBlocks
import kotlinx.coroutines.launch

/** The watch history of the shelf screens and the blocks of the page they show under it. */
class GlobalViewModel : ViewModel() {
    val histories = MutableLiveData<List<VodCommon>>()
    val ads = MutableLiveData<VodPageBlocks>()

    /** Loads the blocks of the given page into ads. */
    fun page(blockId: String) {
        viewModelScope.launch {
            val result = runCatching {
                ServiceLocator.getService(VodApi::class.java).fetchBlockStreamViews(blockId, "0", "0")
            }.onFailure { AppUtils.logError("http " + it.message) }.getOrNull()
            // A failure or an unsuccessful result leaves ads at its last value; the write runs on
            // the main thread, where viewModelScope launches.
            if (result != null && result.isSuccess) ads.value = result.data
        }
    }
}
