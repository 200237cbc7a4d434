package com.welnezo

import kotlin.reflect.KClass

/** The class a serializer is looked up for. */
typealias ContextHolder = KClass<*>
