package com.adapter

import com.lanlarix.InterceptorRegistry

/** A page's blocks (VodSection and its kinds), drawn by the block item types registered at startup. */
open class BlockAdapter : ItemTypeAdapter(*InterceptorRegistry.toArray())
