package com.app.startup

import android.app.Application
import android.content.Context
import android.os.Bundle

import androidx.core.net.toUri

import com.velvinia.binding.HomePageBinding
import com.user.account.ui.MineFragment
import com.c.data.Announcement
import com.c.data.AppDownload
import com.c.data.LimitPolicy
import com.c.lib.zendelin.ZendeLin
import com.c.ui.block.VodTabPager2View
import com.solrenix.film.main.ui.MainActivity
import com.solrenix.film.user.ui.AccelerateActivity
import com.solrenix.film.video.data.VideoDetail
import com.solrenix.film.video.ui.detail.VodDetailActivity
// import com.appinfo.AppInfoSupplier (left out with kind 11)
import com.network.CacheInterceptor as CacheNameInterceptor
import com.jaltavel.ApiInterceptor as ChainInterceptor
// import com.cookie.StoreCookieJar (left out with kind 11)
// import com.domain.DomainHeaderProvider (left out with kind 11)
import com.tencent.mmkv.MMKV as DomainStore
import com.http.HttpRequest as RequestBuilder
import okhttp3.OkHttpClient.Builder as ClientBuilder
import okhttp3.Cache as DiskCache
import okhttp3.Dns as HostResolver
import okhttp3.OkHttpClient as HttpClient
import com.utils.findActivity
// import com.net.ClientSetup (left out with kind 11)
import com.zalrorix.DohServers as ResolverConfig
import com.app.vod.VodPagerAdapter as VodTabPagerAdapter
import com.zalrorix.SigningInterceptor as HeaderFilterInterceptor
import com.zalrorix.HostInterceptor as QueryInterceptor
// import com.provider.ValueSupplier (left out with kind 11)
import com.scwang.smart.refresh.layout.constant.RefreshState as PullState
import com.pridalio.ToastUtil
import com.lanlarix.ServerTimeSyncInterceptor as SessionInterceptor
import com.interceptor.CdnRetryInterceptor as SignCheckInterceptor
// import com.sign.SignInterceptor (left out with kind 11)
import com.video.VideoSubFragment as VideoHotFragment
import com.video.VideoViewHolder as VideoHotViewHolder

import java.io.File
import java.net.Proxy

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.StructureKind
import kotlinx.serialization.descriptors.buildSerialDescriptor
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonNames
import kotlinx.serialization.SerializationException as JsonException
import kotlinx.serialization.ExperimentalSerializationApi

/**
 * Each kind value selects one action; firstArg and secondArg are cast to the types that branch
 * expects, so a mismatched pair throws ClassCastException.
 */
