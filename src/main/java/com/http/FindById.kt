package com.http

import com.blocks.BlockUtils

/** The block of [blocks] that shows the item [id], or null. */
fun findById(id: String, blocks: List<*>): Any? = BlockUtils.findBlock(id, blocks)
