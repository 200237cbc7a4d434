/*
 * Describes a constructor seen through a type alias. It wraps an underlying class constructor,
 * reports the alias as its containing declaration, and forwards the constructed class and primary
 * flag to the wrapped constructor. Substitution first copies this descriptor through the base
 * class. It then substitutes the original underlying constructor using the copy's return type and
 * attaches the result to the copy. copyForOwner builds copies through a copy builder with an empty
 * substitutor, so types stay unchanged while owner, modality, visibility and kind are replaced.
 */
package com.dralera

import com.annotations.Annotations
import com.descriptors.CallableMemberDescriptor
import com.descriptors.ClassDescriptor
import com.descriptors.DeclarationDescriptor
import com.descriptors.FunctionDescriptor
import com.descriptors.MemberKind
import com.descriptors.Modality
import com.descriptors.SourceElement
import com.descriptors.TypeAliasDescriptor
import com.lambdas.IndexedLambda
import com.names.Name
import com.names.SpecialNames
import com.zalneren.StorageManager
import com.welnezo.KotlinType
import com.welnezo.TypeSubstitutor
import com.visibility.Visibility

class TypeAliasConstructorDescriptorImpl(
        val storageManager: StorageManager,
        override val typeAliasDescriptor: TypeAliasDescriptor,
        var underlyingConstructor: ClassConstructorDescriptorImpl,
        original: TypeAliasConstructorDescriptor?,
        annotations: Annotations,
        kind: MemberKind,
        source: SourceElement?
) : FunctionDescriptorImpl(SpecialNames.INIT, annotations, kind, typeAliasDescriptor, original, source), TypeAliasConstructorDescriptor {

    init {
        storageManager.createNullableLazyValue(IndexedLambda(this, 13, underlyingConstructor, false))
    }

    override fun copyForOwner(newOwner: ClassDescriptor, modality: Modality?, visibility: Visibility, kind: MemberKind): CallableMemberDescriptor {
        val copyBuilder = newCopyBuilder(TypeSubstitutor.EMPTY)
        copyBuilder.newOwner = newOwner
        copyBuilder.newModality = modality
        copyBuilder.newVisibility = visibility
        copyBuilder.kind = kind
        copyBuilder.copyOverrides = false
        // The cast assumes the builder produces an alias constructor descriptor.
        return copyBuilder.descriptor.doSubstitute(copyBuilder) as TypeAliasConstructorDescriptor
    }

    override val constructedClass: ClassDescriptor
        get() = underlyingConstructor.getConstructedClass()

    override val isPrimary: Boolean
        get() = underlyingConstructor.isPrimary

    /**
     * Throws if the unsubstituted return type has not been set yet.
     */
    override val returnType: KotlinType
        get() = unsubstitutedReturnType!!

    override fun substitute(substitutor: TypeSubstitutor): TypeAliasConstructorDescriptorImpl? {
        val underlyingCopy = super.substitute(substitutor) as TypeAliasConstructorDescriptorImpl
        val substitutedTypeAlias: KotlinType =
                underlyingCopy.unsubstitutedReturnType!!
        // A substitutor is built from the substituted alias type and applied to the root
        // underlying constructor. If that fails, the whole substitution returns null instead of a
        // half-substituted copy.
        val substitutedUnderlying =
                underlyingConstructor.getOriginal().substitute(TypeSubstitutor.create(substitutedTypeAlias))
                        ?: return null

        // underlyingConstructor is mutable so a fresh copy, which starts with this descriptor's
        // constructor, can be pointed at the substituted one.
        underlyingCopy.underlyingConstructor = substitutedUnderlying

        return underlyingCopy
    }

    override fun createSubstitutedCopy(
            newName: Name?,
            annotations: Annotations,
            kind: MemberKind,
            newOwner: DeclarationDescriptor,
            original: FunctionDescriptor?,
            source: SourceElement?
    ): FunctionDescriptorImpl {
        // The kind is only compared here; the copy is always a declaration
        if (kind != MemberKind.DECLARATION) {
            MemberKind.SYNTHESIZED
        }

        // The copy reuses this descriptor's storage manager, alias and underlying constructor, and
        // records this descriptor as its original.
        return TypeAliasConstructorDescriptorImpl(
                storageManager,
                typeAliasDescriptor,
                underlyingConstructor,
                this,
                annotations,
                MemberKind.DECLARATION,
                source
        )
    }

    override fun getOriginal(): TypeAliasConstructorDescriptor = super.getOriginal() as TypeAliasConstructorDescriptor

    /**
     * The alias, not the underlying class, is reported as the owner.
     */
    override fun getContainingDeclaration(): DeclarationDescriptor = typeAliasDescriptor

    companion object
}
