package com.zendanor;

import com.ixtafen.Intrinsics;
import com.visibility.InternalVisibility;
import com.visibility.PrivateVisibility;
import com.visibility.ProtectedVisibility;
import com.visibility.PublicVisibility;
import com.visibility.Visibility;
import com.visibility.VisibilityRegistry;

import java.util.Map;

public final class ProtectedPackageVisibility extends Visibility {

    public static final ProtectedPackageVisibility PROTECTED_AND_PACKAGE = new ProtectedPackageVisibility("protected_and_package",true);

    public ProtectedPackageVisibility(String str, boolean z) {
        super(str, z);
    }



    @Override // com.visibility.Visibility
    public final Visibility getEnclosing() {
        return PublicVisibility.PUBLIC;
    }

    @Override // com.visibility.Visibility
    public final String getDisplayName() {
        return "protected/*protected and package*/";
    }

    /**
     * Unlike PackageVisibility, this tests equals rather than identity. For example,
     * compareVisibility(PRIVATE) gives 1, compareVisibility(PUBLIC) gives -1, and
     * compareVisibility(INTERNAL) gives null.
     */
    @Override // com.visibility.Visibility
    public final Integer compareVisibility(Visibility visibility) {
        Intrinsics.checkNotNullParameter(visibility, "visibility");
        if (equals(visibility)) {
            return 0;
        }
        // Checked before the PRIVATE/PROTECTED test, so INTERNAL never falls through to -1.
        if (visibility == InternalVisibility.INTERNAL) {
            return null;
        }
        Map entries = VisibilityRegistry.entries;
        return visibility == PrivateVisibility.PRIVATE || visibility == ProtectedVisibility.PROTECTED ? 1 : -1;
    }
}
