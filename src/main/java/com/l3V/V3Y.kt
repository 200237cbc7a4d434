package com.l3V

/** Permission lists. */
object V3Y {
    @JvmStatic
    fun gzN(vararg permissions: String): List<String> = permissions.toList()
}