@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
class LambdaDispatcher(
    val firstArg: Any?,
    val secondArg: Any?,
    val kind: Int,
) : Function0<Any?> {
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                val announcement = firstArg as Announcement;
                val activity = secondArg as MainActivity
                // An empty link does nothing; no toast or fallback is shown.
                if (announcement.linkUrl.isNotEmpty()) ToastUtil.openUri(activity, announcement.linkUrl.toUri(), Bundle())
                return Unit;
            }
            1 -> {
                val builder = firstArg as RequestBuilder<*>
                (builder.successHandler as ((Any) -> Unit)?)?.invoke(secondArg as Any)
                return Unit
            }
            2 -> {
                val builder = firstArg as RequestBuilder<*>;
                val error = secondArg as Exception
                (builder.errorHandler as ((Exception) -> Unit)?)?.invoke(error)
                return Unit
            }
            3 -> {
                val activity = firstArg as VodDetailActivity;
                val key = secondArg as String
                // Records the last loaded key and clears the loading flag so another danmaku load
                // may start.
                activity.lastKey = key; activity.danmakuLoading = false; return Unit
            }
            4 -> {
                val policy = firstArg as LimitPolicy
                val activity = secondArg as VodDetailActivity
                // A non-empty link has every "%vodId%" replaced with the current video id; an
                // empty link posts a limit event instead.
                if (policy.linkUrl.isNotEmpty()) ToastUtil.openUri(activity, policy.linkUrl.replace("%vodId%", activity.controller.vodId).toUri(), Bundle())
                else activity.controller.limitEvent.post(Any())
                return Unit
            }
            5 -> {
                val editText = firstArg as ZendeLin
                val text = secondArg as CharSequence
                editText.setText(text); return Unit
            }
            6 -> {
                val activity = firstArg as AccelerateActivity
                val url = secondArg as String
                ToastUtil.openUri(activity, url.toUri(), Bundle())
                return Unit
            }
            7 -> {
                val fragment = firstArg as MineFragment
                val download = secondArg as AppDownload
                ToastUtil.openUri(fragment.requireActivity(), download.okUrl().toUri(), Bundle())
                return Unit
            }
            8 -> {
                val pagerView = firstArg as VodTabPager2View
                val tabs = pagerView.tabItems
                // Throws if the context is not backed by an activity, because the adapter needs
                // one.
                val activity = (secondArg as Context).findActivity()!!
                return VodTabPagerAdapter(tabs, activity)
            }
            9 -> {
                // Left out: reads kotlinx.serialization's private EnumSerializer.values (no public API gives an enum serializer's constants; reflection on library privates is not allowed); the app never builds kind 9.
                // val serializer = firstArg as kotlinx.serialization.KSerializer<*>
                // val values = serializer.javaClass.getDeclaredField("values").apply { isAccessible = true }.get(serializer) as Array<*>
                /*
                val serialName = secondArg as String
                // Builds an enum descriptor with one element per constant, in declaration order,
                // all marked as not optional.
                */
                // return buildSerialDescriptor(serialName, SerialKind.ENUM) {
                // for (value in values) element((value as Enum<*>).name, buildSerialDescriptor("$serialName.${value.name}", StructureKind.OBJECT))
                // }
                throw UnsupportedOperationException("kind 9")
            }
            10 -> {
                val binding = firstArg as HomePageBinding
                // Likes are ignored while a pull refresh is in progress.
                if (binding.refreshLayout.state != PullState.None) return Unit
                val fragment = secondArg as VideoHotFragment
                val currentItem = fragment.binding.pager.currentItem
                val detail = fragment.videoList.getOrNull(currentItem) as VideoDetail?
                if (detail == null || detail.isLike || detail.isAd) return Unit
                // Only the child whose holder is bound to the current position is toggled; every
                // child's tag must be a VideoHotViewHolder.
                for (index in 0 until fragment.mViewPagerImpl.childCount) {
                    val child = fragment.mViewPagerImpl.getChildAt(index) ?: continue
                    val holder = child.tag as VideoHotViewHolder
                    if (holder.position == currentItem) fragment.toggleLike(holder, detail)
                }
                return Unit
            }
            11 -> {
                // Left out: a "game" HTTP client whose cookie jar, client setup, signing and header classes (StoreCookieJar, ClientSetup, SignInterceptor, ValueSupplier, DomainHeaderProvider, AppInfoSupplier) exist nowhere in the tree; the app never builds kind 11.
                /*
                // HTTP client for the "game" requests, cached under the app cache directory
                val builder = ClientBuilder()
                val store = firstArg as DomainStore
                */
                // builder.cookieJar(StoreCookieJar(store, 21))
                // // Uses the custom resolver when one is configured, otherwise the system resolver.
                // builder.dns(ResolverConfig.defaultResolver ?: HostResolver.SYSTEM)
                // val application = secondArg as Application
                // builder.cache(DiskCache(File(application.cacheDir, "game"), 10L * 1024 * 1024))
                // val interceptors = builder.interceptors()
                /*
                interceptors.add(SessionInterceptor())
                interceptors.add(CacheNameInterceptor("game"))
                interceptors.add(QueryInterceptor(1))
                // Shared setup runs after the session, cache-name and query interceptors are
                // added, and before the proxy and signing are set.
                ClientSetup.configure(builder)
                builder.proxy(Proxy.NO_PROXY)
                interceptors.add(SignInterceptor(ValueSupplier(12), DomainHeaderProvider(2), AppInfoSupplier(application, 4), 0))
                interceptors.add(ChainInterceptor(5))
                */
                // val networkInterceptors = builder.networkInterceptors()
                /*
                // These five header names are passed to the header filter at the network layer.
                networkInterceptors.add(HeaderFilterInterceptor(arrayOf("appId", "deviceCreatedAt", "deviceId", "opId", "userId"), 1))
                networkInterceptors.add(SignCheckInterceptor(0))
                networkInterceptors.add(ChainInterceptor(0))
                networkInterceptors.add(ChainInterceptor(4))
                networkInterceptors.add(ChainInterceptor(9))
                */
                // return builder.build()
                throw UnsupportedOperationException("kind 11")
            }
            else -> {
                // Maps each JsonNames alternative to the index of the element that declares it.
                val names = mutableMapOf<String, Int>()
                val json = secondArg as Json
                val descriptor = firstArg as SerialDescriptor
                // Called before the loop; its result is not used.
                json.configuration.decodeEnumsCaseInsensitive && descriptor.kind == SerialKind.ENUM
                val count = descriptor.elementsCount
                for (index in 0 until count) {
                    val jsonNames = descriptor.getElementAnnotations(index).filterIsInstance<JsonNames>().singleOrNull()?: continue
                    for (name in jsonNames.names) {
                        val entity = if (descriptor.kind == SerialKind.ENUM) "enum value" else "property"
                        val existing = names[name]
                        if (existing == null) names[name] = index
                        else throw JsonException("The suggested name '$name' for $entity ${descriptor.getElementName(index)} is already one of the names for $entity ${descriptor.getElementName(existing)} in $descriptor")
                    }
                }
                // With no alternative names, the shared empty map is returned instead.
                return names.ifEmpty { emptyMap() }
            }
        }
    }
}
