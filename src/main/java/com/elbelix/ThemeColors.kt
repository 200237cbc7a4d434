/*
 * Both bars read AppConfig.mineColor on each access, so they always match it and each other.
 */
package com.elbelix

import com.lanlarix.AppConfig

/** The system bar colours of the wallet screens: the dark background of the mine pages. */
object ThemeColors {
    @JvmStatic
    val statusBarColor: Int
        get() = AppConfig.mineColor

    @JvmStatic
    val navigationBarColor: Int
        get() = AppConfig.mineColor
}
