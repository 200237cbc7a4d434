package com.zendanor;

import com.visibility.PublicVisibility;
import com.visibility.Visibility;

/**
 * Unlike the other two visibilities here, this one keeps the inherited compareVisibility.
 */
public final class ProtectedStaticVisibility extends Visibility {

    public static final ProtectedStaticVisibility PROTECTED_STATIC = new ProtectedStaticVisibility("protected_static",true);
    public ProtectedStaticVisibility(String str, boolean z) {
        super(str, z);
    }


    @Override // com.visibility.Visibility
    public final Visibility getEnclosing() {
        return PublicVisibility.PUBLIC;
    }

    @Override // com.visibility.Visibility
    public final String getDisplayName() {
        // Reads as protected, and the comment keeps the static part visible.
        return "protected/*protected static*/";
    }


}
