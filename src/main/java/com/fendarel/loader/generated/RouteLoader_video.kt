/*
 * Registers forty-two classes under forty-nine path strings with a RouteRegistry in one load call.
 * Most entries pass a single path, but HomeTabRouteCall, DiscoverTabRouteCall and VodListRouteCall
 * each receive several, so one class answers to all of them. CinemaActivity is the only entry with
 * a nonzero last argument, and every other call passes 0. Paths span video/, vod/, thread/,
 * article/, discover/, home/, user/ and topic prefixes, so the prefix does not identify this
 * loader.
 */
package com.fendarel.loader.generated

import com.fendarel.RouteRegistry
import com.solrenix.film.video.ui.article.ArticleCommentDetailActivity
import com.solrenix.film.video.ui.article.ArticleCommentsActivity
import com.solrenix.film.video.ui.article.ArticleDetailActivity
import com.solrenix.film.video.ui.article.ArticleListActivity
import com.solrenix.film.video.ui.cast.VodCastActivity
import com.solrenix.film.video.ui.comment.VodCommentDetailActivity
import com.solrenix.film.video.ui.comment.VodCommentsActivity
import com.solrenix.film.video.ui.detail.ScanPlayActivity
import com.solrenix.film.video.ui.detail.VodDetailActivity
import com.solrenix.film.video.ui.detail.VodPlayerActivity
import com.solrenix.film.video.ui.detail.VodShareActivity
import com.solrenix.film.video.ui.discover.DiscoverTabRouteCall
import com.solrenix.film.video.ui.discover.VodChannelActivity
import com.solrenix.film.video.ui.discover.VodListBlockActivity
import com.solrenix.film.video.ui.discover.VodListCategoryActivity
import com.solrenix.film.video.ui.discover.VodListGeneralActivity
import com.solrenix.film.video.ui.discover.VodListRouteCall
import com.solrenix.film.video.ui.discover.VodNetflixActivity
import com.solrenix.film.video.ui.discover.VodSearchActivity
import com.solrenix.film.video.ui.discover.VodSearchRouteCall
import com.solrenix.film.video.ui.discover.VodTimelineActivity
import com.solrenix.film.video.ui.discover.VodTopicActivity
import com.solrenix.film.video.ui.discover.VodTopicCateActivity
import com.solrenix.film.video.ui.home.HomeTabRouteCall
import com.solrenix.film.video.ui.live.CinemaActivity
import com.solrenix.film.video.ui.review.VideoCommentDetailActivity
import com.solrenix.film.video.ui.review.VideoCommentsActivity
import com.solrenix.film.video.ui.shelf.DownloadActivity
import com.solrenix.film.video.ui.shelf.DownloadListActivity
import com.solrenix.film.video.ui.shelf.FavorActivity
import com.solrenix.film.video.ui.shelf.HistoryActivity
import com.solrenix.film.video.ui.shelf.SubscribeActivity
import com.solrenix.film.video.ui.test.TestDkActivity
import com.solrenix.film.video.ui.thread.ThreadArticleActivity
import com.solrenix.film.video.ui.thread.ThreadCommentDetailActivity
import com.solrenix.film.video.ui.thread.ThreadCommentsActivity
import com.solrenix.film.video.ui.thread.ThreadVideoActivity
import com.solrenix.film.video.ui.thread.ThreadVideoFullActivity
import com.solrenix.film.video.ui.video.VideoDetailActivity
import com.solrenix.film.video.ui.video.VideoFullActivity
import com.solrenix.film.video.ui.video.VideoReportActivity
import com.solrenix.film.video.ui.video.VideoTabRouteCall

