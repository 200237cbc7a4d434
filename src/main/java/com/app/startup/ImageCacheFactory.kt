package com.app.startup

/** Makes the splash image loader's caches: kind 0 the memory cache, 1 the disk cache. */
typealias ImageCacheFactory = SplashActivityTask
