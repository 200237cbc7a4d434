/*
 * Lists a Kotlin class's member properties, both declared and inherited, through kotlin-reflect,
 * which must be present at run time.
 */
package com.lanbelor

import kotlin.reflect.KClass
import kotlin.reflect.KProperty1
import kotlin.reflect.full.memberProperties

object ReflectionUtils {
    /** The readable properties of a class (e.g. a log sent field by field). */
    @JvmStatic
    fun <T : Any> propertiesOf(type: KClass<T>): Collection<KProperty1<T, *>> = type.memberProperties
}
