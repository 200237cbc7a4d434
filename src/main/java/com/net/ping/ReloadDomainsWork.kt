/*
 * Runs one GroupProbeRunner per static group in parallel inside coroutineScope, then writes the
 * winners back to ConfigStore and ImageUrlResolver.
 */
package com.net.ping

import com.c.data.StaticDomainList
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

/**
 * Re-picks the image domain of every static group: the group's domains are probed together and
 * the first that answers becomes the group's entry in the domain list and in ImageUrlResolver's
 * cache. A group where none answers keeps the entry it had.
 */
object ReloadDomainsWork {
    suspend fun reload() = coroutineScope {
        val groups = ConfigStore.INSTANCE.staticGroupList.list
        val winners = groups.map { group ->
            async {
                // Each URL item is copied with its group's id, so the winning item can be matched
                // back to its group.
                val items = group.url.map { it.copy(groupId = group.id) }
                with(GroupProbeRunner(items, group.id)) { run() }
            }
        }.awaitAll()
        // associateBy keeps the last item for a repeated groupId.
        val picked = winners.mapNotNull { it?.data }.associateBy { it.groupId }
        if (picked.isNotEmpty()) {
            // Old entries of winning groups are removed and the winners appended, so each such
            // group ends with one entry at the end of the list.
            val kept = ConfigStore.INSTANCE.staticDomainList.list.filter { it.groupId !in picked }
            ConfigStore.INSTANCE.staticDomainList = StaticDomainList(kept + picked.values)
            picked.forEach { (groupId, item) -> ImageUrlResolver.cacheGroup(groupId, item) }
        }
    }
}
