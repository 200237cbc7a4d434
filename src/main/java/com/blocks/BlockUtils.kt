/*
 * Matches blocks by reflection on public no-argument getId and getData, so any block type with
 * those getters works; the first match in list order wins.
 */
package com.blocks

/**
 * Finds the block of a page that shows the item with a given id: the block itself or one of the
 * items in its data list.
 */
object BlockUtils {

    @JvmStatic
    fun findBlock(id: String, blocks: List<*>): Any? =
        blocks.firstOrNull { block -> block != null && (idOf(block) == id || itemsOf(block).any { it != null && idOf(it) == id }) }

    /**
     * A class without getId yields null, which never equals id; other ids are compared through
     * toString.
     */
    private fun idOf(item: Any): String? =
        item.javaClass.methods.firstOrNull { it.name == "getId" && it.parameterCount == 0 }
            ?.invoke(item)?.toString()

    private fun itemsOf(block: Any): List<*> =
        block.javaClass.methods.firstOrNull { it.name == "getData" && it.parameterCount == 0 }
            ?.invoke(block) as? List<*> ?: emptyList<Any?>()
}
