/*
 * Describes one value parameter of a callable, including its position and its default-value,
 * crossinline, noinline and vararg flags. Each instance points to an original, or to itself when
 * none is given, and getOriginal follows that chain to its root. Copies start as their own
 * original under a new owner. Overridden parameters are found by taking the same index from each
 * overridden callable's parameter list.
 */
package com.dralera

import com.annotations.Annotations
import com.callable.CallableOwner
import com.constants.ConstantValue
import com.descriptors.CallableDescriptor
import com.descriptors.CallableMemberDescriptor
import com.descriptors.DeclarationDescriptorVisitor
import com.descriptors.SourceElement
import com.descriptors.Substitutable
import com.descriptors.ValueParameterDescriptor
import com.descriptors.Visibilities
import com.names.Name
import com.welnezo.KotlinType
import com.welnezo.TypeSubstitutor
import com.visibility.Visibility

/**
 * 函数值参数的描述符实现。
 */
open class ValueParameterDescriptorImpl(
        containingDeclaration: CallableDescriptor,
        original: ValueParameterDescriptor?, // can be null if this is original
        val index: Int,
        annotations: Annotations,
        name: Name,
        outType: KotlinType,
        val declaresDefaultValue: Boolean,
        val isCrossinline: Boolean,
        val isNoinline: Boolean,
        val varargElementType: KotlinType?,
        source: SourceElement
) : VariableDescriptorImpl(containingDeclaration, annotations, name, outType, source), ValueParameterDescriptor {

    /**
     * A null argument marks this instance as the root of its original chain, so it stores itself.
     */
    @JvmField
    val original: ValueParameterDescriptor = original ?: this

    override fun getContainingDeclaration(): CallableDescriptor = super.getContainingDeclaration() as CallableDescriptor

    /**
     * Recursion stops at a descriptor whose original is itself. For example, if B was created with
     * original A and A is its own original, B.getOriginal() returns A. The cast requires every
     * link in the chain to be this class.
     */
    override fun getOriginal(): ValueParameterDescriptor =
            if (original === this) this else (original as ValueParameterDescriptorImpl).getOriginal()

    override val corePropertyNoRefresh: ConstantValue?
        get() = null

    override fun <R, D> accept(visitor: DeclarationDescriptorVisitor<R, D>, data: D): R = visitor.visitValueParameter(this, data)

    /**
     * The copy gets a null original, so it is its own root, and its source is reset to NO_SOURCE.
     * It takes hasRealDefaultValue rather than declaresDefaultValue, so a default declared on a
     * non-real member is not carried over.
     */
    override fun copy(
            newOwner: CallableOwner,
            newName: Name,
            index: Int
    ): ValueParameterDescriptor =
            ValueParameterDescriptorImpl(
                    newOwner,
                    null,
                    index,
                    annotations,
                    newName,
                    getType(),
                    hasRealDefaultValue,
                    isCrossinline,
                    isNoinline,
                    varargElementType,
                    SourceElement.NO_SOURCE
            )

    /**
     * True only when a default is declared and the containing member's kind is real. The cast
     * requires the owner to be a CallableMemberDescriptor.
     */
    val hasRealDefaultValue: Boolean
        get() = declaresDefaultValue && (getContainingDeclaration() as CallableMemberDescriptor).getKind().isReal

    override val isLateInit: Boolean
        get() = false

    override val visibility: Visibility
        get() = Visibilities.LOCAL

    /**
     * Only an empty substitution is accepted, and it returns this unchanged; any non-empty one
     * throws UnsupportedOperationException.
     */
    override fun substitute(substitutor: TypeSubstitutor): Substitutable =
            if (!substitutor.substitution.isEmpty()) throw UnsupportedOperationException() else this

    /**
     * Picks the parameter at this same index from each overridden callable; for example, index 1
     * takes the second parameter of each. Every overridden callable must have at least index + 1
     * parameters.
     */
    override fun getOverriddenDescriptors(): Collection<ValueParameterDescriptor> =
            getContainingDeclaration().getOverriddenDescriptors().map { d -> d.getValueParameters()[index] }
}
