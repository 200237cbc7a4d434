/*
 * Builds update info for a given APK URL by overriding the values from UpdateInfo.create()
 * positionally, with the URL's hashCode string in the ninth slot.
 */
package com.solvefen

import com.c.update.UpdateInfo

suspend fun FetchUpdateInfo(
    apkUrl: String
): UpdateInfo {
    val info = UpdateInfo.create()
    // 第 2、4、8 个字段沿用原信息中的值
    return info.copy(
        true,
        info.component2(),
        true,
        info.component4(),
        true,
        "",
        apkUrl,
        info.component8(),
        apkUrl.hashCode().toString(),
        false
    )
}
