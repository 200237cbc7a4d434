/*
 * Holds the app's startup settings in one immutable data class, and every field has a default, so
 * it can be built with no arguments.
 */
package com.c.data

import com.ncatD5943251103.t103045.R
import com.net.ping.AppConfigStore
import com.net.ping.AppUtils

/**
 * Default expressions run on each construction that leaves them out, so the home tab title is read
 * from string resources then, and the three tag lists take whatever AppConfigStore holds at that
 * moment.
 */
data class InitData(
    val config: Map<String, Any> = emptyMap(),
    val openVideoMenu: Int = 0,
    val openGameMenu: Int = 0,
    val openThreadMenu: Int = 0,
    val urls: DomainSets = DomainSets(),
    val txtDomains: List<DomainTxtItem> = emptyList(),
    val vodTabs: List<Tab> = listOf(Tab("home", AppUtils.getStringRes(R.string.common_tab_sub_home), 1, "home", 0, 0)),
    val groups: List<StaticGroup> = emptyList(),
    val blackUrls: Set<String> = emptySet(),
    val forever: List<Forever> = emptyList(),
    val userCenterUrls: Map<String, Any> = emptyMap(),
    val officialGroups: List<OfficialGroup> = emptyList(),
    val channelListQuery: List<ChannelItem> = emptyList(),
    val releaseVodsQuery: List<TagItem> = AppConfigStore.yearTags,
    val rankingVodsQuery: List<TagItem> = AppConfigStore.rankingTags,
    val videoTabs: List<TagTab> = AppConfigStore.categoryTags,
    val sourceHeader: List<SourceHeader> = emptyList(),
    val threadHomeButton: ThreadHomeButton = ThreadHomeButton()
)