class RouteLoader_video {
    /**
     * load has no branching and keeps no state of its own; everything it produces goes into rt
     * through register.
     */
    fun load(rt: RouteRegistry) {

        rt.register(VideoDetailActivity::class.java,
            arrayOf(
                "video/detail"), 0)

        // VideoTabRouteCall answers to video/channel, a different string from the channel/list
        // path given to VodChannelActivity further down.
        rt.register(VideoTabRouteCall::class.java,
            arrayOf(
                "video/channel"), 0)

        rt.register(VideoFullActivity::class.java,
            arrayOf(
                "video/full"), 0)

        rt.register(VideoReportActivity::class.java,
            arrayOf(
                "video/report"), 0)

        // 536870912 is passed only here and goes to register unchanged, together with
        // cinema/detail, the one cinema/ path.
        rt.register(CinemaActivity::class.java,
            arrayOf(
                "cinema/detail"), 536870912)

        // These five user/ paths, together with user/scan_play below, belong to this loader even
        // though RouteLoader_user registers the other user/ routes, and none of them repeats a
        // string there.
        rt.register(SubscribeActivity::class.java,
            arrayOf(
                "user/subscribe"), 0)

        rt.register(DownloadListActivity::class.java,
            arrayOf(
                "user/download_list"), 0)

        rt.register(FavorActivity::class.java,
            arrayOf(
                "user/favor"), 0)

        rt.register(DownloadActivity::class.java,
            arrayOf(
                "user/download"), 0)

        rt.register(HistoryActivity::class.java,
            arrayOf(
                "user/history"), 0)

        // Three paths, home/home, home/netflix and home/channel, all reach HomeTabRouteCall, so
        // removing one string from the array leaves the other two in the call.
        rt.register(HomeTabRouteCall::class.java,
            arrayOf(
                "home/home",
                "home/netflix",
                "home/channel"), 0)

        rt.register(ThreadVideoActivity::class.java,
            arrayOf(
                "thread/clipDetail"), 0)

        rt.register(ThreadCommentsActivity::class.java,
            arrayOf(
                "thread/comments"), 0)

        rt.register(ThreadCommentDetailActivity::class.java,
            arrayOf(
                "thread/comment/detail"), 0)

        rt.register(ThreadVideoFullActivity::class.java,
            arrayOf(
                "thread/video_full"), 0)

        rt.register(ThreadArticleActivity::class.java,
            arrayOf(
                "thread/articleDetail"), 0)

        rt.register(TestDkActivity::class.java,
            arrayOf(
                "video/test"), 0)

        rt.register(ScanPlayActivity::class.java,
            arrayOf(
                "user/scan_play"), 0)

        rt.register(VodDetailActivity::class.java,
            arrayOf(
                "vod/detail"), 0)

        rt.register(VodShareActivity::class.java,
            arrayOf(
                "vod/share"), 0)

        rt.register(VodPlayerActivity::class.java,
            arrayOf(
                "vod/player"), 0)

        rt.register(VodTimelineActivity::class.java,
            arrayOf(
                "vod/timeline"), 0)

        // DiscoverTabRouteCall takes the largest array here, with four paths. This gives the count
        // of forty-nine: 39 single-path calls plus 3, 4 and 3 paths from the three array entries.
        rt.register(DiscoverTabRouteCall::class.java,
            arrayOf(
                "discover/release",
                "discover/netflix",
                "discover/topic",
                "discover/rank"), 0)

        rt.register(VodTopicCateActivity::class.java,
            arrayOf(
                "specialTopic/categoryTopics"), 0)

        rt.register(VodChannelActivity::class.java,
            arrayOf(
                "channel/list"), 0)

        // vod/list/block, vod/list/category and vod/list/general are whole strings distinct from
        // vod/list, which VodListRouteCall receives below, and each maps to its own class.
        rt.register(VodListBlockActivity::class.java,
            arrayOf(
                "vod/list/block"), 0)

        rt.register(VodSearchActivity::class.java,
            arrayOf(
                "vod/search"), 0)

        rt.register(VodListCategoryActivity::class.java,
            arrayOf(
                "vod/list/category"), 0)

        // vod/listForLogic and vod/listForCache are separate strings beside plain vod/list, not
        // subpaths of it.
        rt.register(VodListRouteCall::class.java,
            arrayOf(
                "vod/listForLogic",
                "vod/listForCache",
                "vod/list"), 0)

        // search/list goes to VodSearchRouteCall while vod/search goes to VodSearchActivity, so
        // the two search entries use unrelated strings.
        rt.register(VodSearchRouteCall::class.java,
            arrayOf(
                "search/list"), 0)

        rt.register(VodListGeneralActivity::class.java,
            arrayOf(
                "vod/list/general"), 0)

        rt.register(VodTopicActivity::class.java,
            arrayOf(
                "specialTopic/vods"), 0)

        // netflixTopic/vods and specialTopic/vods differ from home/netflix and discover/netflix,
        // which route to the tab calls.
        rt.register(VodNetflixActivity::class.java,
            arrayOf(
                "netflixTopic/vods"), 0)

        rt.register(VodCommentDetailActivity::class.java,
            arrayOf(
                "vod/comment/detail"), 0)

        rt.register(VodCommentsActivity::class.java,
            arrayOf(
                "vod/comments"), 0)

        // Comment screens come in four families, vod/, video/, article/ and thread/, each with a
        // list path and a comment/detail path on separate classes.
        rt.register(VideoCommentDetailActivity::class.java,
            arrayOf(
                "video/comment/detail"), 0)

        rt.register(VideoCommentsActivity::class.java,
            arrayOf(
                "video/comments"), 0)

        rt.register(ArticleDetailActivity::class.java,
            arrayOf(
                "article/detail"), 0)

        rt.register(ArticleCommentDetailActivity::class.java,
            arrayOf(
                "article/comment/detail"), 0)

        rt.register(ArticleListActivity::class.java,
            arrayOf(
                "article/list"), 0)

        rt.register(ArticleCommentsActivity::class.java,
            arrayOf(
                "article/comments"), 0)

        // vod/cast closes the list; a new video route is another register call here, with a path
        // string not used in any of the four loaders.
        rt.register(VodCastActivity::class.java,
            arrayOf(
                "vod/cast"), 0)

    }
}
