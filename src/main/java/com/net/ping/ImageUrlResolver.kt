/*
 * Turns image paths into full URLs by prefixing the domain chosen for a group. updateGroups stores
 * the group list and, while no domain list exists, picks one item per group and seeds the caches.
 * Later lookups try domainCache first, then search the stored domain list and cache any match.
 */
package com.net.ping

import com.c.data.StaticDomainList
import com.c.data.StaticGroup
import com.c.data.StaticGroupItem
import com.c.data.StaticGroupList
import okhttp3.OkHttpClient as ConfigSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope

object ImageUrlResolver : CoroutineScope by MainScope() {

    /**
     * Filled by cacheGroup and read by buildImageUrl before any list search.
     */
    val domainCache  = LinkedHashMap<String, String>()
    val indexCache = LinkedHashMap<String, Int>()
    var configHolder : ConfigSource? = null

    /**
     * 更新分组列表
     *
     * 域名列表为空时，为每个分组选出一个 StaticGroupItem（优先 hy == 0，否则取第一个），
     * 并填充域名/索引缓存。
     */
    @JvmStatic
    fun updateGroups(groups: List<StaticGroup>) {
        if (groups.isNotEmpty()){
            ConfigStore.INSTANCE.staticGroupList = StaticGroupList(groups)
            if (ConfigStore.INSTANCE.staticGroupList.list.isNotEmpty()){
                // Items are chosen only when the domain list is empty, so an existing domain list
                // is kept even though the group list was replaced.
                if (ConfigStore.INSTANCE.staticDomainList.list.isEmpty()){
                    val list = ArrayList<StaticGroupItem>()
                    ConfigStore.INSTANCE.staticGroupList.list.forEach {
                        val id = it.id
                        if (it.url.isNotEmpty()){
                            // Example: hy values [1, 0, 0] pick the second item, while [1, 2] fall
                            // back to the first; copy stamps the group id so findGroupItem can
                            // match it.
                            val chosenItem = (it.url.firstOrNull { f-> f.hy == 0 }
                                ?: it.url.first()).copy(groupId = id)
                            cacheGroup(id, chosenItem)
                            list.add(chosenItem)
                        }
                    }
                    // Groups with empty url lists add nothing; if all are empty the stored domain
                    // list stays empty.
                    if (list.isNotEmpty()){
                        ConfigStore.INSTANCE.staticDomainList = StaticDomainList(list)
                    }
                }
            }
        }
    }

    /**
     * 根据 groupId 查询分组项
     *
     * 在域名列表中查找，找到后同步写入缓存，后续复用。
     */
    fun findGroupItem(id : String): StaticGroupItem? {

        val list = ConfigStore.INSTANCE.staticDomainList.list
        AppUtils.logError("DomainS find $id -> ${list.size}")
        if (list.isNotEmpty()){
            val item = list.firstOrNull { it.groupId == id }
            if (item != null) {
                cacheGroup(id, item)
                return item
            }
        }
        return null
    }

    /**
     * 构建最终图片 URL
     *
     * 输入：
     * - url：图片地址（绝对/相对）
     * - groupId：分组 ID（用于查找域名）
     *
     * 逻辑：
     * - 以 http 开头的地址直接返回
     * - 相对地址交给 buildImageUrl 拼接分组域名
     */
    fun resolveImageUrl(url: String?, groupId: String?): String? {
        if (url == null || groupId == null)return null
        // Absolute URLs are returned even with an empty groupId, because this check runs before
        // the emptiness check.
        if (url.isNotEmpty() && url.startsWith("http"))return url
        if (url.isEmpty() || groupId.isEmpty())return null
        return buildImageUrl(url, groupId)
    }

    /**
     * 缓存分组项
     *
     * 记录 groupId -> domain 与 groupId -> index 两套映射，供快速复用
     */
    fun cacheGroup(groupId: String, groupItem: StaticGroupItem) {
        domainCache[groupId] = groupItem.domain
        indexCache[groupId] = groupItem.index
    }

    // 根据 groupId 构造完整图片地址
    // 规则：优先域名缓存，其次分组查询，最后返回空
    fun buildImageUrl(imagePath: String, groupId: String): String? {
        val domain = domainCache[groupId]
        // Leading slashes are trimmed, so domain "a.com" with "/img/x.png" gives
        // "a.com/img/x.png".
        if (domain != null)return "$domain/${imagePath.trimStart('/')}"
        // On a cache miss findGroupItem caches any match, so the next call for this group returns
        // from the line above.
        val item = findGroupItem(groupId)
        if (item != null)return "${item.domain}/${imagePath.trimStart('/')}"
        return null
    }
}
