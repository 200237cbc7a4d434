package com.resolve

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.serializerOrNull
import kotlin.reflect.KClass

/** Finds the generated or built-in serializer of a class. */
object ContextResolver {
    /** The class's serializer, or null when it has none. */
    @OptIn(InternalSerializationApi::class)
    fun resolve(type: KClass<*>): KSerializer<*>? = type.serializerOrNull()
}
