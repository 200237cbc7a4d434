package com.melsatia

import kotlinx.serialization.PolymorphicSerializer

/** The serializer of an interface's values, written with their actual class. */
typealias ContextSerializer<T> = PolymorphicSerializer<T>
