package com.solrenix.film.video.data

/** 帖子列表里的项目。 */
interface ThreadListItem
