/*
 * Base descriptor for a package fragment owned by a module, with empty annotations and no source.
 * Its name is the last segment of the fully qualified name, or ROOT_NAME for the root package.
 * Visitors dispatch to visitPackageFragment, and toString returns a description fixed at
 * construction.
 */
package com.dralera

import com.annotations.AnnotationDefaults
import com.descriptors.DeclarationDescriptorVisitor
import com.descriptors.ModuleDescriptor
import com.descriptors.PackageFragmentDescriptor
import com.descriptors.SourceElement
import com.names.FqName
import com.names.FqNameUnsafe

abstract class PackageFragmentDescriptorImpl(
        module: ModuleDescriptor,
        val fqName: FqName
) :
        NonRootDescriptorImpl(
                module,
                AnnotationDefaults.EMPTY,
                if (fqName.unsafe.isRoot()) FqNameUnsafe.ROOT_NAME else fqName.unsafe.shortName(),
                SourceElement.NO_SOURCE
        ), PackageFragmentDescriptor {

    /**
     * Built once at construction; for example, fqName a.b gives "package a.b of " followed by the
     * module's string form.
     */
    val description = "package $fqName of $module"

    override fun <R, D> accept(visitor: DeclarationDescriptorVisitor<R, D>, data: D): R =
            visitor.visitPackageFragment(this, data)

    /**
     * The cast holds because the module is what the constructor passes up as the containing
     * declaration.
     */
    override fun getContainingDeclaration(): ModuleDescriptor = super.getContainingDeclaration() as ModuleDescriptor

    override val source: SourceElement
        get() = SourceElement.NO_SOURCE

    override fun toString() = description
}
