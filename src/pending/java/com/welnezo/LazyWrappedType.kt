/*
 * Defers building a KotlinType until first use. source is wrapped in a NotNullLazyValue created
 * with storageManager, and every overridden member reads through delegate, which forces that
 * value.
 */
package com.welnezo

import com.checker.KotlinTypeRefiner
import com.scopes.MemberScope
import com.zalneren.NotNullLazyValue
import com.zalneren.NotValue
import com.zalneren.StorageManager

class LazyWrappedType(
    val storageManager: StorageManager,
    val source: () -> KotlinType
) : KotlinType() {

    val lazyValue = NotNullLazyValue(storageManager, source)

    override fun refine(kotlinTypeRefiner: KotlinTypeRefiner): KotlinType =
        LazyWrappedType(storageManager, {
            val delegate =
                source.invoke()
            kotlinTypeRefiner.refineType(delegate)
        })

    override val isMarkedNullable: Boolean get() = delegate.isMarkedNullable

    val delegate: KotlinType
        get() = lazyValue()

    override fun unwrap(): UnwrappedType {
        // Peels off nested lazy wrappers until a non-lazy type is reached, forcing each one on the
        // way.
        var delegate = delegate
        while (delegate is LazyWrappedType) {
            delegate = delegate.delegate
        }

        return delegate as UnwrappedType
    }

    override val arguments: List<TypeProjection>
        get() = delegate.arguments
    override val memberScope: MemberScope
        get() = delegate.memberScope
    override val annotations: TypeAnnotations
        get() = delegate.annotations
    override val constructor: TypeConstructor
        get() = delegate.constructor

    override fun toString(): String =
        if (lazyValue.value != NotValue.NOT_COMPUTED && lazyValue.value != NotValue.COMPUTING) delegate.toString() else "<Not computed yet>"
}
