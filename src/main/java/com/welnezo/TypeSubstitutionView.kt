/*
 * Presents either a list of type constructors or a constructor-to-projection map as a
 * TypeConstructorSubstitution. The kind value selects which form items holds, and get, isEmpty and
 * isDenotable all branch on it, so items must match kind.
 */
package com.welnezo

import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor
import kotlin.reflect.jvm.internal.impl.types.TypeConstructor
import kotlin.reflect.jvm.internal.impl.types.TypeConstructorSubstitution
import kotlin.reflect.jvm.internal.impl.types.TypeProjection
import kotlin.reflect.jvm.internal.impl.types.TypeUtils

// kind 0: items is a list of constructors that get star projections; otherwise a constructor-to-projection map
class TypeSubstitutionView(val items: Any, val kind: Int) : TypeConstructorSubstitution() {

    override fun get(key: TypeConstructor): TypeProjection? =
        when (kind) {
            0 -> {
                // A listed constructor maps to a star projection of the type parameter it
                // declares. Any other key yields null, meaning there is no substitution for it.
                if (key in (items as ArrayList<*>)) {
                    TypeUtils.makeStarProjection(key.getDeclarationDescriptor() as TypeParameterDescriptor)
                } else {
                    null
                }
            }
            else -> (items as Map<TypeConstructor, TypeProjection>)[key]
        }

    override fun isEmpty(): Boolean =
        when (kind) {
            // Only the map form checks its own size; the list form defers to the superclass.
            1 -> (items as Map<*, *>).isEmpty()
            else -> super.isEmpty()
        }

    fun isDenotable(): Boolean =
        when (kind) {
            1 -> false
            else -> true
        }
}
