package com.nornedex

import android.content.Context
import java.io.File
import kotlin.reflect.KClass
import kotlin.reflect.KProperty1
import kotlin.reflect.full.memberProperties

/** Where downloads are kept, and the properties of a log class that are reported by name. */
object FileUtil {
    /** The app's external files folder, or its internal one when no external storage is mounted. */
    @JvmStatic
    fun getDownloadDirectory(context: Context): File {
        val dir = context.getExternalFilesDir(null) ?: context.filesDir
        dir.mkdirs()
        return dir
    }

    @JvmStatic
    fun <T : Any> propertiesOf(kClass: KClass<T>): Collection<KProperty1<T, *>> = kClass.memberProperties
}
