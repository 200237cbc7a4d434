package com.check

import kotlin.reflect.KClass

/** Tells whether a class without a serializer of its own can still be handled polymorphically. */
object ContextChecker {
    /** True for interfaces, whose values are written with their actual class. */
    fun canHandle(type: KClass<*>): Boolean = type.java.isInterface
}
