package com.zendanor;

import com.ixtafen.Intrinsics;
import com.visibility.PrivateVisibility;
import com.visibility.ProtectedVisibility;
import com.visibility.PublicVisibility;
import com.visibility.Visibility;
import com.visibility.VisibilityRegistry;

import java.util.Map;

public final class PackageVisibility extends Visibility {

    /**
     * Built with flag false, unlike the protected variants in this package, which pass true.
     */
    public static final PackageVisibility PACKAGE = new PackageVisibility("package",false);
    public PackageVisibility(String str, boolean z) {
        super(str, z);
    }


    @Override // com.visibility.Visibility
    public final Visibility getEnclosing() {
        return PublicVisibility.PUBLIC;
    }

    @Override // com.visibility.Visibility
    public final String getDisplayName() {
        return "public/*package*/";
    }

    /**
     * Returns 0 only for this same instance and 1 against PRIVATE or PROTECTED. Any other
     * visibility, PUBLIC included, gives -1, so compareVisibility(PUBLIC) yields -1.
     */
    @Override // com.visibility.Visibility
    public final Integer compareVisibility(Visibility visibility) {
        Intrinsics.checkNotNullParameter(visibility, "visibility");
        if (this == visibility) {
            return 0;
        }
        Map entries = VisibilityRegistry.entries;
        return visibility == PrivateVisibility.PRIVATE || visibility == ProtectedVisibility.PROTECTED ? 1 : -1;
    }



}
