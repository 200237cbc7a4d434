/*
 * Extends the favourites view model, where films live in favorList and cinemas in refreshState.
 * Both delete paths share unFavor, which sends one batch request on viewModelScope. Only after a
 * successful answer does its callback filter the removed ids out of the matching list.
 */
package com.cinema.favor

import androidx.lifecycle.viewModelScope
import com.c.data.XuSimpleNullResult
import com.c.data.XuSimpleResult
import com.ib2.ServiceLocator
import com.net.ping.AppUtils
import com.quanerio.CinemaApi
import com.quanerio.VodApi
import com.solrenix.film.video.data.CinemaCommon
import com.solrenix.film.video.data.VodCommon
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.await

/** Loads the recommended blocks of the given page into blockManager. */
fun FavorViewModel.loadBlocks(blockId: String) = FavorViewModel.fetchFavors(this, blockId)

fun FavorViewModel.setFavorList(list: List<VodCommon>) {
    favorList.setValue(list)
}

/** Takes the given films out of the favourites on the server, then out of the list. */
fun FavorViewModel.deleteFavors(ids: Collection<String>) =
    unFavor(ids, { ServiceLocator.getService(VodApi::class.java).batchUnFavor(it) }) { removed ->
        @Suppress("UNCHECKED_CAST")
        val list = (favorList.value as? List<VodCommon>).orEmpty()
        // Rows are matched on stringId; a missing or non-list value counts as an empty list.
        setFavorList(list.filterNot { removed.contains(it.stringId) })
    }

/** Takes the given cinemas out of the favourites on the server, then out of the list. */
fun FavorViewModel.deleteCinemaFavors(ids: Collection<String>) =
    unFavor(ids, { ServiceLocator.getService(CinemaApi::class.java).batchUnFavor(it) }) { removed ->
        setData(refreshState.value.orEmpty().filterNot { removed.contains(it.stringId) })
    }

/** Sends the ids (comma-joined) to the batch unfavour call; once the server has taken them out, [removed] drops them from the list. */
private fun FavorViewModel.unFavor(ids: Collection<String>, batchUnFavor: (String) -> Call<XuSimpleNullResult<Boolean>>, removed: (Set<String>) -> Unit) {
    if (ids.isEmpty()) return
    // Duplicates fold away, so ids a, b, a are sent as a,b.
    val set = ids.toSet()
    viewModelScope.launch {
        // Network and await errors are caught and logged, leaving result null.
        val result = runCatching {
            batchUnFavor(set.joinToString(",")).await()
        }.onFailure { AppUtils.logError("http " + it.message) }.getOrNull()
        // A failed or missing answer leaves the list untouched.
        if (result?.isSuccess == true) removed(set)
    }
}

/** Hands the favourite cinemas to the screens that show them. */
fun FavorViewModel.setData(list: List<CinemaCommon>) {
    // Replaces the whole list; callers pass the already-filtered rows.
    refreshState.setValue(list)
}

/** The favourite cinemas of a successful result; a failed one leaves the list as it is. */
fun FavorViewModel.setData(result: XuSimpleResult<List<CinemaCommon>>) {
    if (result.isSuccess) setData(result.data)
}
