package com.solrenix.film.video.ui.live

import com.velvinia.binding.VodDetailBinding2

/* The cinema screen's views (activity_cinema, VodDetailBinding2) under the names the screen reads. */

val VodDetailBinding2.rvViewers get() = listViewer

val VodDetailBinding2.lytViewers get() = lytViewer

val VodDetailBinding2.tvOnline get() = txtTotal

val VodDetailBinding2.btnMoreSources get() = btnSource

val VodDetailBinding2.rvComments get() = listComment

val VodDetailBinding2.btnFavorite get() = lytFavor

val VodDetailBinding2.scrollView get() = scroll

val VodDetailBinding2.btnBackTop get() = btnTop

val VodDetailBinding2.ivCover get() = imgCover

val VodDetailBinding2.tvVodTitle get() = txtVodTitle

val VodDetailBinding2.tvActors get() = txtActor

val VodDetailBinding2.tvVodUrl get() = btnVod

val VodDetailBinding2.videoView get() = player
