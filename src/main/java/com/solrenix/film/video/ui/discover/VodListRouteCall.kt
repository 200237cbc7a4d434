/*
 * Turns an incoming vod list route into one of the list screen routes and opens it through
 * Navigator. The page parameter picks the path. The original query is carried over, with useCdn=1
 * appended unless the uri contains vod/listForLogic.
 */
package com.solrenix.film.video.ui.discover

import android.net.Uri
import android.os.Bundle
import com.pridalio.ToastUtil as Navigator
import com.fendarel.RouteCall
import com.app.router.RouteRequest

class VodListRouteCall : RouteCall {
    override fun call(request: RouteRequest) {
        val data = request.uri
        val page = data.getQueryParameter("page")
        // The match is on the whole uri string, so the marker may appear anywhere in it.
        val forLogic = data.toString().contains("vod/listForLogic")
        // the logic list keeps its query as is, every other list is served from the CDN
        val debugUrQuery =
            if (data.query != null && !forLogic) "?${data.query}&useCdn=1"
            else if (data.query != null) "?${data.query}"
            else if (!forLogic) "?useCdn=1"
            else ""
        val context = request.context
        // "tag" shares the category path, and a missing or unknown page falls through to general.
        // For example, the query "page=tag&id=3" without the marker gives
        // "vod/list/category?page=tag&id=3&useCdn=1".
        val debugUrl = when (page) {
            "category" -> "vod/list/category$debugUrQuery"
            "block" -> "vod/list/block$debugUrQuery"
            "tag" -> "vod/list/category$debugUrQuery"
            else -> "vod/list/general$debugUrQuery"
        }
        val bundle = Bundle()
        val uri = Uri.parse(debugUrl)
        // An empty bundle is passed along with the parsed uri and its string form.
        Navigator.open(context, uri, bundle, null, uri.toString())
    }
}
