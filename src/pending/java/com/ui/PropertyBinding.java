/*
 * Pairs a Headers descriptor and a name with a mutable index that starts at -1.
 */
package com.ui;

import com.calratia.Headers;

public final class PropertyBinding {

    public int index = -1;
    public final Headers descriptor;
    public final String name;

    public PropertyBinding(Headers listener3Param, String nameParam) {
        descriptor = listener3Param;
        name = nameParam;
    }
}
