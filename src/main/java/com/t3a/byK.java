package com.t3a;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/** Lists copied from collections (kotlin's toList). */
public final class byK {
    private byK() {
    }

    public static List Pn4(Collection items) {
        return new ArrayList(items);
    }
}
