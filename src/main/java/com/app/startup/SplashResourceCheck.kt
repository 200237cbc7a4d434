/*
 * Drives the splash screen: it waits for AppConfig.initialized, reloads domains on the IO
 * dispatcher, and then either schedules routing or starts loading the splash image. If the device
 * is offline, or no item named "splash" exists, activity.needsRoute is set after one second.
 * Otherwise an image loader is built or reused, and the splash image is requested with an
 * ImageLoadCallback carrying the start time, the activity and the link URL. In every case the
 * function then polls needsRoute every 100 ms and routes once it is set. On the image path nothing
 * in this function sets needsRoute, so that path waits until it is set elsewhere.
 */
package com.app.startup

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import androidx.core.os.bundleOf
import com.lanlarix.AppConfig
import com.velvinia.callbacks.ObjectFactory
import com.lannolin.FlowUtils
import com.image.ImageLoaderBuilder
import com.image.ImageLoaderConfig
import com.lists.immutable
import com.alvanex.Logger2
import com.marketing.ItemInfoProvider
import com.pridalio.ToastUtil
import com.net.ping.AppUtils
import com.net.ping.ReloadDomainsWork
import com.net.ping.reloadDomains
import com.request.ImageRequestBuilder
import com.solrenix.film.main.R
import com.solrenix.film.main.ui.SplashActivity
import com.text.StringUtils
import com.utils.createSynchronizedLazy
import com.utils.isNetworkConnected
import com.video.VideoSyncItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal suspend fun splashResourceCheck(
    activity: SplashActivity,
    url: String
) {
    activity.prepareStartup()
    // 等待应用初始化完成
    while (!AppConfig.initialized) {
        // Polls every 100 ms with no timeout; delay suspends rather than blocking the caller's
        // thread.
        delay(100)
    }
    val splashUrl = url

    // hasSplashUrl and the zero timestampBegin are used only in the log line below.
    val hasSplashUrl = !StringUtils.isEmpty(splashUrl)
    val timestampBegin = 0L
    AppUtils.log("count init - $hasSplashUrl | $timestampBegin")

    activity.setLoadingText(activity.getText(R.string.common_loading_network))
    // This replaces the text set on the line above, so only this message stays visible while
    // domains reload.
    activity.setLoadingText("\u8d44\u6e90\u68c0\u6d4b\u4e2d\uff0c\u8bf7\u7a0d\u5019\u2026")

    withContext(Dispatchers.IO) {
        reloadDomains()
    }
    // The success text is shown once reloadDomains has returned.
    activity.setLoadingText(activity.getText(R.string.common_loading_success))

    if (!isNetworkConnected(activity)) {
        // The one-second wait runs in a separate coroutine in the activity's scope, so this
        // function goes straight on to the polling loop.
        FlowUtils.scopeOf(activity).launch {
            delay(1000L)
            activity.needsRoute = true
        }
    } else {

        val splashItem = ItemInfoProvider.find("splash")
        if (splashItem == null) {
            FlowUtils.scopeOf(activity).launch {
                delay(1000L)
                activity.needsRoute = true
            }
        } else {
            // The load start time, stored in the callback as both startTime and markTime.
            val loadStartTime = System.currentTimeMillis()
            AppUtils.log("markSc start")
            val cachedLoader = activity.imageLoader

            // The image loader is built once and cached on activity.imageLoader, so a second check
            // reuses it.
            val loader = cachedLoader ?: run {

                val builder = ImageLoaderBuilder(activity)
                // Both caches come from ImageCacheFactory and differ only in the second argument:
                // 0 for memoryCache, 1 for diskCache.
                builder.memoryCache = createSynchronizedLazy(ImageCacheFactory(activity, 0))
                builder.diskCache = createSynchronizedLazy(ImageCacheFactory(activity, 1))
                val interceptorList = ArrayList<Any>()
                val mapperList = ArrayList<Any>()

                val keyerList = ArrayList<Any>()
                val fetcherList = ArrayList<Any>()

                val decoderList = ArrayList<Any>()
                // Only the decoder list gets an entry; the interceptor, mapper, keyer and fetcher
                // lists are passed on empty.
                decoderList.add(VideoSyncItem())
                val interceptors = interceptorList.immutable()

                val mappers = mapperList.immutable()
                val keyers = keyerList.immutable()
                val fetchers = fetcherList.immutable()
                val decoders = decoderList.immutable()
                val components = ImageLoaderConfig(interceptors, mappers, keyers, fetchers, decoders)

                builder.components = components
                builder.callFactory = createSynchronizedLazy(ObjectFactory(3))

                builder.placeholder(
                    ColorDrawable(
                        Color.DKGRAY
                    )
                )


                val newLoader = builder.build()

                activity.imageLoader = newLoader
                val builtLoader = newLoader
                builtLoader
            }

            val linkUrl = splashItem.linkUrl()

            val splashImageUrl = splashItem.imageStatic()


            var splashView = activity.splashImageView.value
            var imageStatic = splashImageUrl
            var viewContext = splashView.context
            val imageUrl = imageStatic.imageUrl()
            val requestBuilder = ImageRequestBuilder(viewContext).apply {
                this.url = imageUrl
                // The listener is built from the request builder, the splash view and the static
                // image, with the literal strings "group" and "imageIndex".
                this.listener = Logger2
                    .createImageListener(
                        this@apply,
                        splashView,
                        imageStatic,
                        "group",
                        "imageIndex"
                    )
                this.callback = ImageLoadCallback().also {
                    it.startTime = loadStartTime
                    it.activity = activity
                    it.markTime = loadStartTime
                    it.linkUrl = linkUrl
                }
            }
            loader.load(requestBuilder.build())
        }

    }
    // This loop has no timeout and leaves only by returning after one navigation.
    while (true) {
        if (activity.needsRoute) {
            // 获取 Extras
            val extras = activity.intent.extras
            val url = extras?.getString("url")
            // A url extra is forwarded only when the intent action is MAIN; a missing url or any
            // other action falls through to navigateToMain.
            if (Intent.ACTION_MAIN == activity.intent.action && url != null) {
                val routeExtras = bundleOf("url" to url)

                val mainUri = Uri.parse("main")
                val arguments = routeExtras
                val routeOptions = mainUri
                // mainUri is passed both as the route and as the last argument, with null in the
                // fourth position.
                ToastUtil.navigate(activity, mainUri, arguments, null, routeOptions)
                activity.finish()
            } else {
                activity.navigateToMain()
            }
            return
        } else {
            delay(100)
        }
    }


}
