package com.image

import android.content.Context
import android.graphics.drawable.Drawable
import coil.ComponentRegistry
import coil.decode.Decoder
import coil.disk.DiskCache
import coil.fetch.Fetcher
import coil.intercept.Interceptor
import coil.key.Keyer
import coil.map.Mapper
import coil.memory.MemoryCache
import coil.request.Disposable
import coil.request.ImageRequest
import okhttp3.Call

/** An image loader of the app (a coil loader): load starts a request and returns its handle. */
class ImageLoader(val loader: coil.ImageLoader) {
    fun load(request: ImageRequest): Disposable = loader.enqueue(request)
}

/**
 * The components of a loader, in coil's five kinds: interceptors, mappers, keyers, fetcher
 * factories and decoder factories. A mapper, keyer or fetcher factory comes paired with the class
 * of the data it takes, as coil's registry lists them. Entries of a kind coil doesn't take are
 * left out.
 */
class ImageLoaderConfig(
    val interceptors: List<Any>,
    val mappers: List<Any>,
    val keyers: List<Any>,
    val fetchers: List<Any>,
    val decoders: List<Any>,
) {
    fun toRegistry(): ComponentRegistry {
        val builder = ComponentRegistry.Builder()
        interceptors.filterIsInstance<Interceptor>().forEach { builder.add(it) }
        mappers.filterIsInstance<Pair<Mapper<Any, *>, Class<Any>>>().forEach { builder.add(it.first, it.second) }
        keyers.filterIsInstance<Pair<Keyer<Any>, Class<Any>>>().forEach { builder.add(it.first, it.second) }
        fetchers.filterIsInstance<Pair<Fetcher.Factory<Any>, Class<Any>>>().forEach { builder.add(it.first, it.second) }
        decoders.filterIsInstance<Decoder.Factory>().forEach { builder.add(it) }
        return builder.build()
    }
}

/** Builds an ImageLoader; each cache and the call factory are made on first use. */
class ImageLoaderBuilder(private val context: Context) {
    var memoryCache: Lazy<Any?>? = null
    var diskCache: Lazy<Any?>? = null
    var components: ImageLoaderConfig? = null
    var callFactory: Lazy<Any?>? = null
    private var placeholder: Drawable? = null

    fun placeholder(drawable: Drawable?) = apply { placeholder = drawable }

    fun build(): ImageLoader {
        val builder = coil.ImageLoader.Builder(context)
        memoryCache?.let { cache -> builder.memoryCache { cache.value as MemoryCache? } }
        diskCache?.let { cache -> builder.diskCache { cache.value as DiskCache? } }
        components?.let { builder.components(it.toRegistry()) }
        callFactory?.let { factory -> builder.callFactory { factory.value as Call.Factory } }
        placeholder?.let { builder.placeholder(it) }
        return ImageLoader(builder.build())
    }
}
