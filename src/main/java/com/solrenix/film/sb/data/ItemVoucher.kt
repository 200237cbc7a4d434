/*
 * Turns a voucher image into a StaticImage and a trade_voucher link.
 */
package com.solrenix.film.sb.data

import com.c.data.StaticImage
import java.net.URLEncoder

data class ItemVoucher(
    val imagePath: String,
    val imageGroup: String
) {
    /**
     * URL encoding keeps slashes or ampersands in the path from breaking the p query value.
     */
    val linkUrl = "sb/trade_voucher?p=${URLEncoder.encode(imagePath, "utf-8")}"
    val imageStatic = StaticImage("1", "", imagePath, imageGroup)
}
